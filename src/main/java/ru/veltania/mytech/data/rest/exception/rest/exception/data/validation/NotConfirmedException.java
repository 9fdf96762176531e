/*
 * Validation error for an unconfirmed account, built from Type.NOT_CONFIRMED.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class NotConfirmedException extends DataValidationException {
    public NotConfirmedException() {
        super(Type.NOT_CONFIRMED);
    }
}
