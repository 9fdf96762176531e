/*
 * Gives the MVP library a fresh OtherProfileView$$State to stand between the presenter and its
 * view.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OtherProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OtherProfileView$$State();
    }
}
