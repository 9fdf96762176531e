/*
 * Converts ServerFile values to and from JSON with Gson, mapping fileUrl to the key "file_url" and
 * the int id to "id". The outer abstract class forwards both values to its superclass. The nested
 * GsonTypeAdapter writes them as one object and reads them back in any order, skipping unknown
 * keys and null values. A missing or null id reads back as 0, and a missing URL reads back as
 * null.
 */
package ru.veltania.mytech.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

abstract class $AutoValue_ServerFile extends $$AutoValue_ServerFile {
    $AutoValue_ServerFile(
            final String fileUrl,
            final int id) {
        super(fileUrl, id);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<ServerFile> {
        private final Map<String, String> realFieldNames;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * id is a primitive int, yet an Integer adapter handles it. The int is boxed on write, and
         * the Integer that is read is unboxed into defaultId.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private final Gson gson;
        public GsonTypeAdapter(final Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<String>();
            fieldNames.add("fileUrl");
            fieldNames.add("id");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($$AutoValue_ServerFile.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ServerFile object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("file_url");
            // A null URL is written as "file_url": null. id needs no such check because an int
            // cannot be null.
            if (object.fileUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.fileUrl());
            }
            jsonWriter.name("id");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            int__adapter.write(jsonWriter, object.id());
            jsonWriter.endObject();
        }

        @Override
        public ServerFile read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String defaultFileUrl = null;
            // Starts at 0, so a body with no "id", or with "id": null, produces a ServerFile whose
            // id is 0.
            int defaultId = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping null values here also keeps the unboxing in the "id" case from ever
                // receiving a null Integer.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Matches the "file_url" key that write emits, so fileUrl survives a round
                    // trip.
                    case "file_url": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        defaultFileUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
                        }
                        defaultId = int__adapter.read(jsonReader);
                        break;
                    }
                    // Skips the whole value of an unknown key so the loop stays aligned on the
                    // next name.
                    default:
                        jsonReader.skipValue();
                    // Unknown name, skip it.
                }
            }
            jsonReader.endObject();
            return new AutoValue_ServerFile(
                defaultFileUrl,
                defaultId);
        }
    }
}
