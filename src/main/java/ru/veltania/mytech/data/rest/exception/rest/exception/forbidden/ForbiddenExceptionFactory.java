/*
 * Turns the body of a forbidden response into a specific RestException. The body is read as UTF-8
 * text and parsed either as a JSON array of error objects or, failing that, as a single object;
 * only the first object's code decides the result. A read failure, or a body neither form can
 * parse, leaves the list empty, which yields NotSpecifiedException.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

import ru.veltania.mytech.data.consts.Consts;
import ru.veltania.mytech.data.gson.GsonAdapterFactory;
import ru.veltania.mytech.data.rest.exception.rest.exception.NotSpecifiedException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

import timber.log.Timber;

public class ForbiddenExceptionFactory {

    public static RestException createFromBufferedSource(BufferedSource source) {
        List<Response> responses = parse(source);

        if (responses.size() == 0) return new NotSpecifiedException();

        // Example: [{"code":10002}] gives NotApprovedException, while [] or a code not listed in
        // Type gives NotSpecifiedException.
        ForbiddenException.Type type = ForbiddenException.Type.getForCode(responses.get(0).code());
        switch (type) {
            case NOT_APPROVED:
                return new NotApprovedException();
            case MORE_TICKETS:
                return new MoreTicketsException();
            default:
                return new NotSpecifiedException();
        }
    }

    private static List<Response> parse(BufferedSource source) {
        String json = "";
        try {
            // The source is read to its end here, so later code cannot read the body again.
            json = source.readString(Consts.UTF8);
        } catch (IOException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
        // Response is abstract, so building it relies on the registered factory supplying an
        // adapter such as the one typeAdapter returns.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(GsonAdapterFactory.create())
                .create();
        List<Response> responses = new ArrayList<>();
        try {
            Type listType = new TypeToken<List<Response>>() {
            }.getType();
            List<Response> parsed = gson.fromJson(json, listType);
            // An empty body makes fromJson return null rather than throw, so the list simply stays
            // empty.
            if (parsed != null) responses.addAll(parsed);
        } catch (JsonSyntaxException e) {
            try {
                // A top-level object makes the list parse throw, so it is retried as one Response;
                // if that also fails, both errors are logged and the list stays empty.
                responses.add(gson.fromJson(json, Response.class));
            } catch (JsonSyntaxException e2) {
                Timber.e(e);
                Timber.e(e2);
            }
        }
        return responses;
    }

    @AutoValue
    public static abstract class Response {

        public static TypeAdapter<Response> typeAdapter(Gson gson) {
            return new AutoValue_ForbiddenExceptionFactory_Response.GsonTypeAdapter(gson);
        }

        @Nullable
        @SerializedName("name")
        public abstract String name();

        @Nullable
        @SerializedName("code")
        public abstract Integer code();

        @Nullable
        @SerializedName("message")
        public abstract String message();
    }
}
