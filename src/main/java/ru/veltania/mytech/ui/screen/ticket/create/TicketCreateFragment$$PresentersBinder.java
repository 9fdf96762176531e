/*
 * Tells the MVP library how the ticket-create screen gets its presenter. getPresenterFields
 * returns one field descriptor for mTicketCreatePresenter. The library uses it to obtain a new
 * TicketCreatePresenter through providePresenter and then passes that presenter to bind, which
 * stores it in the fragment.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TicketCreateFragment$$PresentersBinder extends PresenterBinder<TicketCreateFragment> {
    public TicketCreateFragment$$PresentersBinder() {
    }

    @Override
    @NonNull
    public List<PresenterField<TicketCreateFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field this screen declares.
        ArrayList presenters = new ArrayList(1);
        PresenterField presenterBinder = new TicketCreateFragment$$PresentersBinder.mTicketCreatePresenterBinder();
        presenters.add(presenterBinder);
        return presenters;
    }

    public class mTicketCreatePresenterBinder extends PresenterField<TicketCreateFragment> {
        public mTicketCreatePresenterBinder() {
            // The string must match the fragment's field name, and the class tells the library
            // which presenter type the field holds.
            super("mTicketCreatePresenter", null, TicketCreatePresenter.class);
        }

        @Override
        public void bind(@NonNull TicketCreateFragment target, @NonNull MvpPresenter presenter) {
            // The cast relies on the library passing back the presenter that providePresenter
            // created for this field.
            target.mTicketCreatePresenter = (TicketCreatePresenter)presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull TicketCreateFragment delegated) {
            TicketCreatePresenter presenter = new TicketCreatePresenter();
            return presenter;
        }
    }
}
