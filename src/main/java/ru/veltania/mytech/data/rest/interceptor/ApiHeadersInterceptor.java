/*
 * An OkHttp interceptor that reads the stored access token from ProjectPreferences on each call
 * and attaches it to the outgoing request.
 */
package ru.veltania.mytech.data.rest.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.veltania.mytech.data.sp.ProjectPreferences;

/**
 * Adds "Authorization: Bearer <token>" to every API request while a token is stored. Without one
 * the request goes out unchanged.
 */
public class ApiHeadersInterceptor implements Interceptor {

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String AUTHORIZATION_PREFIX = "Bearer";

    private final ProjectPreferences mProjectPreferences;

    /**
     * The preferences are read on every request, not cached, so a token saved or cleared later
     * applies to the next call.
     */
    public ApiHeadersInterceptor(ProjectPreferences projectPreferences) {
        mProjectPreferences = projectPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mProjectPreferences.hasAccessToken()) {
            // header() replaces any existing Authorization value rather than adding a second one.
            // The header reads "Bearer" followed by a single space and the token.
            request = request.newBuilder()
                    .header(AUTHORIZATION_HEADER, AUTHORIZATION_PREFIX + " " + mProjectPreferences.getAccessToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
