/*
 * Wrong old password error; it reuses Type.WRONG_PASSWORD for its message and resource.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class WrongOldPasswordException extends DataValidationException {
    public WrongOldPasswordException() {
        super(Type.WRONG_PASSWORD);
    }
}
