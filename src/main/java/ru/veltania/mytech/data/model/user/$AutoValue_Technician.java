/*
 * Converts Technician values to and from JSON objects with Gson, and adds a constructor layer that
 * passes all 23 properties to the superclass. The nested adapter writes each property under a JSON
 * key, and reads keys back into local variables before it builds an AutoValue_Technician in a
 * single constructor call. Seventeen keys are fixed snake_case literals. The keys for id, email,
 * type, name, description and zip come from a map that each adapter builds once from the Gson
 * field naming strategy. Each adapter fetches its sub-adapters from its Gson instance on first use
 * and caches them in fields that write and read share.
 */
package ru.veltania.mytech.data.model.user;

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

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.category.Category;

/**
 * Holds no state of its own. Its constructor only passes the values up, so every property stays
 * nullable and no value is checked or changed here.
 */
abstract class $AutoValue_Technician extends $$AutoValue_Technician {
  $AutoValue_Technician(
      final @Nullable Integer id,
      final @Nullable String authKey,
      final @Nullable String email,
      final @Nullable String type,
      final @Nullable String name,
      final @Nullable Integer birthYear,
      final @Nullable String phoneNumber,
      final @Nullable Location workLocation,
      final @Nullable ServerFile avatar,
      final @Nullable String chatUserId,
      final @Nullable Category category,
      final @Nullable Double pricePerHour,
      final @Nullable String description,
      final @Nullable Double rating,
      final @Nullable String workExperience,
      final @Nullable String zip,
      final @Nullable String chatId,
      final @Nullable String status,
      final @Nullable Integer documentsCount,
      final @Nullable Boolean isApproved,
      final @Nullable Integer completedJobs,
      final @Nullable Double currentLat,
      final @Nullable Double currentLon
  ) {
    // The arguments must stay in the superclass's parameter order. Several neighbours share a
    // type, such as email, type and name (all String) or currentLat and currentLon (both Double),
    // so a swap would still compile but would store the values under the wrong properties.
    super(
      id,
      authKey,
      email,
      type,
      name,
      birthYear,
      phoneNumber,
      workLocation,
      avatar,
      chatUserId,
      category,
      pricePerHour,
      description,
      rating,
      workExperience,
      zip,
      chatId,
      status,
      documentsCount,
      isApproved,
      completedJobs,
      currentLat,
      currentLon
    );
  }

  /**
   * Serializes a Technician to one JSON object and parses such an object back. write and read use
   * the same key for each property, so a value written by write reads back into the same property.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Technician> {
    /**
     * Maps the six property names listed in the constructor to their JSON keys. write and read
     * both look keys up here for id, email, type, name, description and zip. Those keys can change
     * with the Gson instance's naming strategy, unlike the literal keys used for the other
     * properties.
     */
    private final Map<String, String> realFieldNames;

    /**
     * Source of every sub-adapter used below, so custom adapters registered on this Gson for
     * Location, ServerFile or Category also apply inside a Technician.
     */
    private final Gson gson;

    /**
     * Each of these volatile fields starts null and is filled the first time write or read needs
     * that type. If two threads make their first call at the same time, each may fetch an adapter
     * from the same Gson and the last store is kept.
     */
    private volatile TypeAdapter<Integer> integer_adapter;

    private volatile TypeAdapter<String> string_adapter;

    private volatile TypeAdapter<Location> location_adapter;

    private volatile TypeAdapter<ServerFile> serverFile_adapter;

    private volatile TypeAdapter<Category> category_adapter;

    /**
     * One Double adapter serves pricePerHour, rating, currentLat and currentLon.
     */
    private volatile TypeAdapter<Double> double__adapter;

    private volatile TypeAdapter<Boolean> boolean__adapter;

    /**
     * Builds the key map once, so each later write and read only does map lookups for the
     * renamable keys.
     */
    public GsonTypeAdapter(final Gson gson) {
      // These strings must match the property names exactly. write and read look them up by these
      // names.
      ArrayList<String> fieldNames = new ArrayList<String>();
      fieldNames.add("id");
      fieldNames.add("authKey");
      fieldNames.add("email");
      fieldNames.add("type");
      fieldNames.add("name");
      fieldNames.add("birthYear");
      fieldNames.add("phoneNumber");
      fieldNames.add("workLocation");
      fieldNames.add("avatar");
      fieldNames.add("chatUserId");
      fieldNames.add("category");
      fieldNames.add("pricePerHour");
      fieldNames.add("description");
      fieldNames.add("rating");
      fieldNames.add("workExperience");
      fieldNames.add("zip");
      fieldNames.add("chatId");
      fieldNames.add("status");
      fieldNames.add("documentsCount");
      fieldNames.add("isApproved");
      fieldNames.add("completedJobs");
      fieldNames.add("currentLat");
      fieldNames.add("currentLon");
      this.gson = gson;
      // Passes $$AutoValue_Technician.class together with the naming strategy, so the map holds
      // each listed property's JSON key as it applies to this Gson configuration.
      this.realFieldNames = Util.renameFields($$AutoValue_Technician.class, fieldNames, gson.fieldNamingStrategy());
    }

    /**
     * Always writes the 23 keys in a fixed order and never skips a property in its own code. A
     * null property becomes nullValue(), and the writer's serializeNulls setting decides whether
     * that key and null reach the output.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final Technician object) throws IOException {
      // A null Technician becomes a bare JSON null, not an empty object. read turns this back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // From here on, each property writes its key and then either a null or its value through the
      // cached adapter for its type.
      jsonWriter.beginObject();
      // The id key comes from the naming-strategy map, not from a literal, so it follows the Gson
      // configuration.
      jsonWriter.name(this.realFieldNames.get("id"));
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so the volatile field is read once. The null check then
        // loads the adapter only on first use, and the local serves the write that follows.
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.id());
      }
      // A fixed key. Renaming the authKey accessor or changing the naming strategy leaves this key
      // unchanged.
      jsonWriter.name("auth_key");
      if (object.authKey() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.authKey());
      }
      jsonWriter.name(this.realFieldNames.get("email"));
      if (object.email() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter0 = this.string_adapter;
        if (string_adapter0 == null) {
          this.string_adapter = string_adapter0 = this.gson.getAdapter(String.class);
        }
        string_adapter0.write(jsonWriter, object.email());
      }
      jsonWriter.name(this.realFieldNames.get("type"));
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter1 = this.string_adapter;
        if (string_adapter1 == null) {
          this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
        }
        string_adapter1.write(jsonWriter, object.type());
      }
      jsonWriter.name(this.realFieldNames.get("name"));
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
        }
        string_adapter2.write(jsonWriter, object.name());
      }
      jsonWriter.name("birth_year");
      if (object.birthYear() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter0 = this.integer_adapter;
        if (integer_adapter0 == null) {
          this.integer_adapter = integer_adapter0 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter0.write(jsonWriter, object.birthYear());
      }
      jsonWriter.name("phone_number");
      if (object.phoneNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter3 = this.string_adapter;
        if (string_adapter3 == null) {
          this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
        }
        string_adapter3.write(jsonWriter, object.phoneNumber());
      }
      jsonWriter.name("work_location");
      if (object.workLocation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Location> location_adapter = this.location_adapter;
        if (location_adapter == null) {
          this.location_adapter = location_adapter = this.gson.getAdapter(Location.class);
        }
        location_adapter.write(jsonWriter, object.workLocation());
      }
      jsonWriter.name("avatar");
      if (object.avatar() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
        if (serverFile_adapter == null) {
          this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
        }
        serverFile_adapter.write(jsonWriter, object.avatar());
      }
      jsonWriter.name("chat_user_id");
      if (object.chatUserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter4 = this.string_adapter;
        if (string_adapter4 == null) {
          this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
        }
        string_adapter4.write(jsonWriter, object.chatUserId());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Category> category_adapter = this.category_adapter;
        if (category_adapter == null) {
          this.category_adapter = category_adapter = this.gson.getAdapter(Category.class);
        }
        category_adapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("price_per_hour");
      if (object.pricePerHour() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter = this.double__adapter;
        if (double_adapter == null) {
          this.double__adapter = double_adapter = this.gson.getAdapter(Double.class);
        }
        double_adapter.write(jsonWriter, object.pricePerHour());
      }
      jsonWriter.name(this.realFieldNames.get("description"));
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter5 = this.string_adapter;
        if (string_adapter5 == null) {
          this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
        }
        string_adapter5.write(jsonWriter, object.description());
      }
      // The rating property is stored under the key "rate". read matches the same key, so a value
      // round-trips only under "rate".
      jsonWriter.name("rate");
      if (object.rating() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter0 = this.double__adapter;
        if (double_adapter0 == null) {
          this.double__adapter = double_adapter0 = this.gson.getAdapter(Double.class);
        }
        double_adapter0.write(jsonWriter, object.rating());
      }
      jsonWriter.name("work_experience");
      if (object.workExperience() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter6 = this.string_adapter;
        if (string_adapter6 == null) {
          this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
        }
        string_adapter6.write(jsonWriter, object.workExperience());
      }
      jsonWriter.name(this.realFieldNames.get("zip"));
      if (object.zip() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter7 = this.string_adapter;
        if (string_adapter7 == null) {
          this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
        }
        string_adapter7.write(jsonWriter, object.zip());
      }
      jsonWriter.name("chat_id");
      if (object.chatId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter8 = this.string_adapter;
        if (string_adapter8 == null) {
          this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
        }
        string_adapter8.write(jsonWriter, object.chatId());
      }
      jsonWriter.name("status");
      if (object.status() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter9 = this.string_adapter;
        if (string_adapter9 == null) {
          this.string_adapter = string_adapter9 = this.gson.getAdapter(String.class);
        }
        string_adapter9.write(jsonWriter, object.status());
      }
      jsonWriter.name("documents_count");
      if (object.documentsCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter1.write(jsonWriter, object.documentsCount());
      }
      jsonWriter.name("is_approved");
      if (object.isApproved() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
        if (boolean_adapter == null) {
          this.boolean__adapter = boolean_adapter = this.gson.getAdapter(Boolean.class);
        }
        boolean_adapter.write(jsonWriter, object.isApproved());
      }
      // completedJobs is written under "completed_projects_count". read expects this exact key for
      // the same property.
      jsonWriter.name("completed_projects_count");
      if (object.completedJobs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
        if (integer_adapter2 == null) {
          this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
        }
        integer_adapter2.write(jsonWriter, object.completedJobs());
      }
      jsonWriter.name("current_lat");
      if (object.currentLat() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter1 = this.double__adapter;
        if (double_adapter1 == null) {
          this.double__adapter = double_adapter1 = this.gson.getAdapter(Double.class);
        }
        double_adapter1.write(jsonWriter, object.currentLat());
      }
      jsonWriter.name("current_lon");
      if (object.currentLon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> double_adapter2 = this.double__adapter;
        if (double_adapter2 == null) {
          this.double__adapter = double_adapter2 = this.gson.getAdapter(Double.class);
        }
        double_adapter2.write(jsonWriter, object.currentLon());
      }
      // Closes the object opened above. Each branch writes exactly one value after its name, which
      // keeps the writer's name and value pairs balanced.
      jsonWriter.endObject();
    }

    /**
     * Reads one JSON object, or a JSON null, into a new Technician. Any property that is missing,
     * null or under an unknown key is left null, and no property is required.
     */
    @Override
    @SuppressWarnings({ "unchecked", "UnnecessaryInitCause" })
    public Technician read(final JsonReader jsonReader) throws IOException {
      // nextNull consumes the token, so the caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Every local starts null. A property whose key never appears is therefore passed as null to
      // the constructor below.
      jsonReader.beginObject();
      Integer id = null;
      String authKey = null;
      String email = null;
      String type = null;
      String name = null;
      Integer birthYear = null;
      String phoneNumber = null;
      Location workLocation = null;
      ServerFile avatar = null;
      String chatUserId = null;
      Category category = null;
      Double pricePerHour = null;
      String description = null;
      Double rating = null;
      String workExperience = null;
      String zip = null;
      String chatId = null;
      String status = null;
      Integer documentsCount = null;
      Boolean isApproved = null;
      Integer completedJobs = null;
      Double currentLat = null;
      Double currentLon = null;
      // Keys are handled in the order they arrive. If a key appears twice, the later value
      // overwrites the earlier one.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the local keeps its current value. For example,
        // {"status":"busy","status":null} yields status "busy", not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The literal keys are matched here first. The renamable keys cannot be case labels
        // because they are not compile-time constants, so they fall through to the default branch.
        switch (_name) {
          case "auth_key": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            authKey = string_adapter.read(jsonReader);
            continue;
          }
          case "birth_year": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
            }
            birthYear = integer_adapter.read(jsonReader);
            continue;
          }
          case "phone_number": {
            TypeAdapter<String> string_adapter0 = this.string_adapter;
            if (string_adapter0 == null) {
              this.string_adapter = string_adapter0 = this.gson.getAdapter(String.class);
            }
            phoneNumber = string_adapter0.read(jsonReader);
            continue;
          }
          case "work_location": {
            TypeAdapter<Location> location_adapter = this.location_adapter;
            if (location_adapter == null) {
              this.location_adapter = location_adapter = this.gson.getAdapter(Location.class);
            }
            workLocation = location_adapter.read(jsonReader);
            continue;
          }
          case "avatar": {
            TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
            if (serverFile_adapter == null) {
              this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
            }
            avatar = serverFile_adapter.read(jsonReader);
            continue;
          }
          case "chat_user_id": {
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = this.gson.getAdapter(String.class);
            }
            chatUserId = string_adapter1.read(jsonReader);
            continue;
          }
          case "category": {
            TypeAdapter<Category> category_adapter = this.category_adapter;
            if (category_adapter == null) {
              this.category_adapter = category_adapter = this.gson.getAdapter(Category.class);
            }
            category = category_adapter.read(jsonReader);
            continue;
          }
          case "price_per_hour": {
            TypeAdapter<Double> double_adapter = this.double__adapter;
            if (double_adapter == null) {
              this.double__adapter = double_adapter = this.gson.getAdapter(Double.class);
            }
            pricePerHour = double_adapter.read(jsonReader);
            continue;
          }
          case "rate": {
            TypeAdapter<Double> double_adapter0 = this.double__adapter;
            if (double_adapter0 == null) {
              this.double__adapter = double_adapter0 = this.gson.getAdapter(Double.class);
            }
            rating = double_adapter0.read(jsonReader);
            continue;
          }
          case "work_experience": {
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
            }
            workExperience = string_adapter2.read(jsonReader);
            continue;
          }
          case "chat_id": {
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
            }
            chatId = string_adapter3.read(jsonReader);
            continue;
          }
          case "status": {
            TypeAdapter<String> string_adapter4 = this.string_adapter;
            if (string_adapter4 == null) {
              this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
            }
            status = string_adapter4.read(jsonReader);
            continue;
          }
          case "documents_count": {
            TypeAdapter<Integer> integer_adapter0 = this.integer_adapter;
            if (integer_adapter0 == null) {
              this.integer_adapter = integer_adapter0 = this.gson.getAdapter(Integer.class);
            }
            documentsCount = integer_adapter0.read(jsonReader);
            continue;
          }
          case "is_approved": {
            TypeAdapter<Boolean> boolean_adapter = this.boolean__adapter;
            if (boolean_adapter == null) {
              this.boolean__adapter = boolean_adapter = this.gson.getAdapter(Boolean.class);
            }
            isApproved = boolean_adapter.read(jsonReader);
            continue;
          }
          case "completed_projects_count": {
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = this.gson.getAdapter(Integer.class);
            }
            completedJobs = integer_adapter1.read(jsonReader);
            continue;
          }
          case "current_lat": {
            TypeAdapter<Double> double_adapter1 = this.double__adapter;
            if (double_adapter1 == null) {
              this.double__adapter = double_adapter1 = this.gson.getAdapter(Double.class);
            }
            currentLat = double_adapter1.read(jsonReader);
            continue;
          }
          case "current_lon": {
            TypeAdapter<Double> double_adapter2 = this.double__adapter;
            if (double_adapter2 == null) {
              this.double__adapter = double_adapter2 = this.gson.getAdapter(Double.class);
            }
            currentLon = double_adapter2.read(jsonReader);
            continue;
          }
          // Checks the incoming key against the mapped key of each renamable property in turn, and
          // the first equal one wins. A literal case above always takes precedence, so if a mapped
          // key ever equalled a literal key, that key would go to the literal property.
          default: {
            if (this.realFieldNames.get("id").equals(_name)) {
              TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
              if (integer_adapter2 == null) {
                this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
              }
              id = integer_adapter2.read(jsonReader);
              continue;
            }
            if (this.realFieldNames.get("email").equals(_name)) {
              TypeAdapter<String> string_adapter5 = this.string_adapter;
              if (string_adapter5 == null) {
                this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
              }
              email = string_adapter5.read(jsonReader);
              continue;
            }
            if (this.realFieldNames.get("type").equals(_name)) {
              TypeAdapter<String> string_adapter6 = this.string_adapter;
              if (string_adapter6 == null) {
                this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
              }
              type = string_adapter6.read(jsonReader);
              continue;
            }
            if (this.realFieldNames.get("name").equals(_name)) {
              TypeAdapter<String> string_adapter7 = this.string_adapter;
              if (string_adapter7 == null) {
                this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
              }
              name = string_adapter7.read(jsonReader);
              continue;
            }
            if (this.realFieldNames.get("description").equals(_name)) {
              TypeAdapter<String> string_adapter8 = this.string_adapter;
              if (string_adapter8 == null) {
                this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
              }
              description = string_adapter8.read(jsonReader);
              continue;
            }
            if (this.realFieldNames.get("zip").equals(_name)) {
              TypeAdapter<String> string_adapter9 = this.string_adapter;
              if (string_adapter9 == null) {
                this.string_adapter = string_adapter9 = this.gson.getAdapter(String.class);
              }
              zip = string_adapter9.read(jsonReader);
              continue;
            }
            // A key that matches nothing is skipped, together with its whole value, even a nested
            // object or array. For example, {"auth_key":"k","rate":4.5,"extra":[1,2]} gives
            // authKey "k" and rating 4.5, and every other property stays null.
            jsonReader.skipValue();
            continue;
          }
        }
      }
      // endObject checks that the object closed properly. Only after that is a single immutable
      // Technician built from the collected locals.
      jsonReader.endObject();
      return new AutoValue_Technician(
          id,
          authKey,
          email,
          type,
          name,
          birthYear,
          phoneNumber,
          workLocation,
          avatar,
          chatUserId,
          category,
          pricePerHour,
          description,
          rating,
          workExperience,
          zip,
          chatId,
          status,
          documentsCount,
          isApproved,
          completedJobs,
          currentLat,
          currentLon
      );
    }
  }
}
