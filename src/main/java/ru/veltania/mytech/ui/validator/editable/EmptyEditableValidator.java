/*
 * Passes each value with at least one character. Whitespace counts, so a single space passes.
 * Values must be non-null.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.Validator;

public class EmptyEditableValidator extends Validator<Editable> {
    public EmptyEditableValidator() {
        super();
    }

    public EmptyEditableValidator(int messageId) {
        super(messageId);
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return value.length() != 0;
    }
}
