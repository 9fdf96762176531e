/*
 * Checks name fields only for non-emptiness. It returns the empty-name message when any value is
 * empty, and the not-specified message when the array itself is null.
 */
package ru.veltania.mytech.ui.validator;

import android.text.Editable;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

public class NameFieldValidator extends Validator<Editable> {
    private static final int MESSAGE_EMPTY = R.string.validator_name_empty;
    private static final int MESSAGE_NOT_SPECIFIED = R.string.validator_name_not_specified;

    private final EmptyEditableValidator mEmptyValidator = new EmptyEditableValidator(MESSAGE_EMPTY);

    @Override
    protected boolean internalEachValidate(Editable value) {
        return mEmptyValidator.validate(value);
    }

    @Override
    public ValidatorResult validateWithMessage(Editable... value) {
        if (value == null) {
            return new ValidatorResult(false, MESSAGE_NOT_SPECIFIED);
        }

        // The empty check covers every passed value. On success the result carries message id 0,
        // which matches what the base class returns for a pass.
        ValidatorResult mEmptyResult = mEmptyValidator.validateWithMessage(value);
        if (!mEmptyResult.isResult()) {
            return mEmptyResult;
        }

        return new ValidatorResult(true, 0);
    }
}
