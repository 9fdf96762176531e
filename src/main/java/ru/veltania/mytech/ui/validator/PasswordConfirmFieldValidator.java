/*
 * Checks a password field against its confirmation: all values must be non-empty and equal to the
 * first. The empty message takes priority over the mismatch message.
 */
package ru.veltania.mytech.ui.validator;

import android.text.Editable;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.validator.editable.EditableEqualsValidator;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

/**
 * Валидатор поля подтверждения пароля.
 * Может использоваться для любого EditText Password.
 */
public class PasswordConfirmFieldValidator extends Validator<Editable> {
    private static final int MESSAGE_EMPTY = R.string.validator_password_confirm_empty;
    private static final int MESSAGE_NOT_EQUAL = R.string.validator_password_confirm_not_equal;
    private static final int MESSAGE_NOT_SPECIFIED = R.string.validator_password_not_specified;

    private final EmptyEditableValidator mEmptyValidator = new EmptyEditableValidator(MESSAGE_EMPTY);
    private final EditableEqualsValidator mEqualsValidator = new EditableEqualsValidator(MESSAGE_NOT_EQUAL);

    @Override
    protected boolean internalEachValidate(Editable value) {
        // Never reached, since both validate and validateWithMessage are overridden and neither
        // uses the per-value loop.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean validate(Editable... values) {
        // EqualsValidator throws for fewer than two values, so callers must pass the password and
        // its confirmation together. The empty check runs first and short-circuits.
        return mEmptyValidator.validate(values) && mEqualsValidator.validate(values);
    }

    @Override
    public ValidatorResult validateWithMessage(Editable... editables) {
        if (editables == null) {
            return new ValidatorResult(false, MESSAGE_NOT_SPECIFIED);
        }

        // For ("abc", ""), the empty check fails and returns the empty message. For ("abc",
        // "abd"), it passes and the equality check returns the mismatch message.
        ValidatorResult mEmptyResult = mEmptyValidator.validateWithMessage(editables);
        if (!mEmptyResult.isResult()) {
            return mEmptyResult;
        }

        ValidatorResult mEqualsResult = mEqualsValidator.validateWithMessage(editables);
        if (!mEqualsResult.isResult()) {
            return mEqualsResult;
        }

        return new ValidatorResult(true, 0);
    }
}
