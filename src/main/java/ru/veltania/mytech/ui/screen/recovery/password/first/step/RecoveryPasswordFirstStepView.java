package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import ru.veltania.mytech.base.BaseView;

/**
 * View для первого шага восстановления пароля.
 *
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RecoveryPasswordFirstStepView extends BaseView {
    /**
     * Скрыть форму забытого пароля.
     */
    void hideFormForgot();

    /**
     * Отображение ошибки формы.
     *
     * @param emailError Идентификатор строки ошибки.
     */
    void showFormError(int emailError);

    /**
     * Комманда на успешное получение письма для восстановления пароля.
     *
     * @param email Email на который было отправлено письмо.
     */
    @StateStrategyType(SkipStrategy.class)
    void successForgot(String email);
}
