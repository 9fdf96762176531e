/*
 * Concrete value class plus the Gson adapter that converts a forbidden-response JSON object to and
 * from it. read walks the object's keys, fills locals for name, code and message, and builds an
 * instance through the inherited constructor; write emits the same three keys in that order. The
 * String and Integer adapters are fetched from the Gson instance on first use and cached in
 * volatile fields that both directions share.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.forbidden;

import androidx.annotation.Nullable;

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

import ru.veltania.mytech.data.rest.exception.rest.exception.forbidden.ForbiddenExceptionFactory.Response;

final class AutoValue_ForbiddenExceptionFactory_Response extends $AutoValue_ForbiddenExceptionFactory_Response {
  AutoValue_ForbiddenExceptionFactory_Response(
      @Nullable String name,
      @Nullable Integer code,
      @Nullable String message) {
    super(name, code, message);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Response> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    private final Map<String, String> realFieldNames;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("name");
      fieldNames.add("code");
      fieldNames.add("message");
      this.realFieldNames = Util.renameFields($AutoValue_ForbiddenExceptionFactory_Response.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, Response object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // Keys are always written; a null field is sent to the writer as a null value, and whether
      // the pair then appears in the output depends on the writer's null-serialization setting.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local keeps it to one volatile read per use; if two
        // threads race, both may fetch from gson and the later store wins, which costs only a
        // repeated lookup.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        // Message shares the String adapter cache with name, so whichever field is handled first
        // fills it.
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = gson.getAdapter(String.class);
        }
        string_adapter_.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public Response read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null Response, not an instance with null
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      Integer code = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed here before the switch, so that key leaves its local at null,
        // the same as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
      case "name": {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        name = string_adapter.read(jsonReader);
        continue;
      }
      case "code": {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        code = integer_adapter.read(jsonReader);
        continue;
      }
      case "message": {
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = gson.getAdapter(String.class);
        }
        message = string_adapter_.read(jsonReader);
        continue;
      }
          // Values under unrecognized keys are skipped whatever their type. For example
          // {"code":10002,"extra":[1]} reads as name null, code 10002, message null.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ForbiddenExceptionFactory_Response(name, code, message);
    }
  }

}
