/*
 * Base for exceptions raised when the server forbids a request; each carries a Type whose constant
 * name and string resource are passed to RestException, and Type maps the server's numeric error
 * code to a constant.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

import androidx.annotation.StringRes;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public abstract class ForbiddenException extends RestException {

    public ForbiddenException(Type type) {
        super(type.name(), type.getDescription());
    }

    public enum Type {
        NOT_APPROVED(10002, R.string.server_error_not_approved),
        MORE_TICKETS(10001, R.string.server_error_not_more_tickets),
        NOT_SPECIFIED(0, R.string.server_error_not_specified);

        @StringRes
        private int mDescription;

        private Integer mCode;

        Type(int code, @StringRes int description) {
            this.mCode = code;
            this.mDescription = description;
        }

        public static Type getForCode(Integer code) {
            for (Type value : Type.values()) {
                // Boxed Integers are compared with equals, so values such as 10001 match by value;
                // a null or unlisted code falls through to NOT_SPECIFIED, which 0 also selects.
                if (value.getCode().equals(code)) return value;
            }
            return NOT_SPECIFIED;
        }

        public Integer getCode() {
            return mCode;
        }

        public int getDescription() {
            return mDescription;
        }
    }
}
