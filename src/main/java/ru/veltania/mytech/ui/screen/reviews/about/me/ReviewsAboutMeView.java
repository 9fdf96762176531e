/*
 * Declares the reviews-about-me screen's view calls and, through StateStrategyType, how each call
 * is queued for replay; ReviewsAboutMeView$$State implements these methods using the strategies
 * declared here.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.user.Technician;

/**
 * Methods without their own annotation, such as initHeader and setPaginationEnd, take this
 * default, so only the latest call of each is kept.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface ReviewsAboutMeView extends BaseView {

    void initHeader(Technician technician);

    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showLoading();

    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showContent();

    @StateStrategyType(ChangeViewStateStrategy.class)
    void showEmpty();

    void setPaginationEnd(boolean isEnd);

    @StateStrategyType(AddToEndStrategy.class)
    void addItems(List<Review> reviewList);

}
