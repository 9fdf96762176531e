/*
 * Declares a view callback for a lost connection; each call reaches the view once and is not
 * replayed on reattach.
 */
package ru.veltania.mytech.ui.exception.views;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface NoInternetConnectionExceptionView {


    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNoInternetConnectionError();
}
