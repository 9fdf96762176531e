/*
 * Converts a technicians response to and from JSON, carrying a Technician list under the key items
 * and a Meta value under _meta. GsonTypeAdapter holds the Gson instance passed to it. It obtains
 * the List<Technician> and Meta adapters from that instance the first time a value of either kind
 * is written or read, and reuses them afterwards. read collects keys in any order into locals and
 * constructs the response after endObject.
 */
package ru.veltania.mytech.data.rest.response;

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
import ru.veltania.mytech.data.model.user.Technician;

final class AutoValue_TechniciansResponse extends $AutoValue_TechniciansResponse {

  /**
   * read passes null here for either value when its key is missing or null in the JSON.
   */
  AutoValue_TechniciansResponse(
      List<Technician> technicians,
      Meta meta) {
    super(technicians, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TechniciansResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    private volatile TypeAdapter<Meta> meta_adapter;
    /**
     * Starts null and is filled by the first write or read that needs a Technician list; volatile
     * so the cached adapter is visible across threads.
     */
    private volatile TypeAdapter<List<Technician>> list__technician_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("technicians");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_TechniciansResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, TechniciansResponse object) throws IOException {
      // Null input becomes a JSON null and nothing else is written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.technicians() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Technician>> list__technician_adapter = this.list__technician_adapter;
        if (list__technician_adapter == null) {
          // Asks for List<Technician> through a parameterized TypeToken, since List.class alone
          // would lose the element type.
          this.list__technician_adapter = list__technician_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Technician.class));
        }
        list__technician_adapter.write(jsonWriter, object.technicians());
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
    public TechniciansResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A JSON null in place of the object is consumed and mapped to a null response.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Technician> technicians = null;
      Meta meta = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys whose value is null are consumed and ignored, leaving the matching local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<Technician>> list__technician_adapter = this.list__technician_adapter;
            if (list__technician_adapter == null) {
              this.list__technician_adapter = list__technician_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Technician.class));
            }
            // A duplicate items key overwrites the list read earlier.
            technicians = list__technician_adapter.read(jsonReader);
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
            // Any key other than items and _meta is skipped with its whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TechniciansResponse(technicians, meta);
    }
  }

}
