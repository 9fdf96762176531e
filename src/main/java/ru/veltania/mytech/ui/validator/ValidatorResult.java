package ru.veltania.mytech.ui.validator;

import androidx.annotation.StringRes;

/**
 * Результат выполнения валидации.
 * Содержит в себе результат выполния и сообщение, которое может возвращать валидатор.
 */
public class ValidatorResult {
    private final boolean mResult;
    @StringRes private final int mMessageId;

    public ValidatorResult(boolean result, @StringRes int messageId) {
        mResult = result;
        mMessageId = messageId;
    }

    public boolean isResult() {
        return mResult;
    }

    /**
     * Returns 0 on success, and also on failure of a validator built without a message id.
     */
    public int getMessageId() {
        return mMessageId;
    }
}
