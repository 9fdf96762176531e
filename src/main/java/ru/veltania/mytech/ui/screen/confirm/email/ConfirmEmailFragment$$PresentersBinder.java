/*
 * Tells the MVP library how to fill ConfirmEmailFragment's presenter field. getPresenterFields
 * returns a single field description. Its providePresenter builds a new ConfirmEmailPresenter, and
 * its bind writes the presenter handed back by the library into target.mConfirmEmailPresenter.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ConfirmEmailFragment$$PresentersBinder extends PresenterBinder<ConfirmEmailFragment> {
    @Override
    public List<PresenterField<ConfirmEmailFragment>> getPresenterFields() {
        List<PresenterField<ConfirmEmailFragment>> presenters = new ArrayList<>(1);

        presenters.add(new mConfirmEmailPresenterBinder());


        return presenters;
    }

    public class mConfirmEmailPresenterBinder extends PresenterField<ConfirmEmailFragment> {
        public mConfirmEmailPresenterBinder() {
            super("mConfirmEmailPresenter", null, ConfirmEmailPresenter.class);
        }

        @Override
        public void bind(ConfirmEmailFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter for this field being a ConfirmEmailPresenter, which
            // is the type providePresenter below creates.
            target.mConfirmEmailPresenter = (ConfirmEmailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ConfirmEmailFragment target) {
            return new ConfirmEmailPresenter();
        }
    }
}
