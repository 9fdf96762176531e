/*
 * Passes each value strictly shorter than the stored length. With 10, a 9-character value passes
 * and a 10-character value fails. Without a message id, failures report 0.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.Validator;

public class LessLengthEditableValidator extends Validator<Editable> {
    private int mLessLength;

    public LessLengthEditableValidator(int lessLength) {
        super();
        mLessLength = lessLength;
    }

    public LessLengthEditableValidator(int lessLength, int messageId) {
        super(messageId);
        mLessLength = lessLength;
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return value.length() < mLessLength;
    }
}
