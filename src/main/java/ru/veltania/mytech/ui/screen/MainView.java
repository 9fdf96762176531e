/*
 * Sets the view contract for the main screen. By default, a repeated command replaces its earlier
 * copy in the queue. The review dialog method overrides this so each call runs once and is not
 * replayed when a view reattaches.
 */
package ru.veltania.mytech.ui.screen;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.ui.common.user.controller.UserType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MainView extends MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void openReviewTechnicianDialog(UserType userType, int ticketId);
}
