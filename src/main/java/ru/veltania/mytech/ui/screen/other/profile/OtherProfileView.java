/*
 * Declares the profile screen's view contract and, through StateStrategyType annotations, how each
 * call is kept for replay. The interface-level AddToEndSingleStrategy covers initHeader and
 * setPaginationEnd, and the three screen states use ChangeViewStateStrategy.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.base.strategies.ChangeViewStateStrategy;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.user.Technician;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface OtherProfileView extends BaseView {

    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showLoading();

    @Override
    @StateStrategyType(ChangeViewStateStrategy.class)
    void showContent();

    @StateStrategyType(ChangeViewStateStrategy.class)
    void showEmpty();

    void initHeader(Technician technician);

    void setPaginationEnd(boolean isEnd);

    /**
     * Uses AddToEndStrategy, so every page is kept and a reattached view can rebuild the whole
     * list.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void addItems(List<Review> news);

}
