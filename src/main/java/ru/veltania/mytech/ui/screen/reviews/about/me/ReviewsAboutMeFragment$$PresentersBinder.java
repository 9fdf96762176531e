/*
 * Tells the Moxy MVP library which presenter field of ReviewsAboutMeFragment to fill and how to
 * create the presenter for it.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAboutMeFragment$$PresentersBinder extends PresenterBinder<ReviewsAboutMeFragment> {

    @Override
    public List<PresenterField<ReviewsAboutMeFragment>> getPresenterFields() {
        List<PresenterField<ReviewsAboutMeFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mReviewsAboutMePresenterBinder());
        return presenters;
    }

    public class mReviewsAboutMePresenterBinder extends PresenterField<ReviewsAboutMeFragment> {

        public mReviewsAboutMePresenterBinder() {
            // The tag names the field, and Moxy keys the stored presenter by it, so a presenter
            // kept across recreation is bound back into the same field.
            super("mReviewsAboutMePresenter", null, ReviewsAboutMePresenter.class);
        }

        public void bind(ReviewsAboutMeFragment target, MvpPresenter presenter) {
            target.mReviewsAboutMePresenter = (ReviewsAboutMePresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(ReviewsAboutMeFragment delegated) {
            // A new presenter is made with its no-arg constructor; the fragment passed in is not
            // used.
            return new ReviewsAboutMePresenter();
        }
    }

}
