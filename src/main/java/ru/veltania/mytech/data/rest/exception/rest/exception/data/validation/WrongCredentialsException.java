/*
 * Validation error for wrong credentials, built from Type.WRONG_CREDENTIALS.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class WrongCredentialsException extends DataValidationException {
    public WrongCredentialsException() {
        super(Type.WRONG_CREDENTIALS);
    }
}
