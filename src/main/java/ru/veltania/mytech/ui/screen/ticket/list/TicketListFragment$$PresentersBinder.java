/*
 * Tells the MVP library which presenter field the fragment has and how to fill it. The library
 * gets the one field descriptor from getPresenterFields. It calls providePresenter when it needs a
 * new presenter, and bind to assign the presenter to the fragment's mTicketListPresenter.
 */
package ru.veltania.mytech.ui.screen.ticket.list;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TicketListFragment$$PresentersBinder extends PresenterBinder<TicketListFragment> {
		public class mTicketListPresenterBinder extends PresenterField<TicketListFragment> {
		public mTicketListPresenterBinder()
		{
			// The tag "mTicketListPresenter" and the TicketListPresenter class identify this
			// field. The second argument is passed as null.
			super(
				"mTicketListPresenter",
								null,
				TicketListPresenter.class);
		}

		@Override
		public void bind(TicketListFragment target, MvpPresenter presenter)
		{
			target.mTicketListPresenter = (TicketListPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TicketListFragment target)
		{
			// The presenter is built with its no-argument constructor, and its dependencies are
			// filled by TicketListPresenter's own code.
			return new TicketListPresenter();
		}
	}



	@Override
	public List<PresenterField<TicketListFragment>> getPresenterFields()
	{
		List<PresenterField<TicketListFragment>> presenters = new ArrayList<>(1);
				presenters.add(new mTicketListPresenterBinder());
		return presenters;
	}
}
