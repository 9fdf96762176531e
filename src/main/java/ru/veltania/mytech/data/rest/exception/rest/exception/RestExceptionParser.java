/*
 * Generic reader that turns an error body into a list of T, accepting either a JSON array or a
 * single JSON object. It reads the whole body as text and parses it with a Gson that has the
 * project's adapter factory registered. Read failures and syntax errors are logged and give an
 * empty list instead of an exception.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;

import ru.veltania.mytech.data.consts.Consts;
import ru.veltania.mytech.data.gson.GsonAdapterFactory;

import timber.log.Timber;

public class RestExceptionParser<T> {
    public List<T> parse(BufferedSource bufferedSource, Class<T> clazz) {
        String source;
        try {
            // Reading drains the source, so the body cannot be read a second time.
            source = bufferedSource.readString(Consts.UTF8);
        } catch (IOException e) {
            Timber.e(e);
            return new ArrayList<>();
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(GsonAdapterFactory.create())
                .create();

        List<T> list = new ArrayList<>();
        try {
            // TypeToken.getParameterized builds the List<clazz> type at runtime, since T itself is
            // erased.
            List<T> parsed = gson.fromJson(source,
                    TypeToken.getParameterized(List.class, clazz).getType());
            // When Gson returns null for the body, the list is left empty.
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (JsonSyntaxException ex) {
            // Not an array: try a single object
            try {
                list.add(gson.fromJson(source, clazz));
            } catch (JsonSyntaxException e) {
                // Both attempts failed, so both errors are logged, the array attempt first, and
                // the empty list is returned.
                Timber.e(ex);
                Timber.e(e);
            }
        }

        return list;
    }
}
