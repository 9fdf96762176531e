/*
 * Declares the login screen's view calls and how the state layer queues them: form error calls use
 * AddToEndSingleStrategy by default, while login success and screen navigation use SkipStrategy
 * and reach only a view attached at call time.
 */
package ru.veltania.mytech.ui.screen.login;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LoginView extends BaseView {

	void hideFormError();

	void showFormError(int emailErrorMessage, int passwordErrorMessage);

	@StateStrategyType(SkipStrategy.class)
	void successLogin();

	@StateStrategyType(SkipStrategy.class)
	void openRegistrationScreen();

	@StateStrategyType(SkipStrategy.class)
	void openConfirmEmailScreen();
}
