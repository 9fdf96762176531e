/*
 * Forbidden exception for the MORE_TICKETS type, server code 10001.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

public class MoreTicketsException extends ForbiddenException {

    public MoreTicketsException() {
        super(Type.MORE_TICKETS);
    }
}
