package ru.veltania.mytech.ui.screen.settings;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

/**
 * Methods use the add-to-end-single strategy unless they declare their own. reloadApp declares
 * the one-execution strategy so it runs only once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface SettingsView extends BaseView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void reloadApp();

}
