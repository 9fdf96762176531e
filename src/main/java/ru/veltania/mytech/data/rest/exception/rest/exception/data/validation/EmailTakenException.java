/*
 * Validation error for a taken email, built from Type.EMAIL_TAKEN.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class EmailTakenException extends DataValidationException {
    public EmailTakenException() {
        super(Type.EMAIL_TAKEN);
    }
}
