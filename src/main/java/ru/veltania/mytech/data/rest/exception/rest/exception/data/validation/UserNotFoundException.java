/*
 * Validation error for an unknown user, built from Type.USER_NOT_FOUND.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class UserNotFoundException extends DataValidationException {
    public UserNotFoundException() {
        super(Type.USER_NOT_FOUND);
    }
}
