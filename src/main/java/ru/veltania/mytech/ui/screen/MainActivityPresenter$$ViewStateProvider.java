package ru.veltania.mytech.ui.screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainActivityPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new view state is created on each call. Moxy keeps one per presenter and replays
        // commands to reattached views according to their strategies.
        return new MainView$$State();
    }
}
