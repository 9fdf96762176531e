/*
 * Concrete Response type plus a Gson TypeAdapter that converts Response values to and from JSON
 * objects keyed name, field and message. Reading walks the object key by key and skips unknown
 * keys and explicit nulls. It then builds the value through the constructor, which rejects a
 * missing message. Writing always emits all three keys and uses JSON null for absent values. The
 * String adapter is fetched from the Gson instance on first use and cached for every later read
 * and write.
 */
package ru.veltania.mytech.data.rest.exception.rest.exception.data.validation;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

final class AutoValue_DataValidationExceptionFactory_Response extends $AutoValue_DataValidationExceptionFactory_Response {

  AutoValue_DataValidationExceptionFactory_Response(
      @Nullable String name,
      @Nullable String field,
      String message) {
    super(name, field, message);
  }

  /**
   * Adapter for Response values; the Gson passed in supplies the String adapter used for each
   * property.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DataValidationExceptionFactory.Response> {

    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Lazily filled cache of the String adapter; volatile, so a value stored by one thread is
     * visible to others.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("name");
      fieldNames.add("field");
      fieldNames.add("message");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_DataValidationExceptionFactory_Response.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DataValidationExceptionFactory.Response object) throws IOException {
      // A null Response becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter;
        // Reads the field into a local once, so the null check and the later use see the same
        // adapter even if another thread stores one meanwhile.
        if ((stringAdapter = this.stringAdapter) == null)
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("field");
      if (object.field() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter;
        if ((stringAdapter = this.stringAdapter) == null)
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        stringAdapter.write(jsonWriter, object.field());
      }
      jsonWriter.name("message");
      // The constructors shown never allow a null message, but this check still handles other
      // Response implementations that return null.
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter;
        if ((stringAdapter = this.stringAdapter) == null)
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        stringAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataValidationExceptionFactory.Response read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null Response rather than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String nameString = null;
      String fieldString = null;
      String messageString = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit null for any key is consumed and ignored, so that value stays null; for
        // example {"name":null,"message":"banned"} gives name null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "name": {
            TypeAdapter<String> stringAdapter;
            if ((stringAdapter = this.stringAdapter) == null)
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            nameString = stringAdapter.read(jsonReader);
            break;
          }

          case "field": {
            TypeAdapter<String> stringAdapter;
            if ((stringAdapter = this.stringAdapter) == null)
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            fieldString = stringAdapter.read(jsonReader);
            break;
          }

          case "message": {
            TypeAdapter<String> stringAdapter;
            if ((stringAdapter = this.stringAdapter) == null)
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            messageString = stringAdapter.read(jsonReader);
            break;
          }

          // Unknown keys are skipped whole, nested objects or arrays included, so extra server
          // fields do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null message makes the constructor throw NullPointerException. For example,
      // {"field":"old_password","message":"wrong-password","code":5} gives field old_password and
      // message wrong-password, and code is skipped.
      return new AutoValue_DataValidationExceptionFactory_Response(
          nameString,
          fieldString,
          messageString);
    }
  }
}
