/*
 * Passes each value whose length is at most the stored limit, inclusive. With a limit of 60,
 * lengths of 60 and below pass and 61 fails. Without a message id, failures report 0.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.Validator;

public class LessOrEqualsLengthEditableValidator extends Validator<Editable> {
    private int mLessOrEqualsLength;

    public LessOrEqualsLengthEditableValidator(int lessOrEqualsLength) {
        super();
        mLessOrEqualsLength = lessOrEqualsLength;
    }

    public LessOrEqualsLengthEditableValidator(int lessOrEqualsLength, int messageId) {
        super(messageId);
        mLessOrEqualsLength = lessOrEqualsLength;
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return value.length() <= mLessOrEqualsLength;
    }
}
