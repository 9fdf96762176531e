/*
 * Gives the MVP library the view state for ConfirmEmailPresenter, creating a new
 * ConfirmEmailView$$State on each call.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ConfirmEmailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ConfirmEmailView$$State();
    }
}
