/*
 * Immutable reference to a stored file, holding a numeric id and the file's URL under the JSON
 * keys id and file_url. Gson reads and writes it through typeAdapter, and builder or toBuilder
 * create modified copies.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ServerFile implements Parcelable {

    /**
     * Shared instance with id 0, built once when the class loads, for callers that need a
     * ServerFile without a real file.
     */
    public static final ServerFile EMPTY = ServerFile.builder().id(0).fileUrl("").build();

    @SerializedName("file_url")
    public abstract String fileUrl();

    @SerializedName("id")
    public abstract int id();

    public static TypeAdapter<ServerFile> typeAdapter(Gson gson) {
        return new $AutoValue_ServerFile.GsonTypeAdapter(gson);
    }

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $$AutoValue_ServerFile.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder fileUrl(String fileUrl);

        public abstract Builder id(int id);

        public abstract ServerFile build();
    }
}
