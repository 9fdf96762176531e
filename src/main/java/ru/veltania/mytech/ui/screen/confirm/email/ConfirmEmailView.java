/*
 * Declares the confirm-email screen's view calls on top of BaseView. The interface-wide
 * AddToEndSingleStrategy keeps content and form-error calls for replay, while successConfirm is
 * skipped when no view is attached.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ConfirmEmailView extends BaseView {

    @Override
    void showContent();

    void hideFormError();

    void showFormError(int codeError);

    @StateStrategyType(SkipStrategy.class)
    void successConfirm(UserType userType);

}
