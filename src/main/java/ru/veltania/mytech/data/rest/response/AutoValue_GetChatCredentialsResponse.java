/*
 * Turns a chat credentials response, a login and a password string, into a JSON object with the
 * keys "login" and "password", and back, through the nested Gson TypeAdapter. Both properties
 * share one cached String adapter, fetched from Gson the first time either of them is written or
 * read. write always emits both keys, with null for absent values. read takes the keys in any
 * order, skips unknown or null-valued ones, and builds the response from whatever it found.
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

final class AutoValue_GetChatCredentialsResponse extends $AutoValue_GetChatCredentialsResponse {

  AutoValue_GetChatCredentialsResponse(
      String login,
      String password) {
    super(login, password);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GetChatCredentialsResponse> {
    private final Gson gson;
    /**
     * One adapter serves both fields because they have the same type; whichever field is handled
     * first loads it, and the other reuses it.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<String>();
      fieldNames.add("login");
      fieldNames.add("password");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_GetChatCredentialsResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, GetChatCredentialsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("login");
      if (object.login() == null) {
        jsonWriter.nullValue();
      } else {
        // Taking a local copy means the volatile field is read once per use; a racing thread may
        // fetch its own adapter from Gson.
        TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(jsonWriter, object.login());
      }
      // Written even when the password is null, so the object always has two keys.
      jsonWriter.name("password");
      if (object.password() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpAdapter = stringAdapter;
        if (tmpAdapter == null) {
          stringAdapter = tmpAdapter = gson.getAdapter(String.class);
        }
        tmpAdapter.write(jsonWriter, object.password());
      }
      jsonWriter.endObject();
    }

    @Override
    public GetChatCredentialsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String login = null;
      String password = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without touching login or password, so each stays null unless
        // an earlier occurrence of its key set it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          case 103149417: {
            if (_name.equals("login")) {
              TypeAdapter<String> tmpAdapter = stringAdapter;
              if (tmpAdapter == null) {
                stringAdapter = tmpAdapter = gson.getAdapter(String.class);
              }
              login = tmpAdapter.read(jsonReader);
              continue;
            }
            // Only a name that collides with the hash of "login" gets here, and its value is
            // dropped.
            jsonReader.skipValue();
            continue;
          }
          case 1216985755: {
            if (_name.equals("password")) {
              TypeAdapter<String> tmpAdapter = stringAdapter;
              if (tmpAdapter == null) {
                stringAdapter = tmpAdapter = gson.getAdapter(String.class);
              }
              password = tmpAdapter.read(jsonReader);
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
      // Example: {"login":"a"} yields login "a" and password null.
      return new AutoValue_GetChatCredentialsResponse(login, password);
    }
  }
}
