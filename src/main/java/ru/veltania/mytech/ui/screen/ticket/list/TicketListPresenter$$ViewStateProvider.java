package ru.veltania.mytech.ui.screen.ticket.list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * ViewState provider for {@link TicketListPresenter}
 * generated for {@link ru.veltania.mytech.ui.screen.ticket.list.TicketListView}
 */
public class TicketListPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new TicketListView$$State();
	}
}
