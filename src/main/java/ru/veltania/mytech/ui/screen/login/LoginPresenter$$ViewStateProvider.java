package ru.veltania.mytech.ui.screen.login;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies LoginView$$State, through which the presenter's getViewState() calls pass.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginView$$State();
    }
}
