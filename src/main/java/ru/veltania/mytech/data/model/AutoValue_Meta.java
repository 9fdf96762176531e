/*
 * Converts Meta paging values to and from JSON with Gson's streaming API. AutoValue_Meta holds
 * four nullable Integer counts, and its nested GsonTypeAdapter maps them to the keys pageCount,
 * perPage, totalCount and currentPage. All four keys share a single Integer adapter that is
 * obtained from the supplied Gson on first use and then kept, so every later read or write reuses
 * it.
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

final class AutoValue_Meta extends $AutoValue_Meta {
  /**
   * The values are boxed Integers, so any of them may be null when the JSON lacked the key.
   */
  AutoValue_Meta(
      final Integer pageCount,
      final Integer perPage,
      final Integer totalCount,
      final Integer currentPage) {
    super(pageCount, perPage, totalCount, currentPage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Meta> {

    private final Gson gson;
    private final Map<String, String> realFieldNames;
    /**
     * Shared by all four fields; it stays null until the first non-null value is read or written.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(final Gson gson) {
      final List<String> fieldNames = new ArrayList<>();
      fieldNames.add("pageCount");
      fieldNames.add("perPage");
      fieldNames.add("totalCount");
      fieldNames.add("currentPage");
      this.gson = gson;
      realFieldNames = Util.renameFields($AutoValue_Meta.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public Meta read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object produces a null Meta.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each count starts as null and stays null when its key is missing or holds null; for
      // example {"pageCount":3,"perPage":null} gives pageCount 3 and the other three null.
      Integer readEndPageCount = null;
      Integer readEndPerPage = null;
      Integer readEndTotalCount = null;
      Integer readEndCurrentPage = null;

      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        final JsonToken peek = jsonReader.peek();
        // Null values are consumed here rather than passed to the Integer adapter, so the default
        // stays in place.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "pageCount": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }

            readEndPageCount = integerAdapter.read(jsonReader);
            continue;
          }
          case "perPage": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }

            readEndPerPage = integerAdapter.read(jsonReader);
            continue;
          }
          case "totalCount": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }

            readEndTotalCount = integerAdapter.read(jsonReader);
            continue;
          }
          case "currentPage": {
            final TypeAdapter<Integer> _integerAdapter = integerAdapter;
            if (_integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
            }

            readEndCurrentPage = integerAdapter.read(jsonReader);
            continue;
          }
          // Keys other than the four known ones are skipped along with their whole value; if a
          // known key repeats, the later value wins.
          default: {
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // endObject must follow the loop so the reader sits after this object for whatever the
      // caller reads next.
      jsonReader.endObject();
      return new AutoValue_Meta(readEndPageCount, readEndPerPage, readEndTotalCount, readEndCurrentPage);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Meta object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All four keys are written in a fixed order, each as a number or an explicit null, so
      // reading this output back with read restores the same counts.
      jsonWriter.beginObject();
      jsonWriter.name("pageCount");
      if (object.pageCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.pageCount());
      }
      jsonWriter.name("perPage");
      if (object.perPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.perPage());
      }
      jsonWriter.name("totalCount");
      if (object.totalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.totalCount());
      }
      jsonWriter.name("currentPage");
      if (object.currentPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
        if (_integerAdapter == null) {
          this.integerAdapter = _integerAdapter = gson.getAdapter(Integer.class);
        }
        _integerAdapter.write(jsonWriter, object.currentPage());
      }
      jsonWriter.endObject();
    }

  }

}
