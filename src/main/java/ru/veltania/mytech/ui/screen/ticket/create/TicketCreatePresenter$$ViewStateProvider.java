/*
 * Supplies the view state that records TicketCreateView commands, by returning a new
 * TicketCreateView$$State each time it is asked.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TicketCreatePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TicketCreateView$$State();
    }
}
