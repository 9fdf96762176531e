/*
 * Reads and writes a banners response as JSON. The class only passes its nullable list to its
 * parent, and the nested Gson TypeAdapter maps the banners property to the JSON key "items".
 * Writing emits an object with that key, using null when the list is null. Reading walks the
 * object's keys, decodes only "items" through a List<Banner> adapter that is fetched from Gson on
 * first use and then cached, and skips every other key.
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

import ru.veltania.mytech.data.model.Banner;

final class AutoValue_BannersResponse extends $AutoValue_BannersResponse {

  AutoValue_BannersResponse(
      @Nullable List<Banner> banners) {
    super(banners);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BannersResponse> {
    private final Gson gson;
    /**
     * Stays null until the first non-null list is written or read; volatile so that other threads
     * see the adapter once it is stored.
     */
    private volatile TypeAdapter<List<Banner>> bannersAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("banners");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_BannersResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, BannersResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.banners() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local; if two threads race, both may ask Gson,
        // and either result ends up stored.
        TypeAdapter<List<Banner>> tmpAdapter = bannersAdapter;
        if (tmpAdapter == null) {
          bannersAdapter = tmpAdapter = (TypeAdapter<List<Banner>>) gson.getAdapter(TypeToken.getParameterized(List.class, Banner.class));
        }
        tmpAdapter.write(jsonWriter, object.banners());
      }
      jsonWriter.endObject();
    }

    @Override
    public BannersResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null at top level yields a null response rather than an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Banner> banners = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and ignored, so banners stays null, the same as when
        // the key is absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The switch on the name's hash narrows the candidates, then equals confirms the exact
        // key, because a different name can share the hash.
        switch (_name.hashCode()) {
          case 100526016: {
            if (_name.equals("items")) {
              TypeAdapter<List<Banner>> tmpAdapter = bannersAdapter;
              if (tmpAdapter == null) {
                bannersAdapter = tmpAdapter = (TypeAdapter<List<Banner>>) gson.getAdapter(TypeToken.getParameterized(List.class, Banner.class));
              }
              banners = tmpAdapter.read(jsonReader);
              continue;
            }
            jsonReader.skipValue();
            continue;
          }
          // Unknown keys are skipped together with their whole value, so extra server fields do
          // not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty object {} produces an instance whose banners() is null.
      return new AutoValue_BannersResponse(banners);
    }
  }
}
