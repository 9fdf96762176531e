/*
 * Validation error for a wrong code, built from Type.WRONG_CODE.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class WrongCodeException extends DataValidationException {
    public WrongCodeException() {
        super(Type.WRONG_CODE);
    }
}
