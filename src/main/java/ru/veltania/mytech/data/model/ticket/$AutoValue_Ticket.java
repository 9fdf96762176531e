/*
 * Converts Ticket values to and from JSON through Gson, using a TypeAdapter nested in an abstract
 * Ticket subclass whose constructor only forwards its twenty properties to the parent. write emits
 * one JSON object, giving each property a fixed key in a fixed order. read accepts keys in any
 * order: it fills local variables that all start as null, then builds an AutoValue_Ticket from
 * them. Both directions share one set of per-type adapter fields that are filled lazily from the
 * Gson instance on first use. Keys mix camelCase (id, problem, status) and snake_case
 * (phone_number, created_at), and the technician property is written under assignedTechnician, a
 * key that read also accepts.
 */
package ru.veltania.mytech.data.model.ticket;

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

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;

/**
 * Adds no state or logic of its own.
 */
abstract class $AutoValue_Ticket extends $$AutoValue_Ticket {

  $AutoValue_Ticket(final Integer id, @Nullable final String problem, @Nullable final String description, @Nullable final Category category, @Nullable final String phoneNumber, @Nullable final String flatNumber, final String status, @Nullable final Location location, @Nullable final String localAreaAddress, @Nullable final String dayOfArrival, @Nullable final String timeOfArrival, @Nullable final Technician technician, @Nullable final String createdAt, @Nullable final Customer customer, @Nullable final String chatStatus, @Nullable final String chatId, @Nullable final Boolean showLocation, @Nullable final List<String> chatIds, @Nullable final Boolean isRatedByCustomer, @Nullable final Boolean isRatedByTechnician) {
    super(id, problem, description, category, phoneNumber, flatNumber, status, location, localAreaAddress, dayOfArrival, timeOfArrival, technician, createdAt, customer, chatStatus, chatId, showLocation, chatIds, isRatedByCustomer, isRatedByTechnician);
  }

  /**
   * One instance can serve many write and read calls, because its only changing state is the
   * lazily filled adapter cache below.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Ticket> {
    /**
     * Maps each property name to the name that Util.renameFields derives for $$AutoValue_Ticket
     * under the Gson instance's field naming strategy.
     */
    private final Map<String, String> realFieldNames;

    private final Gson gson;

    /**
     * Each adapter field starts null and is filled by whichever of write or read first needs that
     * type. Because the field is volatile, a stored adapter is visible to other threads. A race
     * only means two threads may both fetch an adapter from gson before one of them stores it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Category> categoryAdapter;

    private volatile TypeAdapter<Location> locationAdapter;

    private volatile TypeAdapter<Technician> technicianAdapter;

    private volatile TypeAdapter<Customer> customerAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    /**
     * Used only for chat_ids, the single list-valued property.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    /**
     * The twenty names are listed in the same order as the Ticket constructor parameters. No
     * adapter is resolved here; gson is kept so that each adapter can be fetched on first use.
     */
    public GsonTypeAdapter(final Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("id");
      fieldNames.add("problem");
      fieldNames.add("description");
      fieldNames.add("category");
      fieldNames.add("phoneNumber");
      fieldNames.add("flatNumber");
      fieldNames.add("status");
      fieldNames.add("location");
      fieldNames.add("localAreaAddress");
      fieldNames.add("dayOfArrival");
      fieldNames.add("timeOfArrival");
      fieldNames.add("technician");
      fieldNames.add("createdAt");
      fieldNames.add("customer");
      fieldNames.add("chatStatus");
      fieldNames.add("chatId");
      fieldNames.add("showLocation");
      fieldNames.add("chatIds");
      fieldNames.add("isRatedByCustomer");
      fieldNames.add("isRatedByTechnician");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($$AutoValue_Ticket.class, fieldNames,
          gson.fieldNamingStrategy());
    }

    /**
     * Writes each property in a fixed order by calling name() and then either nullValue() or the
     * cached adapter for its type. The unchecked suppression covers the cast of the List<String>
     * adapter at chat_ids.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final Ticket object) throws IOException {
      // A null Ticket becomes a bare JSON null rather than an empty object, which mirrors the NULL
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // With a JsonWriter that does not serialize nulls, JsonWriter drops a key whose value is
      // written by nullValue(), so a null property can vanish from the output instead of appearing
      // as null.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field into a local so the field is read once on the common path. If
        // the local is still null, the adapter is fetched and stored for later calls, including
        // calls from read.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("problem");
      if (object.problem() == null) {
        jsonWriter.nullValue();
      } else {
        // All eleven String properties share this single cached adapter; whichever non-null String
        // is written or read first causes it to be fetched.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.problem());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("category");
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
      // From this key on, most names are snake_case: phoneNumber goes out as phone_number, and
      // read matches only that exact spelling.
      jsonWriter.name("phone_number");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("flat_number");
      if (object.flatNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.flatNumber());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.status());
      }
      jsonWriter.name("location");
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
      jsonWriter.name("local_area_address");
      if (object.localAreaAddress() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.localAreaAddress());
      }
      jsonWriter.name("day_of_arrival");
      if (object.dayOfArrival() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.dayOfArrival());
      }
      jsonWriter.name("time_of_arrival");
      if (object.timeOfArrival() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timeOfArrival());
      }
      // The technician property is written under assignedTechnician rather than technician.
      // Because read accepts both keys, a written Ticket reads back with its technician intact.
      jsonWriter.name("assignedTechnician");
      if (object.technician() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Technician> technicianAdapter = this.technicianAdapter;
        if (technicianAdapter == null) {
          technicianAdapter = gson.getAdapter(Technician.class);
          this.technicianAdapter = technicianAdapter;
        }
        technicianAdapter.write(jsonWriter, object.technician());
      }
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("customer");
      if (object.customer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Customer> customerAdapter = this.customerAdapter;
        if (customerAdapter == null) {
          customerAdapter = gson.getAdapter(Customer.class);
          this.customerAdapter = customerAdapter;
        }
        customerAdapter.write(jsonWriter, object.customer());
      }
      jsonWriter.name("chat_status");
      if (object.chatStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.chatStatus());
      }
      jsonWriter.name("chat_id");
      if (object.chatId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.chatId());
      }
      jsonWriter.name("show_location");
      if (object.showLocation() == null) {
        jsonWriter.nullValue();
      } else {
        // showLocation, isRatedByCustomer and isRatedByTechnician all share this one Boolean
        // adapter.
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.showLocation());
      }
      jsonWriter.name("chat_ids");
      if (object.chatIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // TypeToken.getParameterized keeps the String element type that List.class alone would
          // lose, so Gson returns a list adapter for strings. The cast to
          // TypeAdapter<List<String>> is the unchecked step that the method annotation suppresses.
          listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listStringAdapter = listStringAdapter;
        }
        listStringAdapter.write(jsonWriter, object.chatIds());
      }
      jsonWriter.name("is_rated_by_customer");
      if (object.isRatedByCustomer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isRatedByCustomer());
      }
      jsonWriter.name("is_rated_by_technician");
      if (object.isRatedByTechnician() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.isRatedByTechnician());
      }
      // Example: a Ticket with only id 7 set yields an object whose id is 7 and whose other
      // nineteen keys hold null, or are left out entirely when the writer drops nulls.
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null, otherwise consumes exactly one object. Each recognized key
     * fills its local, and an explicit null value leaves the local null. An unknown key is
     * skipped, a repeated key overwrites the earlier value, and a missing key leaves the property
     * null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Ticket read(final JsonReader jsonReader) throws IOException {
      // Matches write's handling of a null Ticket, so a null written out reads back as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts null, so any key absent from the JSON reaches the constructor as null.
      Integer id = null;
      String problem = null;
      String description = null;
      Category category = null;
      String phoneNumber = null;
      String flatNumber = null;
      String status = null;
      Location location = null;
      String localAreaAddress = null;
      String dayOfArrival = null;
      String timeOfArrival = null;
      Technician technician = null;
      String createdAt = null;
      Customer customer = null;
      String chatStatus = null;
      String chatId = null;
      Boolean showLocation = null;
      List<String> chatIds = null;
      Boolean isRatedByCustomer = null;
      Boolean isRatedByTechnician = null;
      // Each pass consumes exactly one name and its value, through nextNull, an adapter read or
      // skipValue. This keeps the reader positioned on the next name until hasNext returns false.
      while (jsonReader.hasNext()) {
        String jsonFieldName = jsonReader.nextName();
        // A null value is consumed before the switch, so no adapter is asked to read it and the
        // property simply stays null. Example: {"id":3,"status":null} gives id 3 and leaves status
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are compared exactly, including case. For example, "phoneNumber" matches no case
        // and is skipped by default; only "phone_number" fills phoneNumber.
        switch (jsonFieldName) {
          case "id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            // Delegates to Gson's Integer adapter, so any failure to parse the value as an integer
            // propagates out of read.
            id = integerAdapter.read(jsonReader);
            break;
          }
          case "problem": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            problem = stringAdapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            description = stringAdapter.read(jsonReader);
            break;
          }
          case "category": {
            TypeAdapter<Category> categoryAdapter = this.categoryAdapter;
            if (categoryAdapter == null) {
              categoryAdapter = gson.getAdapter(Category.class);
              this.categoryAdapter = categoryAdapter;
            }
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "phone_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            phoneNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "flat_number": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            flatNumber = stringAdapter.read(jsonReader);
            break;
          }
          case "status": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            status = stringAdapter.read(jsonReader);
            break;
          }
          case "location": {
            TypeAdapter<Location> locationAdapter = this.locationAdapter;
            if (locationAdapter == null) {
              locationAdapter = gson.getAdapter(Location.class);
              this.locationAdapter = locationAdapter;
            }
            location = locationAdapter.read(jsonReader);
            break;
          }
          case "local_area_address": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            localAreaAddress = stringAdapter.read(jsonReader);
            break;
          }
          case "day_of_arrival": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            dayOfArrival = stringAdapter.read(jsonReader);
            break;
          }
          case "time_of_arrival": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timeOfArrival = stringAdapter.read(jsonReader);
            break;
          }
          // Both spellings fill the same property. If both appear in one object, the later one
          // wins.
          case "technician":
          case "assignedTechnician": {
            TypeAdapter<Technician> technicianAdapter = this.technicianAdapter;
            if (technicianAdapter == null) {
              technicianAdapter = gson.getAdapter(Technician.class);
              this.technicianAdapter = technicianAdapter;
            }
            technician = technicianAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            createdAt = stringAdapter.read(jsonReader);
            break;
          }
          case "customer": {
            TypeAdapter<Customer> customerAdapter = this.customerAdapter;
            if (customerAdapter == null) {
              customerAdapter = gson.getAdapter(Customer.class);
              this.customerAdapter = customerAdapter;
            }
            customer = customerAdapter.read(jsonReader);
            break;
          }
          case "chat_status": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            chatStatus = stringAdapter.read(jsonReader);
            break;
          }
          case "chat_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            chatId = stringAdapter.read(jsonReader);
            break;
          }
          case "show_location": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            showLocation = booleanAdapter.read(jsonReader);
            break;
          }
          case "chat_ids": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              // Uses the same parameterized lookup as write; whichever method runs first stores
              // the shared adapter.
              listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listStringAdapter = listStringAdapter;
            }
            chatIds = listStringAdapter.read(jsonReader);
            break;
          }
          case "is_rated_by_customer": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isRatedByCustomer = booleanAdapter.read(jsonReader);
            break;
          }
          case "is_rated_by_technician": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            isRatedByTechnician = booleanAdapter.read(jsonReader);
            break;
          }
          // Skips the whole value of an unknown key, including nested objects and arrays, so extra
          // fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects the closing brace, which is where the loop leaves the reader once
      // hasNext returns false.
      jsonReader.endObject();
      // The locals are passed by position in constructor order. Swapping two values of the same
      // type, such as problem and description, would still compile but would mix up the values.
      return new AutoValue_Ticket(
          id,
          problem,
          description,
          category,
          phoneNumber,
          flatNumber,
          status,
          location,
          localAreaAddress,
          dayOfArrival,
          timeOfArrival,
          technician,
          createdAt,
          customer,
          chatStatus,
          chatId,
          showLocation,
          chatIds,
          isRatedByCustomer,
          isRatedByTechnician);
    }
  }
}
