/*
 * Declares the calls the presenter of the third password-recovery step makes on its screen; the
 * type-level annotation makes AddToEndSingleStrategy the default, so form-error calls are replayed
 * on re-attach while both reset-result calls are skipped.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface RecoveryPasswordThirdStepView extends BaseView {

    void hideFormError();

    void showFormError(int passwordError, int passwordConfirmError);

    @StateStrategyType(SkipStrategy.class)
    void successResetPassword();

    @StateStrategyType(SkipStrategy.class)
    void errorResetPassword();


}
