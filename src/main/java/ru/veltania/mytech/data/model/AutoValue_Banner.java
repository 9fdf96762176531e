/*
 * Converts Banner values to and from JSON with Gson's streaming API. AutoValue_Banner is the
 * concrete immutable value, and its nested GsonTypeAdapter reads a JSON object into one and writes
 * one back out under the keys versions, id and url. A nested versions object is handed to whatever
 * adapter the shared Gson supplies for Versions. The Versions, Integer and String adapters are
 * fetched from that Gson the first time they are needed and then kept in fields for later calls.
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

final class AutoValue_Banner extends $AutoValue_Banner {
  /**
   * All three values go to the superclass constructor; id is a primitive, so a banner always
   * carries a number, which is 0 when none was read.
   */
  AutoValue_Banner(
      final Versions versions,
      final int id,
      final String url) {
    super(versions, id, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Banner> {

    private final Gson gson;
    private final Map<String, String> realFieldNames;
    /**
     * These start null and are filled from gson on first use in read or write, so a type that
     * never appears is never requested from Gson.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Versions> versionsAdapter;

    public GsonTypeAdapter(final Gson gson) {
      final List<String> fieldNames = new ArrayList<>();
      fieldNames.add("versions");
      fieldNames.add("id");
      fieldNames.add("url");
      this.gson = gson;
      realFieldNames = Util.renameFields($AutoValue_Banner.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public Banner read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Banner; the token is consumed first so the reader
      // stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults survive when a key is missing or null: {"id":null,"url":"a"} gives versions
      // null, id 0 and url "a".
      Versions readEndVersions = null;
      int readEndId = 0;
      String readEndUrl = null;

      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        final JsonToken peek = jsonReader.peek();
        // A null value is consumed and skipped, so it never reaches the typed adapters, the field
        // keeps its default, and readEndId is never unboxed from null.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "versions": {
            final TypeAdapter<Versions> _versionsAdapter = versionsAdapter;
            if (_versionsAdapter == null) {
              versionsAdapter = gson.getAdapter(Versions.class);
            }
            readEndVersions = versionsAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }
            readEndId = integerAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndUrl = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped along with their whole value, nested objects included; a
          // repeated known key overwrites the earlier value.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Banner(readEndVersions, readEndId, readEndUrl);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Banner object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written each time, with an explicit JSON null for an absent reference, even
      // though read treats those nulls as missing.
      jsonWriter.name("versions");
      if (object.versions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Versions> _versionsAdapter = this.versionsAdapter;
        if (_versionsAdapter == null) {
          this.versionsAdapter = _versionsAdapter = gson.getAdapter(Versions.class);
        }
        _versionsAdapter.write(jsonWriter, object.versions());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
      if (_integerAdapter == null) {
        this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
      }
      // There is no null branch because id() returns a primitive; it is boxed to Integer for the
      // adapter.
      _integerAdapter.write(jsonWriter, object.id());
      jsonWriter.name("url");
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

  }

}
