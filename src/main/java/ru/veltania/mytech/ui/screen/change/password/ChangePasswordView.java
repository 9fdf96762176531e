/*
 * Declares the change-password view's calls. Calls without their own annotation use
 * AddToEndSingleStrategy, so the latest form-error state is replayed.
 */
package ru.veltania.mytech.ui.screen.change.password;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ChangePasswordView extends BaseView {

    void showFormError(int passwordNewError, int passwordConfirmError);

    void hideFormError();

    /**
     * Overrides the default, so a view attached later never receives this success call.
     */
    @StateStrategyType(SkipStrategy.class)
    void successChangePassword();

}
