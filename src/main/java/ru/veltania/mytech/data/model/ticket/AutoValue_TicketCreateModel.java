/*
 * Concrete TicketCreateModel holding the ticket form fields, plus a Gson TypeAdapter that converts
 * it to and from a JSON object. The adapter resolves the JSON key for each of the six properties
 * once, through Gson's field naming strategy. write then emits the keys in a fixed order, and read
 * matches incoming keys against the same map. Nested values are delegated to adapters fetched
 * lazily from the Gson instance, cached in volatile fields and reused by both directions.
 */
package ru.veltania.mytech.data.model.ticket;

import android.text.Editable;

import androidx.annotation.NonNull;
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

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;

final class AutoValue_TicketCreateModel extends $AutoValue_TicketCreateModel {
  /**
   * Passes the six values straight to the superclass. read calls this with whatever it found, so a
   * missing or null key arrives as null.
   */
  AutoValue_TicketCreateModel(
      @NonNull Editable problem,
      @NonNull Editable description,
      @NonNull Category category,
      @NonNull Editable phoneNumber,
      @NonNull Editable flatNumber,
      @Nullable Location location) {
    super(problem, description, category, phoneNumber, flatNumber, location);
  }

  /**
   * Each adapter belongs to one Gson instance; its caches hold adapters obtained from that
   * instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<TicketCreateModel> {
    /**
     * Maps each property name, such as "phoneNumber", to the JSON key in use. write uses it for
     * key names and read uses it to match incoming keys.
     */
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Filled on first use and shared by all four Editable properties. volatile makes a value
     * stored by one thread visible to others; a race only means two threads each fetch and store
     * an adapter from the same Gson.
     */
    private volatile TypeAdapter<Editable> editableAdapter;
    private volatile TypeAdapter<Category> categoryAdapter;
    private volatile TypeAdapter<Location> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("problem");
      fieldNames.add("description");
      fieldNames.add("category");
      fieldNames.add("phoneNumber");
      fieldNames.add("flatNumber");
      fieldNames.add("location");
      this.gson = gson;
      // The map is computed once here, so later naming changes on the Gson instance do not affect
      // this adapter.
      this.realFieldNames = Util.renameFields($AutoValue_TicketCreateModel.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    public void write(JsonWriter jsonWriter, TicketCreateModel object) throws IOException {
      // A null model is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the order problem, description, category, phoneNumber, flatNumber,
      // location. Null properties go through nullValue, whose output depends on the writer's
      // serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name(realFieldNames.get("problem"));
      if (object.problem() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so that the null check and the write use the
        // same adapter; it is fetched and cached on first use.
        TypeAdapter<Editable> editableAdapter = this.editableAdapter;
        if (editableAdapter == null) {
          editableAdapter = gson.getAdapter(Editable.class);
          this.editableAdapter = editableAdapter;
        }
        editableAdapter.write(jsonWriter, object.problem());
      }
      jsonWriter.name(realFieldNames.get("description"));
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Editable> editableAdapter = this.editableAdapter;
        if (editableAdapter == null) {
          editableAdapter = gson.getAdapter(Editable.class);
          this.editableAdapter = editableAdapter;
        }
        editableAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name(realFieldNames.get("category"));
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Category> categoryAdapter = this.categoryAdapter;
        if (categoryAdapter == null) {
          categoryAdapter = gson.getAdapter(Category.class);
          this.categoryAdapter = categoryAdapter;
        }
        categoryAdapter.write(jsonWriter, object.category());
      }
      jsonWriter.name(realFieldNames.get("phoneNumber"));
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Editable> editableAdapter = this.editableAdapter;
        if (editableAdapter == null) {
          editableAdapter = gson.getAdapter(Editable.class);
          this.editableAdapter = editableAdapter;
        }
        editableAdapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name(realFieldNames.get("flatNumber"));
      if (object.flatNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Editable> editableAdapter = this.editableAdapter;
        if (editableAdapter == null) {
          editableAdapter = gson.getAdapter(Editable.class);
          this.editableAdapter = editableAdapter;
        }
        editableAdapter.write(jsonWriter, object.flatNumber());
      }
      jsonWriter.name(realFieldNames.get("location"));
      if (object.location() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Location> locationAdapter = this.locationAdapter;
        if (locationAdapter == null) {
          locationAdapter = gson.getAdapter(Location.class);
          this.locationAdapter = locationAdapter;
        }
        locationAdapter.write(jsonWriter, object.location());
      }
      jsonWriter.endObject();
    }

    @Override
    public TicketCreateModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null model instead of an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Editable problem = null;
      Editable description = null;
      Category category = null;
      Editable phoneNumber = null;
      Editable flatNumber = null;
      Location location = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, so its local stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The keys come from realFieldNames at runtime and cannot be case constants, so all
        // matching happens by equals in the default branch.
        switch (_name) {
          default: {
            // Example: for {"flatNumber": "12", "extra": 5}, "flatNumber" matches the fifth test
            // and is read by the Editable adapter. "extra" matches no test and is skipped.
            if (realFieldNames.get("problem").equals(_name)) {
              TypeAdapter<Editable> editableAdapter = this.editableAdapter;
              if (editableAdapter == null) {
                editableAdapter = gson.getAdapter(Editable.class);
                this.editableAdapter = editableAdapter;
              }
              problem = editableAdapter.read(jsonReader);
            }
            else if (realFieldNames.get("description").equals(_name)) {
              TypeAdapter<Editable> editableAdapter = this.editableAdapter;
              if (editableAdapter == null) {
                editableAdapter = gson.getAdapter(Editable.class);
                this.editableAdapter = editableAdapter;
              }
              description = editableAdapter.read(jsonReader);
            }
            else if (realFieldNames.get("category").equals(_name)) {
              TypeAdapter<Category> categoryAdapter = this.categoryAdapter;
              if (categoryAdapter == null) {
                categoryAdapter = gson.getAdapter(Category.class);
                this.categoryAdapter = categoryAdapter;
              }
              category = categoryAdapter.read(jsonReader);
            }
            else if (realFieldNames.get("phoneNumber").equals(_name)) {
              TypeAdapter<Editable> editableAdapter = this.editableAdapter;
              if (editableAdapter == null) {
                editableAdapter = gson.getAdapter(Editable.class);
                this.editableAdapter = editableAdapter;
              }
              phoneNumber = editableAdapter.read(jsonReader);
            }
            else if (realFieldNames.get("flatNumber").equals(_name)) {
              TypeAdapter<Editable> editableAdapter = this.editableAdapter;
              if (editableAdapter == null) {
                editableAdapter = gson.getAdapter(Editable.class);
                this.editableAdapter = editableAdapter;
              }
              flatNumber = editableAdapter.read(jsonReader);
            }
            else if (realFieldNames.get("location").equals(_name)) {
              TypeAdapter<Location> locationAdapter = this.locationAdapter;
              if (locationAdapter == null) {
                locationAdapter = gson.getAdapter(Location.class);
                this.locationAdapter = locationAdapter;
              }
              location = locationAdapter.read(jsonReader);
            }
            else {
              // skipValue discards the whole value, including nested objects or arrays, so unknown
              // keys do not break parsing.
              jsonReader.skipValue();
            }
          }
        }
      }
      // If a key appears twice, the value read last is kept.
      jsonReader.endObject();
      return new AutoValue_TicketCreateModel(problem, description, category, phoneNumber, flatNumber, location);
    }
  }
}
