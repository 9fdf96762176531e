/*
 * Maps an OkHttp error response to a RestException by HTTP status code. Bodies with 403 and 422 go
 * to dedicated factories that read them, and every other code yields NotSpecifiedException.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception;

import java.util.Arrays;

import okhttp3.Response;

import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.DataValidationExceptionFactory;
import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.ForbiddenExceptionFactory;

public class RestExceptionFactory {
    public static final int[] CODES = new int[]{
            422,
            404,
            409,
            403
    };

    static {
        // Sorts the array in place once, when the class loads, so any code reading CODES sees 403,
        // 404, 409, 422.
        Arrays.sort(CODES);
    }

    public static RestException createFromBufferedSource(Response response) {
        // Codes 404 and 409 are listed in CODES but still reach the default branch here.
        switch (response.code()) {
            case 403:
                return ForbiddenExceptionFactory.createFromBufferedSource(response.body().source());
            case 422:
                return DataValidationExceptionFactory.createFromBufferedSource(response.body().source());
            default:
                return new NotSpecifiedException();
        }
    }
}
