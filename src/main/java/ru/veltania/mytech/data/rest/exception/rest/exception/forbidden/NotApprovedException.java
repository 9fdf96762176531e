/*
 * Forbidden exception for the NOT_APPROVED type, server code 10002.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

public class NotApprovedException extends ForbiddenException {

    public NotApprovedException() {
        super(Type.NOT_APPROVED);
    }
}
