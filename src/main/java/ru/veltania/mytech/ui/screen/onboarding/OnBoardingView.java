/*
 * Defines the onboarding screen's view contract on top of BaseView; its own methods default to
 * AddToEndSingleStrategy, so the latest item list is replayed on reattach, while
 * completeOnBoarding uses SkipStrategy.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface OnBoardingView extends BaseView {

    void addItems(List<OnBoardingItem> items);

    @StateStrategyType(value = SkipStrategy.class)
    void completeOnBoarding(UserType userType);
}
