/*
 * Turns the body of a validation error response into a typed RestException. parse reads the body
 * as text and accepts either a JSON array of Response records or a single record; it returns an
 * empty list when reading or parsing fails. createFromBufferedSource then looks only at the first
 * record, whose message picks a Type, and each Type maps to its own exception. An empty list or an
 * unmatched key gives NotSpecifiedException.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

import ru.veltania.mytech.data.consts.Consts;
import ru.veltania.mytech.data.gson.GsonAdapterFactory;
import ru.veltania.mytech.data.rest.exception.rest.exception.NotSpecifiedException;
import ru.veltania.mytech.data.rest.exception.rest.exception.RestException;

import timber.log.Timber;

public class DataValidationExceptionFactory {
    public static RestException createFromBufferedSource(BufferedSource bufferedSource) {
        List<Response> list = parse(bufferedSource);
        // An unreadable or unparseable body ends up here, because parse returns an empty list
        // instead of throwing.
        if (list.size() == 0) {
            return new NotSpecifiedException();
        } else {
            // Only the first record decides the result; any later records in an array are ignored.
            switch (DataValidationException.Type.getForKey(list.get(0).message())) {
                case REQUIRED:
                    return new RequiredException();
                case WRONG_FORMAT:
                    return new WrongFormatException();
                case WRONG_CODE:
                    return new WrongCodeException();
                case WRONG_EMAIL:
                    return new WrongEmailException();
                case WRONG_CREDENTIALS:
                    return new WrongCredentialsException();
                case BANNED:
                    return new BannedException();
                case NOT_CONFIRMED:
                    return new NotConfirmedException();
                case USER_NOT_FOUND:
                    return new UserNotFoundException();
                case EMAIL_TAKEN:
                    return new EmailTakenException();
                case WRONG_PASSWORD:
                    // The wrong-password key maps to WrongOldPasswordException only when field is
                    // exactly old_password; field password, for example, gives
                    // NotSpecifiedException.
                    if ("old_password".equals(list.get(0).field())) {
                        return new WrongOldPasswordException();
                    } else {
                        return new NotSpecifiedException();
                    }
                // Covers NOT_SPECIFIED, which getForKey returns for any unknown key.
                default:
                    return new NotSpecifiedException();
            }
        }
    }

    private static List<Response> parse(BufferedSource bufferedSource) {
        String source;
        try {
            // Drains the source, so the response body cannot be read again afterwards.
            source = bufferedSource.readString(Consts.UTF8);
        } catch (IOException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(GsonAdapterFactory.create())
                .create();

        List<Response> list = new ArrayList<>();
        // NullPointerException is caught alongside syntax errors because, when Gson reads through
        // the Response adapter, a record lacking a message fails in the constructor with that
        // exception. A single bad item sends the whole array attempt to the single-object parse.
        try {
            // The anonymous TypeToken subclass captures List<Response>, so Gson knows the element
            // type.
            List<Response> parsed = gson.fromJson(source, new TypeToken<List<Response>>() {
            }.getType());
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (JsonSyntaxException | NullPointerException ex) {
            // Not an array: try a single object
            try {
                // Handles a body holding a single object; for example, {"message":"banned"} yields
                // a one-item list.
                list.add(gson.fromJson(source, Response.class));
            } catch (JsonSyntaxException | NullPointerException e) {
                // Both attempts failed, so both errors are logged and the list stays empty.
                Timber.e(ex);
                Timber.e(e);
            }
        }

        return list;
    }

    /**
     * One validation error record; the static typeAdapter method supplies the Gson adapter that
     * reads and writes it.
     */
    @AutoValue
    public abstract static class Response {
        public static TypeAdapter<Response> typeAdapter(Gson gson) {
            return new AutoValue_DataValidationExceptionFactory_Response.GsonTypeAdapter(gson);
        }

        @Nullable
        @SerializedName("name")
        public abstract String name();

        @Nullable
        @SerializedName("field")
        public abstract String field();

        /**
         * message carries the key that Type.getForKey matches and, unlike name and field, is never
         * null.
         */
        @SerializedName("message")
        public abstract String message();
    }
}
