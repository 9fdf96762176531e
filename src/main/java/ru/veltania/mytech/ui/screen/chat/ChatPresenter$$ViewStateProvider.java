/*
 * Supplies the MVP view state for ChatPresenter, returning a new ChatView$$State instance on every
 * getViewState call.
 */
package ru.veltania.mytech.ui.screen.chat;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChatPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChatView$$State();
    }
}
