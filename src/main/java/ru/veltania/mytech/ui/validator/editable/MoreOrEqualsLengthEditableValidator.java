/*
 * Passes each value whose length is at least the stored minimum, inclusive. With a minimum of 6, a
 * 6-character value passes and a 5-character value fails. Without a message id, failures report 0.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.Validator;

public class MoreOrEqualsLengthEditableValidator extends Validator<Editable> {
    private int mMoreOrEqualsLength;

    public MoreOrEqualsLengthEditableValidator(int moreOrEqualsLength) {
        super();
        mMoreOrEqualsLength = moreOrEqualsLength;
    }

    public MoreOrEqualsLengthEditableValidator(int moreOrEqualsLength, int messageId) {
        super(messageId);
        mMoreOrEqualsLength = moreOrEqualsLength;
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return value.length() >= mMoreOrEqualsLength;
    }
}
