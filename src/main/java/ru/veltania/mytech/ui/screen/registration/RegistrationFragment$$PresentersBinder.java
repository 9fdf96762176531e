/*
 * Tells the MVP library which RegistrationFragment field holds a presenter and how to create and
 * assign it. getPresenterFields returns a one-element list. The library calls providePresenter
 * when it needs a new RegistrationPresenter and bind to store the instance it hands back into
 * mRegistrationPresenter.
 */
package ru.veltania.mytech.ui.screen.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {

    @Override
    public List<PresenterField<RegistrationFragment>> getPresenterFields() {
        List<PresenterField<RegistrationFragment>> bindings = new ArrayList<PresenterField<RegistrationFragment>>(1);

        PresenterField<RegistrationFragment> mRegistrationPresenterBinder = new mRegistrationPresenterBinder();
        bindings.add(mRegistrationPresenterBinder);

        return bindings;
    }

    public class mRegistrationPresenterBinder extends PresenterField<RegistrationFragment> {
        public mRegistrationPresenterBinder() {
            super( "mRegistrationPresenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationFragment target, MvpPresenter presenter) {
            // The cast relies on the library passing back an object of the RegistrationPresenter
            // class declared in the constructor above.
            target.mRegistrationPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationFragment target) {
            // This only constructs the presenter. It does not fill the fields that
            // RegistrationPresenter_MembersInjector sets.
            return new RegistrationPresenter();
        }
    }
}
