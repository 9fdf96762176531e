/*
 * Converts Customer values to and from JSON objects through Gson, and defines an abstract subclass
 * of $$AutoValue_Customer whose constructor only forwards its fourteen nullable values. The nested
 * GsonTypeAdapter is built with a Gson instance. In its constructor it resolves the JSON keys of
 * the properties through that instance's field naming strategy, once. It fetches the adapters for
 * Integer, String, Location and ServerFile lazily and keeps them in fields that write and read
 * share. write emits all fourteen properties in a fixed order, while read accepts keys in any
 * order, skips unknown ones and builds a new AutoValue_Customer from what it found.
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
import java.util.List;
import java.util.Map;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;

/**
 * Adds no state of its own and passes all fourteen properties to $$AutoValue_Customer in the same
 * order its constructor receives them.
 */
abstract class $AutoValue_Customer extends $$AutoValue_Customer {
    // constructor for AutoValue
    $AutoValue_Customer(@Nullable final Integer id, @Nullable final String authKey, @Nullable final String email, @Nullable final String type, @Nullable final String name, @Nullable final Integer birthYear, @Nullable final String phoneNumber, @Nullable final Location workLocation, @Nullable final ServerFile avatar, @Nullable final String chatUserId, @Nullable final String chatId, @Nullable final Location homeLocation, @Nullable final String flatNumber, @Nullable final String officeNumber) {
        // Arguments are positional and many share a type, so swapping two String parameters here
        // would still compile and silently exchange values such as email and name.
        super(id, authKey, email, type, name, birthYear, phoneNumber, workLocation, avatar, chatUserId, chatId, homeLocation, flatNumber, officeNumber);
    }

    /**
     * Nested Location and ServerFile values are handled by whatever adapters the given Gson
     * returns, so they follow that instance's configuration rather than anything in this file.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Customer> {
        private final Gson gson;
        /**
         * Maps a property name such as "id" to the key the naming strategy yields. Only id, email,
         * type and name are ever looked up in it; the other ten keys are fixed snake_case strings
         * in both write and read.
         */
        private final Map<String, String> realFieldNames;
        /**
         * Each adapter field starts null and is filled on first use. Volatile lets a value stored
         * by one thread be seen by others, and a race only means getAdapter may be called more
         * than once, with each caller still using a non-null adapter.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Location> location_adapter;
        private volatile TypeAdapter<ServerFile> serverFile_adapter;

        /**
         * Builds the name map right away but fetches no type adapter, so no adapter lookup happens
         * until the first non-null value of that type is written or read.
         */
        public GsonTypeAdapter(final Gson gson) {
            // Holds all fourteen property names in the constructor's parameter order, although
            // only four of the resulting entries are read later.
            final List<String> fieldNames = new ArrayList<>();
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
            fieldNames.add("chatId");
            fieldNames.add("homeLocation");
            fieldNames.add("flatNumber");
            fieldNames.add("officeNumber");
            this.gson = gson;
            // Done once per adapter rather than per call. If one of the four looked-up names were
            // absent from the map, get would return null, and both jsonWriter.name(null) and
            // null.equals would throw, so those names must stay in the list.
            this.realFieldNames = Util.renameFields($$AutoValue_Customer.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Customer customer) throws IOException {
            // A null Customer becomes a JSON null literal rather than an empty object.
            if (customer == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property name is written even when its value is null.
            jsonWriter.beginObject();
            jsonWriter.name(this.realFieldNames.get("id"));
            // Each property follows the same pattern: the name first, then either nullValue or the
            // typed adapter. Whether a name with a null value actually appears in the output
            // depends on the writer's serializeNulls setting.
            if (customer.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local so the null check and the write use
                // the same reference.
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, customer.id());
            }
            // Hardcoded key, so changing the naming strategy does not affect it, and read must
            // match the same literal.
            jsonWriter.name("auth_key");
            if (customer.authKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, customer.authKey());
            }
            jsonWriter.name(this.realFieldNames.get("email"));
            if (customer.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                }
                string_adapter2.write(jsonWriter, customer.email());
            }
            jsonWriter.name(this.realFieldNames.get("type"));
            if (customer.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter3 = this.string_adapter;
                if (string_adapter3 == null) {
                    this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                }
                string_adapter3.write(jsonWriter, customer.type());
            }
            jsonWriter.name(this.realFieldNames.get("name"));
            if (customer.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter4 = this.string_adapter;
                if (string_adapter4 == null) {
                    this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
                }
                string_adapter4.write(jsonWriter, customer.name());
            }
            jsonWriter.name("birth_year");
            if (customer.birthYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
                if (integer_adapter2 == null) {
                    this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
                }
                integer_adapter2.write(jsonWriter, customer.birthYear());
            }
            jsonWriter.name("phone_number");
            if (customer.phoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter5 = this.string_adapter;
                if (string_adapter5 == null) {
                    this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
                }
                string_adapter5.write(jsonWriter, customer.phoneNumber());
            }
            // The Location value is written by the adapter Gson supplies for Location, so its
            // inner field names follow Gson's rules for that class.
            jsonWriter.name("work_location");
            if (customer.workLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Location> location_adapter = this.location_adapter;
                if (location_adapter == null) {
                    this.location_adapter = location_adapter = this.gson.getAdapter(Location.class);
                }
                location_adapter.write(jsonWriter, customer.workLocation());
            }
            // A fixed key as well, spelled the same in camelCase and snake_case.
            jsonWriter.name("avatar");
            if (customer.avatar() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
                if (serverFile_adapter == null) {
                    this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
                }
                serverFile_adapter.write(jsonWriter, customer.avatar());
            }
            jsonWriter.name("chat_user_id");
            if (customer.chatUserId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter6 = this.string_adapter;
                if (string_adapter6 == null) {
                    this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
                }
                string_adapter6.write(jsonWriter, customer.chatUserId());
            }
            jsonWriter.name("chat_id");
            if (customer.chatId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter7 = this.string_adapter;
                if (string_adapter7 == null) {
                    this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
                }
                string_adapter7.write(jsonWriter, customer.chatId());
            }
            jsonWriter.name("home_location");
            if (customer.homeLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Location> location_adapter2 = this.location_adapter;
                if (location_adapter2 == null) {
                    this.location_adapter = location_adapter2 = this.gson.getAdapter(Location.class);
                }
                location_adapter2.write(jsonWriter, customer.homeLocation());
            }
            jsonWriter.name("flat_number");
            if (customer.flatNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter8 = this.string_adapter;
                if (string_adapter8 == null) {
                    this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
                }
                string_adapter8.write(jsonWriter, customer.flatNumber());
            }
            jsonWriter.name("office_number");
            if (customer.officeNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter9 = this.string_adapter;
                if (string_adapter9 == null) {
                    this.string_adapter = string_adapter9 = this.gson.getAdapter(String.class);
                }
                string_adapter9.write(jsonWriter, customer.officeNumber());
            }
            // Keys always come out in this order: id, auth_key, email, type, name, birth_year,
            // phone_number, work_location, avatar, chat_user_id, chat_id, home_location,
            // flat_number, office_number, with id, email, type and name under their mapped keys.
            jsonWriter.endObject();
        }

        @Override
        public Customer read(final JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and yields a null Customer, mirroring what write emits for
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is anything other than the start of an object, for example
            // an array or a string.
            jsonReader.beginObject();
            // One local per property, all starting null, so any key missing from the input leaves
            // that property null in the result.
            Integer integer = null;
            String string = null;
            String string2 = null;
            String string3 = null;
            String string4 = null;
            Integer integer2 = null;
            String string5 = null;
            Location location = null;
            ServerFile serverFile = null;
            String string6 = null;
            String string7 = null;
            Location location2 = null;
            String string8 = null;
            String string9 = null;
            // Keys may come in any order. If a key repeats, a later non-null value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // An explicit null is consumed and otherwise ignored, so {"email": null} gives the
                // same result as omitting email. It also keeps an earlier non-null value for a
                // repeated key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    final String s = nextName;
                    // The fixed snake_case keys are matched here first. Each case ends with
                    // continue, which resumes the while loop and skips the mapped-name checks
                    // below.
                    switch (s) {
                        case "avatar":
                            TypeAdapter<ServerFile> serverFile_adapter = this.serverFile_adapter;
                            if (serverFile_adapter == null) {
                                this.serverFile_adapter = serverFile_adapter = this.gson.getAdapter(ServerFile.class);
                            }
                            // The ServerFile adapter must consume exactly this one value so that
                            // the loop's next nextName call lines up with the following key.
                            serverFile = serverFile_adapter.read(jsonReader);
                            continue;
                        case "work_location":
                            TypeAdapter<Location> location_adapter = this.location_adapter;
                            if (location_adapter == null) {
                                this.location_adapter = location_adapter = this.gson.getAdapter(Location.class);
                            }
                            location = location_adapter.read(jsonReader);
                            continue;
                        case "birth_year":
                            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                            if (integer_adapter == null) {
                                this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
                            }
                            // Accepts whatever Gson's Integer adapter accepts. A value it cannot
                            // parse as an int makes it throw, which aborts the whole read.
                            integer2 = integer_adapter.read(jsonReader);
                            continue;
                        case "office_number":
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                            }
                            string9 = string_adapter.read(jsonReader);
                            continue;
                        case "chat_id":
                            TypeAdapter<String> string_adapter2 = this.string_adapter;
                            if (string_adapter2 == null) {
                                this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                            }
                            string7 = string_adapter2.read(jsonReader);
                            continue;
                        case "chat_user_id":
                            TypeAdapter<String> string_adapter3 = this.string_adapter;
                            if (string_adapter3 == null) {
                                this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                            }
                            string6 = string_adapter3.read(jsonReader);
                            continue;
                        case "phone_number":
                            TypeAdapter<String> string_adapter4 = this.string_adapter;
                            if (string_adapter4 == null) {
                                this.string_adapter = string_adapter4 = this.gson.getAdapter(String.class);
                            }
                            string5 = string_adapter4.read(jsonReader);
                            continue;
                        case "flat_number":
                            TypeAdapter<String> string_adapter5 = this.string_adapter;
                            if (string_adapter5 == null) {
                                this.string_adapter = string_adapter5 = this.gson.getAdapter(String.class);
                            }
                            string8 = string_adapter5.read(jsonReader);
                            continue;
                        case "auth_key":
                            TypeAdapter<String> string_adapter6 = this.string_adapter;
                            if (string_adapter6 == null) {
                                this.string_adapter = string_adapter6 = this.gson.getAdapter(String.class);
                            }
                            string = string_adapter6.read(jsonReader);
                            continue;
                        case "home_location":
                            TypeAdapter<Location> location_adapter2 = this.location_adapter;
                            if (location_adapter2 == null) {
                                this.location_adapter = location_adapter2 = this.gson.getAdapter(Location.class);
                            }
                            location2 = location_adapter2.read(jsonReader);
                            continue;
                    }
                    // Reached only for keys no case matched. The four strategy-dependent names are
                    // compared here, so a mapped name equal to one of the fixed keys above would
                    // be captured by the switch first.
                    if (this.realFieldNames.get("id").equals(nextName)) {
                        TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
                        if (integer_adapter2 == null) {
                            this.integer_adapter = integer_adapter2 = this.gson.getAdapter(Integer.class);
                        }
                        integer = integer_adapter2.read(jsonReader);
                    } else if (this.realFieldNames.get("email").equals(nextName)) {
                        TypeAdapter<String> string_adapter7 = this.string_adapter;
                        if (string_adapter7 == null) {
                            this.string_adapter = string_adapter7 = this.gson.getAdapter(String.class);
                        }
                        string2 = string_adapter7.read(jsonReader);
                    } else if (this.realFieldNames.get("type").equals(nextName)) {
                        TypeAdapter<String> string_adapter8 = this.string_adapter;
                        if (string_adapter8 == null) {
                            this.string_adapter = string_adapter8 = this.gson.getAdapter(String.class);
                        }
                        string3 = string_adapter8.read(jsonReader);
                    } else if (this.realFieldNames.get("name").equals(nextName)) {
                        TypeAdapter<String> string_adapter9 = this.string_adapter;
                        if (string_adapter9 == null) {
                            this.string_adapter = string_adapter9 = this.gson.getAdapter(String.class);
                        }
                        string4 = string_adapter9.read(jsonReader);
                    } else {
                        // Skips an unknown key together with its whole value, including nested
                        // objects or arrays, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader is positioned after this object for the
            // caller.
            jsonReader.endObject();
            // Arguments are positional: integer is id, string auth_key, string2 email, string3
            // type, string4 name, integer2 birth_year, string5 phone_number, location
            // work_location, serverFile avatar, string6 chat_user_id, string7 chat_id, location2
            // home_location, string8 flat_number and string9 office_number.
            return new AutoValue_Customer(integer, string, string2, string3, string4, integer2, string5, location, serverFile, string6, string7, location2, string8, string9);
        }
    }
}
