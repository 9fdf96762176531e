/*
 * Tells the Moxy presenter machinery about the single presenter field of CustomerProfileFragment:
 * how to create a ProfilePresenter and how to store it in mProfilePresenter.
 */
package ru.veltania.mytech.ui.screen.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class CustomerProfileFragment$$PresentersBinder extends PresenterBinder<CustomerProfileFragment> {
    @Override
    public List<PresenterField<CustomerProfileFragment>> getPresenterFields() {
        // The capacity of 1 matches the one injected field.
        List<PresenterField<CustomerProfileFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mProfilePresenterBinder());
        return presenters;
    }

    public class mProfilePresenterBinder extends PresenterField<CustomerProfileFragment> {
        public mProfilePresenterBinder() {
            // Registers the field by its name, with a null second argument and ProfilePresenter as
            // the presenter class.
            super("mProfilePresenter", null, ProfilePresenter.class);
        }

        @Override
        public void bind(CustomerProfileFragment target, MvpPresenter presenter) {
            target.mProfilePresenter = (ru.veltania.mytech.ui.screen.profile.ProfilePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomerProfileFragment target) {
            // Builds a new ProfilePresenter with its no-argument constructor. The library decides
            // when this is called and when an existing presenter is reused.
            return new ru.veltania.mytech.ui.screen.profile.ProfilePresenter();
        }
    }
}
