/*
 * Supplies the Moxy view state for the third password-recovery step presenter, building a new
 * RecoveryPasswordThirdStepView$$State on each getViewState call.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * {@link RecoveryPasswordThirdStepPresenter}'s ViewState provider
 */
public class RecoveryPasswordThirdStepPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecoveryPasswordThirdStepView$$State();
    }
}
