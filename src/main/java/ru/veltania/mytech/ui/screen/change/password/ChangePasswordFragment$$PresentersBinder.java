/*
 * Tells the MVP library which presenter field ChangePasswordFragment has and how to fill it.
 * getPresenterFields returns a single descriptor. Its providePresenter builds a new
 * ChangePasswordPresenter, and its bind writes the presenter the library hands back into the
 * fragment's mChangePasswordPresenter field.
 */
package ru.veltania.mytech.ui.screen.change.password;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordFragment$$PresentersBinder extends PresenterBinder<ChangePasswordFragment> {
    @Override
    public List<PresenterField<ChangePasswordFragment>> getPresenterFields() {
        List<PresenterField<ChangePasswordFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mChangePasswordPresenterBinder());
        return presenters;
    }

    public class mChangePasswordPresenterBinder extends PresenterField<ChangePasswordFragment> {
        public mChangePasswordPresenterBinder() {
            // The first argument must match the fragment's field name, which bind below writes to;
            // passing null as the tag leaves the tag choice to the library.
            super("mChangePasswordPresenter", null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordFragment target, MvpPresenter presenter) {
            target.mChangePasswordPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordFragment target) {
            return new ChangePasswordPresenter();
        }

    }
}
