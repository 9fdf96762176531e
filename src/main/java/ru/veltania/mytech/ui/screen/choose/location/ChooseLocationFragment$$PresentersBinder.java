/*
 * Tells the presenter library which field of ChooseLocationFragment holds a presenter and how to
 * create and attach it. getPresenterFields returns a one-entry list. That entry's providePresenter
 * builds a ChooseLocationPresenter, and its bind writes the presenter into the fragment's
 * mChooseLocationPresenter field.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ChooseLocationFragment$$PresentersBinder extends PresenterBinder<ChooseLocationFragment> {

    @Override
    public List<PresenterField<ChooseLocationFragment>> getPresenterFields() {
        List<PresenterField<ChooseLocationFragment>> presenters = new ArrayList<>(1);

        // presenter: field mChooseLocationPresenter type: ChooseLocationPresenter

        presenters.add(new mChooseLocationPresenterBinder());

        return presenters;
    }

    public class mChooseLocationPresenterBinder extends PresenterField<ChooseLocationFragment>
            {

        public mChooseLocationPresenterBinder() {
            super("mChooseLocationPresenter", null, ChooseLocationPresenter.class);
                    }

        @Override
        public void bind(ChooseLocationFragment target,
                com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast assumes the presenter passed in is a ChooseLocationPresenter, such as one
            // made by providePresenter below; any other type throws ClassCastException.
            target.mChooseLocationPresenter = (ChooseLocationPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ChooseLocationFragment delegated) {
            // Builds a new presenter on every call and ignores the fragment passed in.
            return new ChooseLocationPresenter();
        }

    }

}
