/*
 * Converts News values to and from JSON with Gson for the properties id, title, text and
 * createdAt. The outer abstract class hands its four constructor values to its superclass. The
 * nested GsonTypeAdapter writes one JSON object with the keys "id", "title", "text" and
 * "created_at" and reads the same keys back in any order. Missing, null and unknown members leave
 * the matching value null, and read returns a new AutoValue_News built from whatever was found.
 * Integer and String adapters come from the shared Gson instance on first use and are cached.
 */
package ru.veltania.mytech.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

abstract class $AutoValue_News extends $$AutoValue_News {
    $AutoValue_News(
            final Integer id,
            @Nullable final String title,
            @Nullable final String text,
            @Nullable final String createdAt) {
        super(id, title, text, createdAt);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<News> {
        private final Map<String, String> realFieldNames;
        /**
         * Cached after the first gson.getAdapter call. Being volatile, the stored adapter is seen
         * by other threads, and a concurrent first use at worst repeats the lookup.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * One String adapter serves title, text and createdAt alike.
         */
        private volatile TypeAdapter<String> string_adapter;
        private final Gson gson;
        public GsonTypeAdapter(final Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<String>();
            fieldNames.add("id");
            fieldNames.add("title");
            fieldNames.add("text");
            fieldNames.add("createdAt");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($$AutoValue_News.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public void write(final JsonWriter jsonWriter, final News object) throws IOException {
            // A null News is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Even id is checked for null, so a News without an id writes "id": null instead of
            // failing.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.title());
            }
            jsonWriter.name("text");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.text());
            }
            // The property createdAt maps to the JSON key "created_at", the same key read matches,
            // so the value survives a round trip.
            jsonWriter.name("created_at");
            if (object.createdAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.createdAt());
            }
            jsonWriter.endObject();
        }

        @Override
        public News read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer defaultId = null;
            String defaultTitle = null;
            String defaultText = null;
            String defaultCreatedAt = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, leaving its local null. For
                // {"id":null,"title":"A"} the result has id null and title "A".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                        }
                        defaultId = integer_adapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        defaultTitle = string_adapter.read(jsonReader);
                        break;
                    }
                    case "text": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        defaultText = string_adapter.read(jsonReader);
                        break;
                    }
                    // Must stay in step with the key used in write. A payload that uses
                    // "createdAt" falls to the default branch and is ignored.
                    case "created_at": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        defaultCreatedAt = string_adapter.read(jsonReader);
                        break;
                    }
                    // Skips the entire value of an unknown key, nested structures included, so the
                    // next nextName call lands on a name.
                    default:
                        jsonReader.skipValue();
                    // Unknown name, skip it.
                }
            }
            jsonReader.endObject();
            // A repeated key keeps its last value, because each case simply overwrites its local.
            return new AutoValue_News(
                defaultId,
                defaultTitle,
                defaultText,
                defaultCreatedAt);
        }
    }
}
