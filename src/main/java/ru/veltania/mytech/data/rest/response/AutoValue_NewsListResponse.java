/*
 * Converts a news list response to and from JSON, with the News list under the key items and the
 * Meta value under _meta. GsonTypeAdapter keeps the Gson instance it was built with. It asks that
 * instance for the List<News> and Meta adapters only when a value first needs one, then caches
 * them for both write and read. read gathers every key into locals and builds the response only
 * after the object is closed, so the constructor sees only final values.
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
import ru.veltania.mytech.data.model.News;

final class AutoValue_NewsListResponse extends $AutoValue_NewsListResponse {

  /**
   * read passes null here for any key that was missing or held a JSON null.
   */
  AutoValue_NewsListResponse(
      List<News> news,
      @Nullable Meta meta) {
    super(news, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewsListResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Both adapter fields start null and are set by the first write or read that needs them;
     * volatile makes a stored adapter visible to other threads, and a race only costs a repeated
     * lookup.
     */
    private volatile TypeAdapter<Meta> meta_adapter;
    private volatile TypeAdapter<List<News>> list__news_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("news");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_NewsListResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, NewsListResponse object) throws IOException {
      // A null response is written as a bare JSON null, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.news() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<News>> list__news_adapter = this.list__news_adapter;
        if (list__news_adapter == null) {
          // getParameterized keeps News as the element type, so Gson returns an adapter for
          // List<News> rather than a raw list.
          this.list__news_adapter = list__news_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, News.class));
        }
        list__news_adapter.write(jsonWriter, object.news());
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
    public NewsListResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<News> news = null;
      Meta meta = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so {"items": null} reads the same as an
        // object with no items key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<News>> list__news_adapter = this.list__news_adapter;
            if (list__news_adapter == null) {
              this.list__news_adapter = list__news_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, News.class));
            }
            news = list__news_adapter.read(jsonReader);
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
            // Unknown keys are skipped along with their entire value, nested arrays and objects
            // included.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewsListResponse(news, meta);
    }
  }

}
