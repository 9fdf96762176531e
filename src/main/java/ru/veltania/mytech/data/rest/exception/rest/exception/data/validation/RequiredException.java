/*
 * Validation error for a missing required value, built from Type.REQUIRED.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

public class RequiredException extends DataValidationException {
    public RequiredException() {
        super(Type.REQUIRED);
    }
}
