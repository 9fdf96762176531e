/*
 * Converts Versions values to and from JSON with Gson's streaming API. AutoValue_Versions holds
 * three strings under the keys small, big and middle, and its nested GsonTypeAdapter reads and
 * writes them as one JSON object. A single String adapter serves all three keys; it is fetched
 * from the supplied Gson the first time any of them is read or written and then kept for reuse.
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
import java.util.List;
import java.util.Map;

final class AutoValue_Versions extends $AutoValue_Versions {
  AutoValue_Versions(
      final String small,
      final String big,
      final String middle) {
    super(small, big, middle);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Versions> {

    private final Gson gson;
    private final Map<String, String> realFieldNames;
    /**
     * Starts null and is set on first use; all three fields go through this one adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      final List<String> fieldNames = new ArrayList<>();
      fieldNames.add("small");
      fieldNames.add("big");
      fieldNames.add("middle");
      this.gson = gson;
      realFieldNames = Util.renameFields($AutoValue_Versions.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public Versions read(final JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be gives a null Versions once the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each string stays null if its key is missing or null: {"small":"s","big":null} yields
      // small "s", big null and middle null.
      String readEndSmall = null;
      String readEndBig = null;
      String readEndMiddle = null;

      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        final JsonToken peek = jsonReader.peek();
        // Skipping nulls here keeps the String adapter from seeing a null token and leaves the
        // default in place.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "small": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndSmall = stringAdapter.read(jsonReader);
            continue;
          }
          case "big": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndBig = stringAdapter.read(jsonReader);
            continue;
          }
          case "middle": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndMiddle = stringAdapter.read(jsonReader);
            continue;
          }
          // Any other key is skipped along with its whole value; a repeated key overwrites what
          // was read before.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Versions(readEndSmall, readEndBig, readEndMiddle);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Versions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are always written as small, big, middle, each with its value or an explicit null, so
      // read on this output restores the same three strings.
      jsonWriter.beginObject();
      jsonWriter.name("small");
      if (object.small() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.small());
      }
      jsonWriter.name("big");
      if (object.big() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.big());
      }
      jsonWriter.name("middle");
      if (object.middle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.middle());
      }
      jsonWriter.endObject();
    }

  }

}
