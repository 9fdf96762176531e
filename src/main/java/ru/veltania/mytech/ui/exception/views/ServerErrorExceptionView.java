/*
 * Declares a server-error view callback whose calls reach the view once and are not replayed on
 * reattach.
 */
package ru.veltania.mytech.ui.exception.views;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface ServerErrorExceptionView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showServerError();
}
