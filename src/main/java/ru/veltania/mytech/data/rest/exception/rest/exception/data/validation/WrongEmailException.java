/*
 * Validation error for a wrong email, built from Type.WRONG_EMAIL.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class WrongEmailException extends DataValidationException {
    public WrongEmailException() {
        super(Type.WRONG_EMAIL);
    }
}
