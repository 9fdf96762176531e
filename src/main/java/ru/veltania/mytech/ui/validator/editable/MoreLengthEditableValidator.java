/*
 * Passes each value strictly longer than the stored length. With 5, a 6-character value passes and
 * a 5-character value fails. Without a message id, failures report 0.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.Validator;

public class MoreLengthEditableValidator extends Validator<Editable> {
    private int mMoreLength;

    public MoreLengthEditableValidator(int moreLength) {
        super();
        mMoreLength = moreLength;
    }

    public MoreLengthEditableValidator(int moreLength, int messageId) {
        super(messageId);
        mMoreLength = moreLength;
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return value.length() > mMoreLength;
    }
}
