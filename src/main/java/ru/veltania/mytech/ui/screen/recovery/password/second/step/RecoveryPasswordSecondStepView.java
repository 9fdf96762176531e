/*
 * Second recovery step's view contract: it declares nothing beyond BaseView and carries an
 * AddToEndSingleStrategy default for command queueing.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface RecoveryPasswordSecondStepView extends BaseView {

}
