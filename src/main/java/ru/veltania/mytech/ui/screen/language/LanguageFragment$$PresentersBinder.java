/*
 * Tells the MVP library about the fragment's single presenter field: its name and type, how to
 * create a fresh LanguagePresenter, and how to store the attached instance back into
 * mLanguagePresenter.
 */
package ru.veltania.mytech.ui.screen.language;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment$$PresentersBinder extends PresenterBinder<LanguageFragment> {
    @Override
    public List<PresenterField<LanguageFragment>> getPresenterFields() {
        // Sized for the one presenter field this fragment declares.
        List<PresenterField<LanguageFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mLanguagePresenterBinder());
        return presenters;
    }

    public class mLanguagePresenterBinder extends PresenterField<LanguageFragment> {
        public mLanguagePresenterBinder() {
            super("mLanguagePresenter", null, LanguagePresenter.class);
        }

        @Override
        public void bind(LanguageFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's field, which is why mLanguagePresenter in
            // LanguageFragment must not be private.
            target.mLanguagePresenter = (LanguagePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LanguageFragment delegated) {
            return new LanguagePresenter();
        }
    }
}
