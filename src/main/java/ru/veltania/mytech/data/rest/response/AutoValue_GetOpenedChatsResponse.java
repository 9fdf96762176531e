/*
 * Converts an opened-chats response, a nullable list of string chat ids, to and from a JSON object
 * keyed "chat_ids", through the nested Gson TypeAdapter. write emits that single key with the list
 * or with null. read decodes it with a List<String> adapter that is obtained from Gson once and
 * then cached, skipping any other key and any null value.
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

final class AutoValue_GetOpenedChatsResponse extends $AutoValue_GetOpenedChatsResponse {

  AutoValue_GetOpenedChatsResponse(
     @Nullable List<String> chatIds) {
    super(chatIds);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetOpenedChatsResponse> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so a stored adapter is seen by other threads.
     */
    private volatile TypeAdapter<List<String>> chatIdsAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("chatIds");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_GetOpenedChatsResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, GetOpenedChatsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("chat_ids");
      if (object.chatIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> tmpAdapter = chatIdsAdapter;
        if (tmpAdapter == null) {
          // getParameterized builds the List<String> type at runtime and yields a wildcard token,
          // so the adapter Gson returns must be cast to the concrete type.
          chatIdsAdapter = tmpAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        tmpAdapter.write(jsonWriter, object.chatIds());
      }
      jsonWriter.endObject();
    }

    @Override
    public GetOpenedChatsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> chatIds = null;
      // Each pass consumes one name and its value, through the adapter, nextNull or skipValue,
      // which keeps the reader aligned for the next nextName until the object ends.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          case 1437723985: {
            if (_name.equals("chat_ids")) {
              TypeAdapter<List<String>> tmpAdapter = chatIdsAdapter;
              if (tmpAdapter == null) {
                chatIdsAdapter = tmpAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              }
              chatIds = tmpAdapter.read(jsonReader);
              continue;
            }
            // Only a name sharing the hash of "chat_ids" reaches this line; its value is skipped.
            jsonReader.skipValue();
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"chat_ids":["a","b"],"x":true} gives chatIds ["a","b"], while {} gives null.
      return new AutoValue_GetOpenedChatsResponse(chatIds);
    }
  }
}
