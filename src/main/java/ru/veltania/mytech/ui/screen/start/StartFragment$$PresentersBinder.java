/*
 * Tells Moxy how to fill the fragment's mStartPresenter field. It lists one presenter field,
 * creates a StartPresenter when asked, and assigns the presenter handed back onto the fragment.
 */
package ru.veltania.mytech.ui.screen.start;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class StartFragment$$PresentersBinder extends PresenterBinder<StartFragment> {
    @Override
    public List<PresenterField<StartFragment>> getPresenterFields() {
        List<PresenterField<StartFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mStartPresenterBinder());
        return presenters;
    }


    public class mStartPresenterBinder extends PresenterField<StartFragment> {
        public mStartPresenterBinder() {
            // The first argument names the target field and the last gives the presenter class;
            // the middle argument is passed as null.
            super("mStartPresenter", null, StartPresenter.class);
        }

        @Override
        public void bind(StartFragment target, MvpPresenter presenter) {
            target.mStartPresenter = (StartPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StartFragment target) {
            // Nothing is read from the target fragment, and each call yields a new presenter.
            return new StartPresenter();
        }

    }

}
