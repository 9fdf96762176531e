/*
 * Converts a success response, one boolean result, to and from a JSON object with the key result.
 * GsonTypeAdapter fetches Gson's Boolean adapter on first use and caches it in a volatile field.
 * Both write and read go through that cached adapter.
 */
package ru.veltania.mytech.data.rest.response;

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

final class AutoValue_SuccessResponse extends $AutoValue_SuccessResponse {

  AutoValue_SuccessResponse(
      boolean result) {
    super(result);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SuccessResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("result");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_SuccessResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, SuccessResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("result");
      // Read into a local once so the null check and the call below see the same adapter.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      // result() is a primitive, so there is no null branch; it is boxed to Boolean for the
      // adapter and always written.
      boolean__adapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuccessResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults to false, so an object without result, such as {}, reads as false.
      boolean result = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming nulls before the switch also keeps the unboxing below from seeing null:
        // {"result": null} leaves result false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "result": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            result = ((boolean__adapter.read(jsonReader)).booleanValue());
            break;
          }
          default: {
            // Unrecognised keys and their values are skipped.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // If the object repeats the result key, the last value read wins.
      return new AutoValue_SuccessResponse(result);
    }
  }

}
