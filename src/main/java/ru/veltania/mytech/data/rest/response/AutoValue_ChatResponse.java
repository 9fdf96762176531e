/*
 * Converts a chat response holding a single string, the jabberId property, to and from a JSON
 * object with the key "jabber_id", through the nested Gson TypeAdapter. write emits the key with
 * the string or with null. read decodes only that key, using a String adapter cached after its
 * first use, and skips all other keys.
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

final class AutoValue_ChatResponse extends $AutoValue_ChatResponse {

  AutoValue_ChatResponse(
      String jabberId) {
    super(jabberId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChatResponse> {
    private final Gson gson;
    /**
     * Fetched from Gson lazily and kept for later calls; volatile so the stored adapter is visible
     * across threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("jabberId");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_ChatResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, ChatResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key differs from the property name, so renaming either one means changing both
      // write and read.
      jsonWriter.name("jabber_id");
      if (object.jabberId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(jsonWriter, object.jabberId());
      }
      jsonWriter.endObject();
    }

    @Override
    public ChatResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String jabberId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "jabber_id": null entry is skipped, which leaves jabberId null, just as if the key
        // were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          case -1379263338: {
            if (_name.equals("jabber_id")) {
              TypeAdapter<String> tmpAdapter = stringAdapter;
              if (tmpAdapter == null) {
                stringAdapter = tmpAdapter = gson.getAdapter(String.class);
              }
              jabberId = tmpAdapter.read(jsonReader);
              continue;
            }
            // A name with the same hash but different text lands here and its value is discarded.
            jsonReader.skipValue();
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // jabberId may be null here, e.g. for {} or {"jabber_id":null}.
      return new AutoValue_ChatResponse(jabberId);
    }
  }
}
