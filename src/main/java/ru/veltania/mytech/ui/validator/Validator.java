/*
 * validate runs internalEachValidate on every value and fails on the first rejection.
 * validateWithMessage wraps that outcome with the constructor's message id, or with 0 on success.
 */
package ru.veltania.mytech.ui.validator;

import androidx.annotation.StringRes;

/**
 * Валидатор проверки переданных значений на соответствие.
 * В конструктор передаётся идентификатор строкового ресурса (@StringRes) с сообщением об ошибке.
 */
public abstract class Validator<T> {
    @StringRes
    protected final int mMessageId;

    public Validator() {
        mMessageId = 0;
    }

    public Validator(@StringRes int messageId) {
        mMessageId = messageId;
    }

    public boolean validate(T... values) {
        // A null array fails, but an empty array passes because the loop never runs.
        if (values == null)
            return false;

        for (T value : values) {
            if (!internalEachValidate(value))
                return false;
        }
        return true;
    }

    public ValidatorResult validateWithMessage(T... values) {
        boolean result = validate(values);
        return new ValidatorResult(result, (result ? 0 : mMessageId));
    }

    protected abstract boolean internalEachValidate(T value);
}
