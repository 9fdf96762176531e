/*
 * Gives the MVP framework a new TicketSingleView$$State each time it asks for
 * TicketSinglePresenter's view state, so view commands go through that state object.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TicketSinglePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    @SuppressWarnings("unchecked")
    public MvpViewState<? extends MvpView> getViewState() {
        return new ru.veltania.mytech.ui.screen.ticket.single.TicketSingleView$$State();
    }
}
