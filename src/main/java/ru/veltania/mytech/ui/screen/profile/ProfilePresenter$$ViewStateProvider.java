/*
 * Supplies the view state for ProfilePresenter, building a new ProfileView$$State on each call.
 */
package ru.veltania.mytech.ui.screen.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileView$$State();
    }
}
