/*
 * Declares the language screen's view calls and how each is kept for replay: list additions
 * accumulate, a locale change is delivered once, and navigation is never stored. The type-level
 * AddToEndSingleStrategy is overridden on each of the four methods.
 */
package ru.veltania.mytech.ui.screen.language;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;
import java.util.Locale;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface LanguageView extends BaseView {

    /**
     * With this accumulating strategy, repeated calls are all replayed in order.
     */
    @StateStrategyType(value = AddToEndStrategy.class)
    void addItems(List<Language> languageList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void updateConfiguration(Locale locale);

    @StateStrategyType(value = SkipStrategy.class)
    void goBack();

    @StateStrategyType(value = SkipStrategy.class)
    void openMainScreen();
}
