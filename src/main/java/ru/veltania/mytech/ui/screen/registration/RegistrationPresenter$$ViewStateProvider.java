/*
 * Gives the presenter a fresh RegistrationView$$State each time the view state is requested.
 */
package ru.veltania.mytech.ui.screen.registration;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies RegistrationView$$State, through which the presenter's getViewState() calls pass.
 */
public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state object; none is shared between presenters.
        return new RegistrationView$$State();
    }
}
