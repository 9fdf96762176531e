/*
 * Converts a start-chat response, a single chatId string, to and from a JSON object with the key
 * chatId. GsonTypeAdapter gets the String adapter from the Gson instance it was built with on
 * first use. It keeps that adapter for later calls from both write and read.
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

final class AutoValue_StartChatResponse extends $AutoValue_StartChatResponse {

  AutoValue_StartChatResponse(
      String chatId) {
    super(chatId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StartChatResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Set lazily by write or read; volatile so other threads see the cached adapter once it is
     * stored.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("chatId");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_StartChatResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, StartChatResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chatId");
      // A null chatId is written as an explicit null after the name; the writer's serializeNulls
      // setting decides whether the pair is kept.
      if (object.chatId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.chatId());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public StartChatResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String chatId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means {"chatId": null} and {} both leave chatId at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "chatId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            chatId = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its full value, so extra fields from the server are
            // ignored.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // An object lacking chatId still produces a response, passing null to the constructor.
      return new AutoValue_StartChatResponse(chatId);
    }
  }

}
