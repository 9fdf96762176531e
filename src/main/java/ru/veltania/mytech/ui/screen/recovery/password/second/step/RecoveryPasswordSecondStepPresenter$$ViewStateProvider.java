/*
 * Gives Moxy the view state for RecoveryPasswordSecondStepPresenter, creating a new
 * RecoveryPasswordSecondStepView$$State on each call.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RecoveryPasswordSecondStepPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecoveryPasswordSecondStepView$$State();
    }
}
