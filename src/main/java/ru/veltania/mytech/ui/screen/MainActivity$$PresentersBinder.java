/*
 * Tells Moxy how MainActivity gets its presenter. A single PresenterField names the field by tag,
 * creates a new MainActivityPresenter when none is stored for that tag, and assigns the presenter
 * back onto the activity field.
 */
package ru.veltania.mytech.ui.screen;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    public class mMainActivityPresenterBinder extends PresenterField<MainActivity> {
        public mMainActivityPresenterBinder() {
            super("mMainActivityPresenter", null, MainActivityPresenter.class);
        }

        @Override
        public void bind(MainActivity target, MvpPresenter presenter) {
            // Assigns the package-visible field directly, so that field must not become private.
            target.mMainActivityPresenter = (MainActivityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MainActivity target) {
            return new MainActivityPresenter();
        }
    }

    @Override
    public List<PresenterField<MainActivity>> getPresenterFields() {
        // Sized 1 because the activity has exactly one presenter field.
        List<PresenterField<MainActivity>> presenters = new ArrayList<PresenterField<MainActivity>>(1);
        presenters.add(new mMainActivityPresenterBinder());
        return presenters;
    }

}
