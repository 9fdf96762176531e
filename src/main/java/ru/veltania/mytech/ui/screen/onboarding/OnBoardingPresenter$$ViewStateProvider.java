/*
 * Gives OnBoardingPresenter its view state; every call returns a new OnBoardingView$$State
 * instance.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OnBoardingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OnBoardingView$$State();
    }
}
