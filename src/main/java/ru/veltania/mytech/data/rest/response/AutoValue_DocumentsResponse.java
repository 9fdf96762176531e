/*
 * Maps a documents response, a nullable list of ServerFile plus a nullable Meta, to and from JSON
 * via the nested Gson TypeAdapter, using the keys "items" and "_meta". write always produces both
 * keys in a fixed order, with null for missing values. read scans the keys in any order and
 * decodes the two known ones with adapters cached in volatile fields after their first lookup. It
 * ignores everything else, including keys whose value is null.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ServerFile;

final class AutoValue_DocumentsResponse extends $AutoValue_DocumentsResponse {

  AutoValue_DocumentsResponse(
      @Nullable List<ServerFile> items,
      @Nullable Meta meta) {
    super(items, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DocumentsResponse> {
    private final Gson gson;
    /**
     * The parameterized TypeToken carries the element type; with a raw List, Gson would not decode
     * the elements as ServerFile.
     */
    private volatile TypeAdapter<List<ServerFile>> serverFilesAdapter;
    private volatile TypeAdapter<Meta> metaAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("items");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_DocumentsResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, DocumentsResponse object) throws IOException {
      // A null response becomes a JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ServerFile>> tmpAdapter = serverFilesAdapter;
        if (tmpAdapter == null) {
          serverFilesAdapter = tmpAdapter = (TypeAdapter<List<ServerFile>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServerFile.class));
        }
        tmpAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("_meta");
      if (object.meta() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Meta> tmpAdapter = metaAdapter;
        if (tmpAdapter == null) {
          metaAdapter = tmpAdapter = gson.getAdapter(Meta.class);
        }
        tmpAdapter.write(jsonWriter, object.meta());
      }
      jsonWriter.endObject();
    }

    @Override
    public DocumentsResponse read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and returned as null without entering an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<ServerFile> items = null;
      Meta meta = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values never reach a field adapter, and the local keeps its previous value: null,
        // unless the same key appeared earlier with a value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The hash switch narrows to a candidate key and equals confirms it; a colliding name
        // falls through to skipValue in that case.
        switch (_name.hashCode()) {
          case 100526016: {
            if (_name.equals("items")) {
              TypeAdapter<List<ServerFile>> tmpAdapter = serverFilesAdapter;
              if (tmpAdapter == null) {
                serverFilesAdapter = tmpAdapter = (TypeAdapter<List<ServerFile>>) gson.getAdapter(TypeToken.getParameterized(List.class, ServerFile.class));
              }
              items = tmpAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
            continue;
          }
          case 91082468: {
            if (_name.equals("_meta")) {
              TypeAdapter<Meta> tmpAdapter = metaAdapter;
              if (tmpAdapter == null) {
                metaAdapter = tmpAdapter = gson.getAdapter(Meta.class);
              }
              meta = tmpAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"items":[],"extra":1} gives an empty list and a null meta, and "extra" is
      // skipped.
      return new AutoValue_DocumentsResponse(items, meta);
    }
  }
}
