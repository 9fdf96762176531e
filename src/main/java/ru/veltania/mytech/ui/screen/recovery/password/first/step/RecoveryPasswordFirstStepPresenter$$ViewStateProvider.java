/*
 * Supplies the Moxy library with a fresh RecoveryPasswordFirstStepView$$State for the presenter;
 * that object is what the presenter's getViewState calls reach.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RecoveryPasswordFirstStepPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecoveryPasswordFirstStepView$$State();
    }
}
