/*
 * Turns a reviews response into JSON and back, with the Review list under items and a Meta value
 * under _meta. GsonTypeAdapter is created around a Gson instance and pulls the List<Review> and
 * Meta adapters from it lazily. The cached adapters are shared between write and read. Both
 * methods use the same two keys, so output from write is accepted by read.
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
import ru.veltania.mytech.data.model.Review;

final class AutoValue_ReviewsResponse extends $AutoValue_ReviewsResponse {

  /**
   * Both values may be null; read supplies null for a key that is absent or null in the JSON.
   */
  AutoValue_ReviewsResponse(
      @Nullable List<Review> reviews,
      @Nullable Meta meta) {
    super(reviews, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ReviewsResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    private volatile TypeAdapter<Meta> meta_adapter;
    /**
     * Empty until the first call that needs it; the volatile write publishes the adapter to other
     * threads, and concurrent first calls at most repeat the lookup.
     */
    private volatile TypeAdapter<List<Review>> list__review_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("reviews");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_ReviewsResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, ReviewsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      // A null list still emits the items name followed by a null value; whether the pair appears
      // in the output depends on the writer's serializeNulls setting.
      if (object.reviews() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Review>> list__review_adapter = this.list__review_adapter;
        if (list__review_adapter == null) {
          this.list__review_adapter = list__review_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Review.class));
        }
        list__review_adapter.write(jsonWriter, object.reviews());
      }
      jsonWriter.name("_meta");
      if (object.meta() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Meta> meta_adapter = this.meta_adapter;
        if (meta_adapter == null) {
          this.meta_adapter = meta_adapter = (TypeAdapter) gson.getAdapter(Meta.class);
        }
        meta_adapter.write(jsonWriter, object.meta());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ReviewsResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A top-level null is consumed with nextNull so the reader advances past it, and the result
      // is null.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Review> reviews = null;
      Meta meta = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<Review>> list__review_adapter = this.list__review_adapter;
            if (list__review_adapter == null) {
              this.list__review_adapter = list__review_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Review.class));
            }
            // The list adapter consumes the whole array, leaving the reader positioned at the next
            // key; a repeated items key replaces the earlier list.
            reviews = list__review_adapter.read(jsonReader);
            break;
          }
          case "_meta": {
            TypeAdapter<Meta> meta_adapter = this.meta_adapter;
            if (meta_adapter == null) {
              this.meta_adapter = meta_adapter = (TypeAdapter) gson.getAdapter(Meta.class);
            }
            meta = meta_adapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue drops keys this type does not know, whatever the shape of their value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ReviewsResponse(reviews, meta);
    }
  }

}
