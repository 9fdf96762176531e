/*
 * Tells the MVP library which presenter field of OtherProfileFragment to fill: the single binder
 * it lists creates a new OtherProfilePresenter and assigns it to mOtherProfilePresenter.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class OtherProfileFragment$$PresentersBinder extends PresenterBinder<OtherProfileFragment> {
    @Override
    public List<PresenterField<OtherProfileFragment>> getPresenterFields() {
        List<PresenterField<OtherProfileFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mOtherProfilePresenterBinder());

        return presenters;
    }

    public class mOtherProfilePresenterBinder extends PresenterField<OtherProfileFragment> {
        public mOtherProfilePresenterBinder() {
            super("mOtherProfilePresenter", null, OtherProfilePresenter.class);
        }

        @Override
        public void bind(OtherProfileFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back a presenter made by providePresenter
            // below.
            target.mOtherProfilePresenter = (OtherProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OtherProfileFragment target) {
            // Takes no data from the fragment, so the technician reaches the presenter only
            // through attachTechnician.
            return new OtherProfilePresenter();
        }
    }
}
