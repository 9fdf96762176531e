/*
 * Converts Location values to and from JSON with Gson, keeping address, longitude and latitude,
 * each of which may be null. The outer abstract class only forwards its three constructor values
 * to its superclass, and the nested GsonTypeAdapter does the work. write emits one object with the
 * keys "address", "lon" and "lat". read accepts those keys in any order, ignores other keys and
 * null values, and builds an AutoValue_Location from what it found. The String and Double adapters
 * come from the shared Gson instance on first use and are then cached.
 */
package ru.veltania.mytech.data.model;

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

/**
 * Adds no state of its own and passes the three nullable values straight to the superclass
 * constructor.
 */
abstract class $AutoValue_Location extends $$AutoValue_Location {
    $AutoValue_Location(
            @Nullable final String address,
            @Nullable final Double longitude,
            @Nullable final Double latitude) {
        super(address, longitude, latitude);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Location> {
        private final Map<String, String> realFieldNames;
        /**
         * Filled on first use from gson.getAdapter. Being volatile, a stored adapter is seen by
         * other threads, and a concurrent first use at worst repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Longitude and latitude share this one adapter, so whichever is handled first fills it
         * for both.
         */
        private volatile TypeAdapter<Double> double__adapter;
        private final Gson gson;
        public GsonTypeAdapter(final Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<String>();
            fieldNames.add("address");
            fieldNames.add("longitude");
            fieldNames.add("latitude");
            this.gson = gson;
            this.realFieldNames = Util.renameFields($$AutoValue_Location.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public void write(final JsonWriter jsonWriter, final Location object) throws IOException {
            // A null Location becomes a bare JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("address");
            // A null address is still written, as "address": null, so the key always appears in
            // the output.
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.address());
            }
            // Longitude is written under "lon", the key that read expects. For example, longitude
            // 37.6 and latitude 55.7 with no address give {"address":null,"lon":37.6,"lat":55.7}.
            jsonWriter.name("lon");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    this.double__adapter = double_adapter = gson.getAdapter(Double.class);
                }
                double_adapter.write(jsonWriter, object.longitude());
            }
            jsonWriter.name("lat");
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> double_adapter = this.double__adapter;
                if (double_adapter == null) {
                    this.double__adapter = double_adapter = gson.getAdapter(Double.class);
                }
                double_adapter.write(jsonWriter, object.latitude());
            }
            jsonWriter.endObject();
        }

        @Override
        public Location read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null Location, and nextNull consumes
            // that token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each value stays null if its key is absent or holds null. A repeated key keeps the
            // last value read.
            String defaultAddress = null;
            Double defaultLongitude = null;
            Double defaultLatitude = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, which leaves its local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "address": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = gson.getAdapter(String.class);
                        }
                        defaultAddress = string_adapter.read(jsonReader);
                        break;
                    }
                    case "lon": {
                        TypeAdapter<Double> double_adapter = this.double__adapter;
                        if (double_adapter == null) {
                            this.double__adapter = double_adapter = gson.getAdapter(Double.class);
                        }
                        defaultLongitude = double_adapter.read(jsonReader);
                        break;
                    }
                    case "lat": {
                        TypeAdapter<Double> double_adapter = this.double__adapter;
                        if (double_adapter == null) {
                            this.double__adapter = double_adapter = gson.getAdapter(Double.class);
                        }
                        defaultLatitude = double_adapter.read(jsonReader);
                        break;
                    }
                    // Skips the whole value of any other key, nested structures included, so the
                    // next nextName call lands on a name.
                    default:
                        jsonReader.skipValue();
                    // Unknown name, skip it.
                }
            }
            jsonReader.endObject();
            // Returns a new instance even for {}, with all three values null.
            return new AutoValue_Location(
                defaultAddress,
                defaultLongitude,
                defaultLatitude);
        }
    }
}
