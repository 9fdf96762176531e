/*
 * Checks email input fields: each value must be non-empty and match the platform email address
 * pattern, and the message-returning path reports which check failed first. Both checks run over
 * every passed value through the base Validator loop.
 */
package ru.veltania.mytech.ui.validator;

import android.text.Editable;

import androidx.annotation.StringRes;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.validator.editable.EmailPatternEditableValidator;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

/**
 * Валидатор поля Email.
 * Может использоваться для любого EditText Email.
 */
public class EmailFieldValidator extends Validator<Editable> {
    @StringRes private static final int MESSAGE_EMPTY = R.string.validator_email_empty;
    @StringRes private static final int MESSAGE_PATTERN = R.string.validator_email_pattern;
    @StringRes private static final int MESSAGE_NOT_SPECIFIED = R.string.validator_email_not_specified;

    private final EmailPatternEditableValidator mEmailPatternValidator = new EmailPatternEditableValidator(MESSAGE_PATTERN);
    private final EmptyEditableValidator mEmptyValidator = new EmptyEditableValidator(MESSAGE_EMPTY);

    @Override
    protected boolean internalEachValidate(Editable value) {
        // The pattern check runs first here, but an empty value fails it too, so the boolean
        // result is the same either way.
        return mEmailPatternValidator.validate(value) &&
                mEmptyValidator.validate(value);
    }

    @Override
    public ValidatorResult validateWithMessage(Editable... value) {
        if (value == null) {
            return new ValidatorResult(false, MESSAGE_NOT_SPECIFIED);
        }

        // Emptiness is checked before the pattern so that an empty field gets the empty-field
        // message instead of the pattern message.
        ValidatorResult mEmptyResult = mEmptyValidator.validateWithMessage(value);
        if (!mEmptyResult.isResult()) {
            return mEmptyResult;
        }

        ValidatorResult mPatternResult = mEmailPatternValidator.validateWithMessage(value);
        if (!mPatternResult.isResult()) {
            return mPatternResult;
        }

        return new ValidatorResult(true, 0);
    }
}
