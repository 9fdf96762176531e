/*
 * Tells the MVP library which presenter field DocumentListFragment has and how to fill it.
 * getPresenterFields returns a single entry. That entry creates a fresh DocumentListPresenter with
 * the no-argument constructor, and it writes the presenter the library hands back into the
 * fragment's mDocumentListPresenter field.
 */
package ru.veltania.mytech.ui.screen.documents;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class DocumentListFragment$$PresentersBinder extends PresenterBinder<DocumentListFragment> {
    @Override
    public List<PresenterField<DocumentListFragment>> getPresenterFields() {
        List<PresenterField<DocumentListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mDocumentListPresenterBinder());
        return presenters;
    }


    public class mDocumentListPresenterBinder extends PresenterField<DocumentListFragment> {
        public mDocumentListPresenterBinder() {
            // The arguments are the target field's name, a null tag and the presenter class.
            super("mDocumentListPresenter", null, DocumentListPresenter.class);
        }

        @Override
        public void bind(DocumentListFragment target, MvpPresenter presenter) {
            target.mDocumentListPresenter = (DocumentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DocumentListFragment target) {
            return new DocumentListPresenter();
        }
    }

}
