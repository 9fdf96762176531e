/*
 * Middle layer of the generated Category value that adds JSON conversion. Its nested Gson type
 * adapter writes and reads a Category as an object with the keys id, icon, title_en and title_ind.
 * Adapters for Long, ServerFile and String are fetched from the shared Gson instance on first use
 * and kept in fields for later calls. Reading produces the concrete AutoValue_Category, so parsed
 * objects are Parcelable like built ones.
 */
package ru.veltania.mytech.data.model.category;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.veltania.mytech.data.model.ServerFile;

@SuppressWarnings("all")
abstract class $AutoValue_Category extends $$AutoValue_Category {
  /**
   * Only passes the properties up; the null checks happen in the parent constructor.
   */
  $AutoValue_Category(
      Long id,
      @Nullable ServerFile icon,
      String titleEn,
      @Nullable String titleInd) {
    super(
        id,
        icon,
        titleEn,
        titleInd);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Category> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Volatile, so an adapter stored by one thread is seen by others. Each starts null and is
     * filled the first time a value of its type is written or read.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<ServerFile> serverFile_adapter;
    private volatile TypeAdapter<String> string_adapter;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
        String[] fieldsNames = new String[] { "id", "icon", "titleEn", "titleInd" };
        List<String> fieldsList = new ArrayList<String>();
        fieldsList.addAll(Arrays.asList(fieldsNames));
        realFieldNames = Util.renameFields($$AutoValue_Category.class, fieldsList, gson.fieldNamingStrategy());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Category object) throws IOException {
      // A null Category becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in this fixed order with the snake_case names used in Category's
      // SerializedName annotations, so read below can parse the output back.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the cached field into a local once, fetches from Gson only if it is still null,
        // and stores the result for later calls.
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("icon");
      if (object.icon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
        if (serverFile_adapter == null) {
          this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
        }
        serverFile_adapter.write(jsonWriter, object.icon());
      }
      jsonWriter.name("title_en");
      if (object.titleEn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleEn());
      }
      jsonWriter.name("title_ind");
      if (object.titleInd() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.titleInd());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Category read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and yields a null Category.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long id = null;
      ServerFile icon = null;
      String titleEn = null;
      String titleInd = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null property value is consumed and skipped, leaving that local null; for id or
        // title_en this makes the constructor below throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "id": {
                TypeAdapter<Long> long__adapter = this.long__adapter;
                if (long__adapter == null) {
                    this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
                }
                id = long__adapter.read(jsonReader);
                break;
            }
            case "icon": {
                TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
                if (serverFile_adapter == null) {
                    this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
                }
                icon = serverFile_adapter.read(jsonReader);
                break;
            }
            case "title_en": {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                titleEn = string_adapter.read(jsonReader);
                break;
            }
            case "title_ind": {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                titleInd = string_adapter.read(jsonReader);
                break;
            }
            // Unknown keys are skipped together with their whole value, nested objects included,
            // so extra server fields do not stop parsing.
            default:
                jsonReader.skipValue();
                break;
        }
      }
      jsonReader.endObject();
      // Absent keys leave their locals null, so a missing id or title_en fails here with
      // NullPointerException, while a missing icon or title_ind is allowed. If a key appears
      // twice, the last value read is kept.
      return new AutoValue_Category(
          id,
          icon,
          titleEn,
          titleInd);
    }
  }

}
