/*
 * Unchecked exception tagged as a CommonProcessingException, whose only constructor sets the fixed
 * message "No internet connection".
 */
package ru.veltania.mytech.data.rest.exception;

import ru.veltania.mytech.ui.exception.CommonProcessingException;

public class NoInternetConnectionException extends RuntimeException implements CommonProcessingException {
    private static final String ERROR_MESSAGE = "No internet connection";

    public NoInternetConnectionException() {
        super(ERROR_MESSAGE);
    }
}
