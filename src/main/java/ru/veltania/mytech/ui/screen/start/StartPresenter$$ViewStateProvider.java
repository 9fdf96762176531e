/*
 * Supplies Moxy with a new StartView$$State, the view-state object through which StartPresenter
 * reaches its attached views.
 */
package ru.veltania.mytech.ui.screen.start;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StartPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartView$$State();
    }
}
