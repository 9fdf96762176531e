/*
 * Callbacks from StartPresenter to the start screen; other methods default to
 * AddToEndSingleStrategy.
 */
package ru.veltania.mytech.ui.screen.start;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface StartView extends MvpView {

    /**
     * SkipStrategy keeps navigation from being replayed when a view attaches again, for example
     * after recreation, so a replay does not reopen the login screen.
     */
    @StateStrategyType(SkipStrategy.class) void openCustomerLoginScreen();
    @StateStrategyType(SkipStrategy.class) void openTechnicianLoginScreen();

}
