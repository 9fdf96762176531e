/*
 * Tells the presenter library which presenter field CategoryListFragment has and how to fill it.
 * getPresenterFields returns one descriptor. The descriptor builds a CategoryListPresenter with no
 * arguments and assigns it to mCategoryListPresenter.
 */
package ru.veltania.mytech.ui.screen.category.list;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder for fragment CategoryListFragment
 */

public class CategoryListFragment$$PresentersBinder extends PresenterBinder<CategoryListFragment> {

    public class mCategoryListPresenterBinder extends PresenterField<CategoryListFragment> {

        public mCategoryListPresenterBinder() {
            // Passes the target field name, a null tag and the presenter class.
            super("mCategoryListPresenter", null, CategoryListPresenter.class);
        }

        @Override
        public void bind(CategoryListFragment target, MvpPresenter presenter) {
            // The presenter is cast to the field's type, so the presenter passed in must be a
            // CategoryListPresenter.
            target.mCategoryListPresenter = (CategoryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CategoryListFragment target) {
            return new CategoryListPresenter();
        }

    }

    @Override
    public List<PresenterField<CategoryListFragment>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field.
        List<PresenterField<CategoryListFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mCategoryListPresenterBinder());
        return presenters;
    }

}
