/*
 * Validation error for the banned key, with message and resource taken from Type.BANNED.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class BannedException extends DataValidationException {
    public BannedException() {
        super(Type.BANNED);
    }
}
