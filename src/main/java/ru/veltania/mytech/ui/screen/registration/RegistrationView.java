/*
 * Declares the registration screen's view contract. Methods default to the keep-latest replay
 * strategy, while registration success and login navigation are skipped and never replayed.
 */
package ru.veltania.mytech.ui.screen.registration;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface RegistrationView extends BaseView {

    void setTermsChecked(boolean isChecked);

    void hideFormError();
    void showFormError(int emailError, int passwordError, int passwordConfirmError);

    @StateStrategyType(SkipStrategy.class)
    void successRegistration(String email);

    @StateStrategyType(SkipStrategy.class)
    void openLoginScreen();

}
