/*
 * Validation error for a wrong format, built from Type.WRONG_FORMAT.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class WrongFormatException extends DataValidationException {
    public WrongFormatException() {
        super(Type.WRONG_FORMAT);
    }
}
