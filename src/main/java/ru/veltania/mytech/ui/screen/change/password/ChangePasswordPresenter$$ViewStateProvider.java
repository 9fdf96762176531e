/*
 * Supplies ChangePasswordPresenter's view state; each call returns a new
 * ChangePasswordView$$State, and the presenter reaches its views through that object.
 */
package ru.veltania.mytech.ui.screen.change.password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
