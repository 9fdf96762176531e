/*
 * Gives Moxy a fresh ReviewsAboutMeView$$State to serve as the view state for
 * ReviewsAboutMePresenter.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ReviewsAboutMePresenter$$ViewStateProvider extends ViewStateProvider {

    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewsAboutMeView$$State();
    }

}
