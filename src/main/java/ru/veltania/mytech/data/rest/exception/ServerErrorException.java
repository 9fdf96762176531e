/*
 * Unchecked exception tagged as a CommonProcessingException, whose only constructor sets the fixed
 * message held in ERROR_MESSAGE.
 */
package ru.veltania.mytech.data.rest.exception;

import ru.veltania.mytech.ui.exception.CommonProcessingException;

public class ServerErrorException extends RuntimeException implements CommonProcessingException {
    private static final String ERROR_MESSAGE = "Server Error. Code 5**";

    public ServerErrorException() {
        super(ERROR_MESSAGE);
    }
}
