/*
 * Fallback RestException returned whenever a server error cannot be mapped, paired with the
 * not-specified string resource.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception;

import ru.veltania.mytech.R;

public class NotSpecifiedException extends RestException {
    public NotSpecifiedException() {
        super("Not specified exception", R.string.server_error_not_specified);
    }
}
