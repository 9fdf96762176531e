/*
 * Passes a value only if its whole text matches the androidx email address pattern. matches()
 * rejects partial matches, such as an address followed by extra text.
 */
package ru.veltania.mytech.ui.validator.editable;

import android.text.Editable;

import androidx.core.util.PatternsCompat;

import ru.veltania.mytech.ui.validator.Validator;

public class EmailPatternEditableValidator extends Validator<Editable> {
    public EmailPatternEditableValidator() {
        super();
    }

    public EmailPatternEditableValidator(int messageId) {
        super(messageId);
    }

    @Override
    protected boolean internalEachValidate(Editable value) {
        return PatternsCompat.EMAIL_ADDRESS.matcher(value).matches();
    }
}
