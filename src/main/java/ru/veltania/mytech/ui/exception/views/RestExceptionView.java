/*
 * Declares a view callback that takes a RestException to display; each call reaches the view once
 * and is not replayed on reattach.
 */
package ru.veltania.mytech.ui.exception.views;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public interface RestExceptionView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showRestError(RestException restException);
}
