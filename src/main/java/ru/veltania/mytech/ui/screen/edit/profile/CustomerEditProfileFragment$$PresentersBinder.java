/*
 * Supplies the com.arellomobile MVP library with the fragment's one presenter. getPresenterFields
 * returns a single field entry. Its providePresenter builds a fresh EditProfilePresenter, and its
 * bind writes the presenter the library hands back into the fragment's mEditProfilePresenter
 * field.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class CustomerEditProfileFragment$$PresentersBinder extends PresenterBinder<CustomerEditProfileFragment> {

    @Override
    public List<PresenterField<CustomerEditProfileFragment>> getPresenterFields() {
        List<PresenterField<CustomerEditProfileFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mEditProfilePresenterBinder());
        return presenters;
    }

    public class mEditProfilePresenterBinder extends PresenterField<CustomerEditProfileFragment> {
        public mEditProfilePresenterBinder() {
            // Registers the presenter under the field name mEditProfilePresenter, with no explicit
            // tag, for the EditProfilePresenter class.
            super("mEditProfilePresenter", null, EditProfilePresenter.class);
        }

        @Override
        public void bind(CustomerEditProfileFragment target, MvpPresenter presenter) {
            // The cast expects the library to pass an EditProfilePresenter, which is the type
            // providePresenter creates.
            target.mEditProfilePresenter = (EditProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CustomerEditProfileFragment target) {
            return new EditProfilePresenter();
        }
    }
}
