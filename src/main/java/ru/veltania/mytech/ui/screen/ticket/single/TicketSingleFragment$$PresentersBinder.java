/*
 * Tells the MVP library how to fill TicketSingleFragment's mTicketSinglePresenter field.
 * getPresenterFields returns a single PresenterField. That field creates a new
 * TicketSinglePresenter when one is needed, and bind stores the presenter it is handed into the
 * fragment.
 */
package ru.veltania.mytech.ui.screen.ticket.single;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TicketSingleFragment$$PresentersBinder extends PresenterBinder<TicketSingleFragment> {
    @Override
    public List<PresenterField<TicketSingleFragment>> getPresenterFields() {
        // The list is sized for one entry because the fragment has exactly one injected presenter
        // field.
        List<PresenterField<TicketSingleFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mTicketSinglePresenterBinder());

        return presenters;
    }

    public class mTicketSinglePresenterBinder extends PresenterField<TicketSingleFragment>
    {

        public mTicketSinglePresenterBinder() {
            super("mTicketSinglePresenter", null, TicketSinglePresenter.class);
        }

        @Override
        public void bind(TicketSingleFragment target, MvpPresenter presenter)
        {
            // The presenter handed in must be a TicketSinglePresenter, or the cast fails.
            target.mTicketSinglePresenter = (TicketSinglePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TicketSingleFragment delegated)
        {
            // Takes no arguments from the fragment, so the presenter starts empty until the
            // fragment's onCreate attaches the ticket.
            return new TicketSinglePresenter();
        }
    }
}
