/*
 * Tells the presenter library how to fill OnBoardingFragment's presenter field. getPresenterFields
 * lists one field binder, whose providePresenter builds a new OnBoardingPresenter and whose bind
 * stores the presenter it is given into the fragment.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingFragment$$PresentersBinder extends PresenterBinder<OnBoardingFragment> {

    @Override
    public List<PresenterField<OnBoardingFragment>> getPresenterFields() {
        List<PresenterField<OnBoardingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mOnBoardingPresenterBinder());
        return presenters;
    }

    public class mOnBoardingPresenterBinder extends PresenterField<OnBoardingFragment> {
        public mOnBoardingPresenterBinder() {
            // The first argument names the fragment field that bind writes.
            super("mOnBoardingPresenter", null, OnBoardingPresenter.class);
        }

        @Override
        public void bind(OnBoardingFragment target, MvpPresenter presenter) {
            // The field is package-private, which is what lets this class in the same package
            // assign it.
            target.mOnBoardingPresenter = (OnBoardingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OnBoardingFragment delegated) {
            return new OnBoardingPresenter();
        }
    }
}
