/*
 * Checks how RestExceptionFactory maps an error response to an exception class. A 403 body is read
 * by its numeric code and a 422 body by its field and message, either wrapped in a JSON array or
 * given as a bare object. Anything unrecognised, empty or with another status falls back to
 * NotSpecifiedException. Each case builds an OkHttp Response in memory, so no request goes out.
 */
package ru.veltania.mytech.data.rest.exception;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ru.veltania.mytech.data.rest.exception.rest.exception.NotSpecifiedException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestExceptionFactory;
import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.EmailTakenException;
import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.WrongCredentialsException;
import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.WrongOldPasswordException;
import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.MoreTicketsException;
import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.NotApprovedException;

import static org.junit.Assert.assertEquals;

public class RestErrorDecodingTest {

    private static RestException decode(int code, String body) {
        // Response.Builder requires a request and a protocol; the URL is never contacted.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("error")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
        return RestExceptionFactory.createFromBufferedSource(response);
    }

    @Test
    public void forbiddenCodesDecodeFromArrayOrObject() {
        assertEquals(MoreTicketsException.class,
                decode(403, "[{\"code\":10001,\"message\":\"more tickets\"}]").getClass());
        assertEquals(NotApprovedException.class,
                decode(403, "{\"code\":10002,\"message\":\"not approved\"}").getClass());
        // An unknown code still decodes, to the fallback type, rather than throwing.
        assertEquals(NotSpecifiedException.class,
                decode(403, "{\"code\":1,\"message\":\"other\"}").getClass());
    }

    @Test
    public void validationMessagesDecodeToTheirExceptions() {
        assertEquals(WrongCredentialsException.class,
                decode(422, "[{\"field\":\"password\",\"message\":\"wrong-credentials\"}]").getClass());
        assertEquals(EmailTakenException.class,
                decode(422, "{\"field\":\"email\",\"message\":\"email-taken\"}").getClass());
    }

    @Test
    public void wrongPasswordCountsOnlyForTheOldPassword() {
        // The same message maps to WrongOldPasswordException only under field old_password. Under
        // password it falls back to NotSpecifiedException.
        assertEquals(WrongOldPasswordException.class,
                decode(422, "[{\"field\":\"old_password\",\"message\":\"wrong-password\"}]").getClass());
        assertEquals(NotSpecifiedException.class,
                decode(422, "[{\"field\":\"password\",\"message\":\"wrong-password\"}]").getClass());
    }

    @Test
    public void emptyOrMessagelessBodiesDecodeWithoutCrashing() {
        assertEquals(NotSpecifiedException.class, decode(403, "").getClass());
        // For 403 the code alone picks the type, so a body with no message still gives
        // NotApprovedException.
        assertEquals(NotApprovedException.class, decode(403, "{\"code\":10002}").getClass());
        assertEquals(NotSpecifiedException.class, decode(422, "").getClass());
        // For 422 the message is needed: a field on its own falls back.
        assertEquals(NotSpecifiedException.class, decode(422, "{\"field\":\"email\"}").getClass());
    }

    @Test
    public void otherCodesAreNotSpecified() {
        // A message that 422 recognises is ignored under 404; the status decides first.
        assertEquals(NotSpecifiedException.class, decode(404, "{\"message\":\"wrong-credentials\"}").getClass());
    }
}
