/*
 * Converts Review values to and from JSON with Gson's streaming API. AutoValue_Review holds a
 * creation time and a text as strings plus an optional Integer rate, and its nested
 * GsonTypeAdapter maps createdAt to the JSON key created_at while text and rate keep their own
 * names. The String adapter is shared by both string fields and, like the Integer adapter, is
 * fetched from the supplied Gson on first use and then kept in a field.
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
import java.util.List;
import java.util.Map;

final class AutoValue_Review extends $AutoValue_Review {
  AutoValue_Review(
      final String createdAt,
      final String text,
      @androidx.annotation.Nullable final Integer rate) {
    super(createdAt, text, rate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Review> {

    private final Gson gson;
    private final Map<String, String> realFieldNames;
    /**
     * Both stay null until the first value of their type passes through read or write.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      final List<String> fieldNames = new ArrayList<>();
      fieldNames.add("createdAt");
      fieldNames.add("text");
      fieldNames.add("rate");
      this.gson = gson;
      realFieldNames = Util.renameFields($AutoValue_Review.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public Review read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A missing or null key leaves its field null, so a Review read from {"text":"ok"} has
      // createdAt and rate both null.
      String readEndCreatedAt = null;
      String readEndText = null;
      Integer readEndRate = null;

      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        final JsonToken peek = jsonReader.peek();
        // Nulls are consumed and skipped here instead of reaching the typed adapters.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          // Matching is on the exact key created_at; a key spelled createdAt falls to the default
          // branch and is ignored.
          case "created_at": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndCreatedAt = stringAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            final TypeAdapter<String> _stringAdapter = stringAdapter;
            if (_stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
            }

            readEndText = stringAdapter.read(jsonReader);
            continue;
          }
          case "rate": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }

            readEndRate = integerAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped with their full value; a repeated known key overwrites
          // the earlier one.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Review(readEndCreatedAt, readEndText, readEndRate);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Review object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The same created_at key as in read, so this output parses back into the same fields.
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("text");
      if (object.text() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> _stringAdapter = this.stringAdapter;
        if (_stringAdapter == null) {
          this.stringAdapter = _stringAdapter = gson.getAdapter(String.class);
        }
        _stringAdapter.write(jsonWriter, object.text());
      }
      jsonWriter.name("rate");
      // A null rate is written as an explicit JSON null, which read then treats as absent.
      if (object.rate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.rate());
      }
      jsonWriter.endObject();
    }

  }

}
