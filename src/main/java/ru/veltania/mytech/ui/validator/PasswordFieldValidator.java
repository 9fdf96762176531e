/*
 * Checks password fields in three steps: non-empty, at least 6 characters, at most 60. The
 * message-returning path stops at the first failing step, so the user sees one specific message.
 * The boolean path short-circuits through the same steps.
 */
package ru.veltania.mytech.ui.validator;

import android.text.Editable;

import androidx.annotation.StringRes;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;
import ru.veltania.mytech.ui.validator.editable.LessOrEqualsLengthEditableValidator;
import ru.veltania.mytech.ui.validator.editable.MoreOrEqualsLengthEditableValidator;

/**
 * Валидатор поля Пароль.
 * Может использоваться для любого EditText Password.
 */
public class PasswordFieldValidator extends Validator<Editable> {
    /**
     * Both bounds are inclusive: lengths 6 and 60 pass.
     */
    private static final int MIN_PASSWORD_SIZE = 6;
    private static final int MAX_PASSWORD_SIZE = 60;

    @StringRes private static final int MESSAGE_EMPTY = R.string.validator_password_empty;
    @StringRes private static final int MESSAGE_MIN = R.string.validator_password_min;
    @StringRes private static final int MESSAGE_MAX = R.string.validator_password_max;
    @StringRes private static final int MESSAGE_NOT_SPECIFIED = R.string.validator_password_not_specified;

    private final EmptyEditableValidator mEmptyValidator = new EmptyEditableValidator(MESSAGE_EMPTY);
    private final MoreOrEqualsLengthEditableValidator mMinSizeValidator = new MoreOrEqualsLengthEditableValidator(MIN_PASSWORD_SIZE, MESSAGE_MIN);
    private final LessOrEqualsLengthEditableValidator mMaxSizeValidator = new LessOrEqualsLengthEditableValidator(MAX_PASSWORD_SIZE, MESSAGE_MAX);

    @Override
    protected boolean internalEachValidate(Editable value) {
        // The base loop applies this to each value, and a value fails as soon as one step fails.
        return mEmptyValidator.validate(value) &&
                mMinSizeValidator.validate(value) &&
                mMaxSizeValidator.validate(value);
    }

    @Override
    public ValidatorResult validateWithMessage(Editable... value) {
        if (value == null) {
            return new ValidatorResult(false, MESSAGE_NOT_SPECIFIED);
        }

        // Order matters: an empty value would also fail the minimum-length check, so testing
        // emptiness first gives it the empty message. Length 0 gives MESSAGE_EMPTY, length 5 gives
        // MESSAGE_MIN and length 61 gives MESSAGE_MAX. Length 10 passes with id 0.
        ValidatorResult mEmptyResult = mEmptyValidator.validateWithMessage(value);
        if (!mEmptyResult.isResult()) {
            return mEmptyResult;
        }

        ValidatorResult mMinSizeResult = mMinSizeValidator.validateWithMessage(value);
        if (!mMinSizeResult.isResult()) {
            return mMinSizeResult;
        }

        ValidatorResult mMaxSizeResult = mMaxSizeValidator.validateWithMessage(value);
        if (!mMaxSizeResult.isResult()) {
            return mMaxSizeResult;
        }

        return new ValidatorResult(true, 0);
    }
}
