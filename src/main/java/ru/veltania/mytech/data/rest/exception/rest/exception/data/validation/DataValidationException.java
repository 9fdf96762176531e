/*
 * Base class for validation errors whose message and string resource both come from a Type
 * constant. Type ties each server message key to a string resource. getForKey turns a key received
 * from the server into a constant and falls back to NOT_SPECIFIED when no key matches.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

import androidx.annotation.StringRes;

import ru.veltania.mytech.R;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

public abstract class DataValidationException extends RestException {
    public DataValidationException(Type type) {
        // The key becomes the exception message and the description becomes the resource;
        // Type.BANNED, for instance, gives the message banned.
        super(type.getKey(), type.getDescription());
    }

    public enum Type {
        REQUIRED("required", R.string.server_error_required),
        WRONG_FORMAT("wrong-format", R.string.server_error_wrong_format),
        WRONG_CODE("wrong-code", R.string.server_error_wrong_code),
        WRONG_EMAIL("wrong-email", R.string.server_error_wrong_email),
        WRONG_CREDENTIALS("wrong-credentials", R.string.server_error_wrong_credentials),
        BANNED("banned", R.string.server_error_banned),
        NOT_CONFIRMED("not-confirmed", R.string.server_error_not_confirmed),
        USER_NOT_FOUND("user-not-found", R.string.server_error_user_not_found),
        EMAIL_TAKEN("email-taken", R.string.server_error_email_taken),
        NOT_SPECIFIED("", R.string.server_error_not_specified),
        WRONG_PASSWORD("wrong-password", R.string.server_error_wrong_password);

        private String mKey;
        @StringRes
        private int mDescription;

        Type(String key, @StringRes int description) {
            mKey = key;
            mDescription = description;
        }

        /**
         * Linear scan in declaration order that returns the first constant whose key equals the
         * argument. For example, getForKey("email-taken") returns EMAIL_TAKEN, while an unknown
         * key or null matches nothing and returns NOT_SPECIFIED.
         */
        public static Type getForKey(String key) {
            for (Type type : Type.values()) {
                if (type.getKey().equals(key)) {
                    return type;
                }
            }

            return NOT_SPECIFIED;
        }

        public String getKey() {
            return mKey;
        }

        public int getDescription() {
            return mDescription;
        }
    }
}
