/*
 * Tells the MVP library how to make and attach the fragment's single edit-profile presenter.
 * getPresenterFields returns one field descriptor. Its providePresenter builds a new
 * EditProfilePresenter, and its bind stores whatever presenter it is handed into the fragment's
 * mEditProfilePresenter field.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TechnicianEditProfileFragment$$PresentersBinder extends PresenterBinder<TechnicianEditProfileFragment> {
	public class mEditProfilePresenterBinder extends PresenterField<TechnicianEditProfileFragment> {
		public mEditProfilePresenterBinder() {
			super("mEditProfilePresenter", null, EditProfilePresenter.class);
		}

		@Override
		public void bind(TechnicianEditProfileFragment target, MvpPresenter presenter) {
			// The cast expects an EditProfilePresenter, such as the one providePresenter builds; a
			// presenter of any other class throws ClassCastException here.
			target.mEditProfilePresenter = (EditProfilePresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(TechnicianEditProfileFragment target) {
			return new EditProfilePresenter();
		}
	}
	@Override
	public List<PresenterField<TechnicianEditProfileFragment>> getPresenterFields() {
		// The capacity of 1 matches the single descriptor added below.
		List<PresenterField<TechnicianEditProfileFragment>> presenters = new ArrayList<>(1);
		presenters.add(new mEditProfilePresenterBinder());
		return presenters;
	}
}
