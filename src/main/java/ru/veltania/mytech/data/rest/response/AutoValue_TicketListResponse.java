/*
 * Reads and writes a ticket list response as a JSON object with a Ticket list under items and an
 * optional Meta under _meta. GsonTypeAdapter keeps the Gson it was constructed with and caches the
 * List<Ticket> and Meta adapters it fetches from it. Each cache is filled the first time write or
 * read needs it. Keys may arrive in any order; read holds them in locals and builds the response
 * once the object ends.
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

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;

final class AutoValue_TicketListResponse extends $AutoValue_TicketListResponse {

  /**
   * tickets may be null here too, when read found no items key or a null value for it.
   */
  AutoValue_TicketListResponse(
      List<Ticket> tickets,
      @Nullable Meta meta) {
    super(tickets, meta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TicketListResponse> {
    private final Map<String, String> realFieldNames;
    private final Gson gson;
    /**
     * Lazily cached; reading it into a local first means each use reads the volatile field once,
     * and two threads racing only look the adapter up twice.
     */
    private volatile TypeAdapter<Meta> meta_adapter;
    private volatile TypeAdapter<List<Ticket>> list__ticket_adapter;

    public GsonTypeAdapter(Gson gson) {
      List<String> fieldNames = new ArrayList<>();
      fieldNames.add("tickets");
      fieldNames.add("meta");
      this.gson = gson;
      this.realFieldNames = Util.renameFields($AutoValue_TicketListResponse.class, fieldNames, gson.fieldNamingStrategy());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void write(JsonWriter jsonWriter, TicketListResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is items, the same one read looks for, so output from write reads back into
      // the same fields.
      jsonWriter.name("items");
      if (object.tickets() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Ticket>> list__ticket_adapter = this.list__ticket_adapter;
        if (list__ticket_adapter == null) {
          this.list__ticket_adapter = list__ticket_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Ticket.class));
        }
        list__ticket_adapter.write(jsonWriter, object.tickets());
      }
      jsonWriter.name("_meta");
      // A null meta is still written as _meta followed by null; serializeNulls on the writer
      // decides whether it survives.
      if (object.meta() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Meta> meta_adapter = this.meta_adapter;
        if (meta_adapter == null) {
          this.meta_adapter = meta_adapter = (TypeAdapter) gson.getAdapter(Meta.class);
        }
        meta_adapter.write(jsonWriter, object.meta());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public TicketListResponse read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Ticket> tickets = null;
      Meta meta = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so a null _meta leaves meta null instead of
        // calling the Meta adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<Ticket>> list__ticket_adapter = this.list__ticket_adapter;
            if (list__ticket_adapter == null) {
              this.list__ticket_adapter = list__ticket_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(List.class, Ticket.class));
            }
            tickets = list__ticket_adapter.read(jsonReader);
            break;
          }
          case "_meta": {
            TypeAdapter<Meta> meta_adapter = this.meta_adapter;
            if (meta_adapter == null) {
              this.meta_adapter = meta_adapter = (TypeAdapter) gson.getAdapter(Meta.class);
            }
            meta = meta_adapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the values of unknown keys, including nested structures, keeping
            // the reader aligned for the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TicketListResponse(tickets, meta);
    }
  }

}
