/*
 * Serializes a categories response to and from JSON through the nested Gson TypeAdapter, with the
 * categories list under "items" and the Meta value under "_meta". write always emits both keys in
 * that order and writes null for an absent value. read accepts the keys in any order and decodes
 * each with an adapter that is taken from Gson on first need and cached per field. It skips
 * unknown keys and null values, then passes whatever it found, possibly null, to the constructor.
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
import ru.veltania.mytech.data.model.category.Category;

final class AutoValue_CategoriesResponse extends $AutoValue_CategoriesResponse {

  AutoValue_CategoriesResponse(
      @Nullable List<Category> categories,
      @Nullable Meta meta) {
    super(categories, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoriesResponse> {
    private final Gson gson;
    /**
     * The two caches fill independently, so a response that only carries "_meta" never loads the
     * list adapter.
     */
    private volatile TypeAdapter<List<Category>> categoriesAdapter;
    private volatile TypeAdapter<Meta> metaAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("categories");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_CategoriesResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, CategoriesResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written even when their value is null, so an empty response comes out as
      // {"items":null,"_meta":null}.
      jsonWriter.name("items");
      if (object.categories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Category>> tmpAdapter = categoriesAdapter;
        if (tmpAdapter == null) {
          categoriesAdapter = tmpAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
        }
        tmpAdapter.write(jsonWriter, object.categories());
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
    public CategoriesResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Category> categories = null;
      Meta meta = null;
      // If a key appears twice, the later value wins, since each match simply reassigns the local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          case 100526016: {
            if (_name.equals("items")) {
              TypeAdapter<List<Category>> tmpAdapter = categoriesAdapter;
              if (tmpAdapter == null) {
                categoriesAdapter = tmpAdapter = (TypeAdapter<List<Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, Category.class));
              }
              categories = tmpAdapter.read(jsonReader);
              continue;
            }
            // Reached only when some other name shares the hash of "items"; its value is
            // discarded.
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
            // Same for a name that collides with the hash of "_meta".
            jsonReader.skipValue();
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys leave the locals null, so either field may be null here.
      return new AutoValue_CategoriesResponse(categories, meta);
    }
  }
}
