/*
 * Checked base exception for parsed server errors that carries two things: a plain message and an
 * Android string resource ID, which getMessageResource returns.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception;

import androidx.annotation.StringRes;

import java.io.IOException;

import ru.veltania.mytech.ui.exception.CommonProcessingException;

public abstract class RestException extends IOException implements CommonProcessingException {
    @StringRes
    private final int mMessageResource;

    /**
     * Subclasses pass both values, and messageResource must name a string resource, as the
     * annotation requires.
     */
    public RestException(String message, @StringRes int messageResource) {
        super(message);
        mMessageResource = messageResource;
    }

    public int getMessageResource() {
        return mMessageResource;
    }
}
