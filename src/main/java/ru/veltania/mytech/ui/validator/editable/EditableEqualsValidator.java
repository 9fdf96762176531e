/*
 * Compares editable values by their plain text, so spans and formatting do not affect equality.
 * Each value must be non-null.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import ru.veltania.mytech.ui.validator.EqualsValidator;

public class EditableEqualsValidator extends EqualsValidator<Editable> {
    public EditableEqualsValidator() {
        super();
    }

    public EditableEqualsValidator(int messageId) {
        super(messageId);
    }

    @Override
    protected boolean equals(Editable value1, Editable value2) {
        return value1.toString().equals(value2.toString());
    }
}
