/*
 * Holds a non-null list of tickets and an optional Meta as an immutable value, bound to the JSON
 * keys "items" and "_meta", with equals and hashCode based on those values and a Builder for
 * creating or copying instances. The constructor and the Builder's tickets setter both reject a
 * null list, and build() fails if tickets was never set; toBuilder seeds a Builder from an
 * existing instance so that one property can be changed.
 */
package ru.veltania.mytech.data.rest.response;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;

abstract class $AutoValue_TicketListResponse extends TicketListResponse {

  private final List<Ticket> tickets;
  private final Meta meta;

  $AutoValue_TicketListResponse(
      List<Ticket> tickets,
      @Nullable Meta meta) {
    // A null list fails here, so tickets() never returns null and equals and hashCode can
    // dereference it without a check.
    if (tickets == null) {
      throw new NullPointerException("Null tickets");
    }
    this.tickets = tickets;
    this.meta = meta;
  }

  @SerializedName("items")
  @Override
  public List<Ticket> tickets() {
    return tickets;
  }

  @SerializedName("_meta")
  @Nullable
  @Override
  public Meta meta() {
    return meta;
  }

  @Override
  public String toString() {
    return "TicketListResponse{"
        + "tickets=" + tickets
        + ", meta=" + meta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TicketListResponse, not only this class, and compares it through its accessors.
    if (o instanceof TicketListResponse) {
      TicketListResponse that = (TicketListResponse) o;
      return (this.tickets.equals(that.tickets()))
           && ((this.meta == null) ? (that.meta() == null) : this.meta.equals(that.meta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: an empty tickets list (hash 1) and a null meta give 1000003 ^ 1 = 1000002; 1000002
    // * 1000003 then overflows int to -722379962, which is returned after XOR with 0.
    int h = 1;
    h *= 1000003;
    h ^= this.tickets.hashCode();
    h *= 1000003;
    h ^= (meta == null) ? 0 : this.meta.hashCode();
    return h;
  }

  @Override
  public TicketListResponse.Builder toBuilder() {
    return new $AutoValue_TicketListResponse.Builder(this);
  }

  static final class Builder extends TicketListResponse.Builder {

    private List<Ticket> tickets;
    private Meta meta;
    Builder() {
    }
    /**
     * Copies both values, so build() on an untouched copy yields an instance equal to source.
     */
    private Builder(TicketListResponse source) {
      this.tickets = source.tickets();
      this.meta = source.meta();
    }

    @Override
    public TicketListResponse.Builder tickets(List<Ticket> tickets) {
      if (tickets == null) {
        throw new NullPointerException("Null tickets");
      }
      this.tickets = tickets;
      return this;
    }

    @Override
    public TicketListResponse.Builder meta(Meta meta) {
      this.meta = meta;
      return this;
    }

    @Override
    public TicketListResponse build() {
      // Only tickets is required; meta may stay null.
      String missing = "";
      if (this.tickets == null) {
        missing += " tickets";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TicketListResponse(
          this.tickets,
          this.meta);
    }
  }

}
