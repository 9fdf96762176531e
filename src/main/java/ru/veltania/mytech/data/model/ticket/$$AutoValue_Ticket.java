/*
 * An immutable ticket of twenty properties, among them nested Category, Location, Technician and
 * Customer values and a list of chat ids, compared and hashed by value. Only id and status are
 * checked for null: once in the constructor, and again in the Builder's setters and build().
 * toBuilder seeds a Builder with every current value, setters replace single fields, and build()
 * passes them positionally to AutoValue_Ticket, leaving the original unchanged.
 */
package ru.veltania.mytech.data.model.ticket;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;

/**
 * Holds Ticket's twenty properties. id and status are required; every other property may be
 * null.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_Ticket extends Ticket {

  /**
   * id is a boxed Integer, unlike the int ids of ServerFile and Banner, so its explicit null check
   * is what makes it required.
   */
  private final Integer id;
  private final String problem;
  private final String description;
  private final Category category;
  private final String phoneNumber;
  /**
   * flatNumber is an ordinary nullable property here and takes part in equals, hashCode and
   * toString like the others.
   */
  private final String flatNumber;
  private final String status;
  private final Location location;
  private final String localAreaAddress;
  private final String dayOfArrival;
  private final String timeOfArrival;
  private final Technician technician;
  private final String createdAt;
  private final Customer customer;
  private final String chatStatus;
  private final String chatId;
  /**
   * The three Boolean fields are tri-state: null, false and true are all distinct under equals and
   * hashCode, so an absent value does not compare equal to false.
   */
  private final Boolean showLocation;
  /**
   * The list is kept by reference with no copy, so changing the passed list afterwards changes
   * this Ticket's equals, hashCode and toString.
   */
  private final List<String> chatIds;
  private final Boolean isRatedByCustomer;
  private final Boolean isRatedByTechnician;

  /**
   * Takes all twenty values in a fixed order shared with the fields and with build(). Only id and
   * status are checked; the rest are stored as given.
   */
  $$AutoValue_Ticket(
      Integer id,
      @Nullable String problem,
      @Nullable String description,
      @Nullable Category category,
      @Nullable String phoneNumber,
      @Nullable String flatNumber,
      String status,
      @Nullable Location location,
      @Nullable String localAreaAddress,
      @Nullable String dayOfArrival,
      @Nullable String timeOfArrival,
      @Nullable Technician technician,
      @Nullable String createdAt,
      @Nullable Customer customer,
      @Nullable String chatStatus,
      @Nullable String chatId,
      @Nullable Boolean showLocation,
      @Nullable List<String> chatIds,
      @Nullable Boolean isRatedByCustomer,
      @Nullable Boolean isRatedByTechnician) {
    // id is checked before any field is set and status only after six others, so a call with both
    // null reports "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.problem = problem;
    this.description = description;
    this.category = category;
    this.phoneNumber = phoneNumber;
    this.flatNumber = flatNumber;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.location = location;
    this.localAreaAddress = localAreaAddress;
    this.dayOfArrival = dayOfArrival;
    this.timeOfArrival = timeOfArrival;
    this.technician = technician;
    this.createdAt = createdAt;
    this.customer = customer;
    this.chatStatus = chatStatus;
    this.chatId = chatId;
    this.showLocation = showLocation;
    this.chatIds = chatIds;
    this.isRatedByCustomer = isRatedByCustomer;
    this.isRatedByTechnician = isRatedByTechnician;
  }

  @SerializedName(value = "id")
  @Override
  public Integer id() {
    return id;
  }

  @SerializedName(value = "problem")
  @Nullable
  @Override
  public String problem() {
    return problem;
  }

  @SerializedName(value = "description")
  @Nullable
  @Override
  public String description() {
    return description;
  }

  @SerializedName(value = "category")
  @Nullable
  @Override
  public Category category() {
    return category;
  }

  /**
   * Gson uses the key "phone_number" for phoneNumber, so renaming the method leaves the JSON name
   * unchanged.
   */
  @SerializedName(value = "phone_number")
  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @SerializedName(value = "flat_number")
  @Nullable
  @Override
  public String flatNumber() {
    return flatNumber;
  }

  @SerializedName(value = "status")
  @Override
  public String status() {
    return status;
  }

  @SerializedName(value = "location")
  @Nullable
  @Override
  public Location location() {
    return location;
  }

  @SerializedName(value = "local_area_address")
  @Nullable
  @Override
  public String localAreaAddress() {
    return localAreaAddress;
  }

  /**
   * dayOfArrival and timeOfArrival are plain strings here; no date or time format is checked or
   * parsed.
   */
  @SerializedName(value = "day_of_arrival")
  @Nullable
  @Override
  public String dayOfArrival() {
    return dayOfArrival;
  }

  @SerializedName(value = "time_of_arrival")
  @Nullable
  @Override
  public String timeOfArrival() {
    return timeOfArrival;
  }

  /**
   * Gson accepts either "assignedTechnician" or "technician" when reading but writes
   * "assignedTechnician", so a written Ticket carries only that key.
   */
  @SerializedName(value = "assignedTechnician", alternate = "technician")
  @Nullable
  @Override
  public Technician technician() {
    return technician;
  }

  /**
   * createdAt likewise stays a raw string, and equals compares it character by character.
   */
  @SerializedName(value = "created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName(value = "customer")
  @Nullable
  @Override
  public Customer customer() {
    return customer;
  }

  @SerializedName(value = "chat_status")
  @Nullable
  @Override
  public String chatStatus() {
    return chatStatus;
  }

  @SerializedName(value = "chat_id")
  @Nullable
  @Override
  public String chatId() {
    return chatId;
  }

  /**
   * showLocation is a Boolean object, not a boolean, so callers must handle null before unboxing
   * it in a condition.
   */
  @SerializedName(value = "show_location")
  @Nullable
  @Override
  public Boolean showLocation() {
    return showLocation;
  }

  @SerializedName(value = "chat_ids")
  @Nullable
  @Override
  public List<String> chatIds() {
    return chatIds;
  }

  @SerializedName(value = "is_rated_by_customer")
  @Nullable
  @Override
  public Boolean isRatedByCustomer() {
    return isRatedByCustomer;
  }

  @SerializedName(value = "is_rated_by_technician")
  @Nullable
  @Override
  public Boolean isRatedByTechnician() {
    return isRatedByTechnician;
  }

  @Override
  public String toString() {
    // Nested values appear through their own toString, and a null property prints as "null".
    return "Ticket{"
        + "id=" + id + ", "
        + "problem=" + problem + ", "
        + "description=" + description + ", "
        + "category=" + category + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "flatNumber=" + flatNumber + ", "
        + "status=" + status + ", "
        + "location=" + location + ", "
        + "localAreaAddress=" + localAreaAddress + ", "
        + "dayOfArrival=" + dayOfArrival + ", "
        + "timeOfArrival=" + timeOfArrival + ", "
        + "technician=" + technician + ", "
        + "createdAt=" + createdAt + ", "
        + "customer=" + customer + ", "
        + "chatStatus=" + chatStatus + ", "
        + "chatId=" + chatId + ", "
        + "showLocation=" + showLocation + ", "
        + "chatIds=" + chatIds + ", "
        + "isRatedByCustomer=" + isRatedByCustomer + ", "
        + "isRatedByTechnician=" + isRatedByTechnician
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Ticket, not only this class, and reads its values through the accessors.
    if (o instanceof Ticket) {
      Ticket that = (Ticket) o;
      // id and status are compared directly because the constructor rules out null for them; every
      // other property uses the null-safe form. category, technician, customer and location
      // compare through those types' own equals.
      return this.id.equals(that.id())
          && (this.problem == null ? that.problem() == null : this.problem.equals(that.problem()))
          && (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.category == null ? that.category() == null : this.category.equals(that.category()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.flatNumber == null ? that.flatNumber() == null : this.flatNumber.equals(that.flatNumber()))
          && this.status.equals(that.status())
          && (this.location == null ? that.location() == null : this.location.equals(that.location()))
          && (this.localAreaAddress == null ? that.localAreaAddress() == null : this.localAreaAddress.equals(that.localAreaAddress()))
          && (this.dayOfArrival == null ? that.dayOfArrival() == null : this.dayOfArrival.equals(that.dayOfArrival()))
          && (this.timeOfArrival == null ? that.timeOfArrival() == null : this.timeOfArrival.equals(that.timeOfArrival()))
          && (this.technician == null ? that.technician() == null : this.technician.equals(that.technician()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.customer == null ? that.customer() == null : this.customer.equals(that.customer()))
          && (this.chatStatus == null ? that.chatStatus() == null : this.chatStatus.equals(that.chatStatus()))
          && (this.chatId == null ? that.chatId() == null : this.chatId.equals(that.chatId()))
          && (this.showLocation == null ? that.showLocation() == null : this.showLocation.equals(that.showLocation()))
          && (this.chatIds == null ? that.chatIds() == null : this.chatIds.equals(that.chatIds()))
          && (this.isRatedByCustomer == null ? that.isRatedByCustomer() == null : this.isRatedByCustomer.equals(that.isRatedByCustomer()))
          && (this.isRatedByTechnician == null ? that.isRatedByTechnician() == null : this.isRatedByTechnician.equals(that.isRatedByTechnician()));
    }
    // Any other type, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property's hash, in the same order as
    // equals, and a null adds 0; int overflow wraps silently. Two Tickets that differ only by
    // swapping their problem and description values therefore still hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (problem == null) ? 0 : problem.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (flatNumber == null) ? 0 : flatNumber.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (localAreaAddress == null) ? 0 : localAreaAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (dayOfArrival == null) ? 0 : dayOfArrival.hashCode();
    h$ *= 1000003;
    h$ ^= (timeOfArrival == null) ? 0 : timeOfArrival.hashCode();
    h$ *= 1000003;
    h$ ^= (technician == null) ? 0 : technician.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (customer == null) ? 0 : customer.hashCode();
    h$ *= 1000003;
    h$ ^= (chatStatus == null) ? 0 : chatStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (chatId == null) ? 0 : chatId.hashCode();
    h$ *= 1000003;
    h$ ^= (showLocation == null) ? 0 : showLocation.hashCode();
    h$ *= 1000003;
    // List.hashCode is computed from the elements, so an equal list with the same strings in the
    // same order makes the same contribution.
    h$ ^= (chatIds == null) ? 0 : chatIds.hashCode();
    h$ *= 1000003;
    h$ ^= (isRatedByCustomer == null) ? 0 : isRatedByCustomer.hashCode();
    h$ *= 1000003;
    h$ ^= (isRatedByTechnician == null) ? 0 : isRatedByTechnician.hashCode();
    return h$;
  }

  @Override
  public Ticket.Builder toBuilder() {
    // The Builder copies references, so it shares the same nested objects and chatIds list as this
    // Ticket.
    return new $$AutoValue_Ticket.Builder(this);
  }

  /**
   * Holds values between setter calls. All fields start null, so build() fails until id and status
   * are given, while the other eighteen may stay unset.
   */
  static final class Builder extends Ticket.Builder {
    private Integer id;
    private String problem;
    private String description;
    private Category category;
    private String phoneNumber;
    private String flatNumber;
    private String status;
    private Location location;
    private String localAreaAddress;
    private String dayOfArrival;
    private String timeOfArrival;
    private Technician technician;
    private String createdAt;
    private Customer customer;
    private String chatStatus;
    private String chatId;
    private Boolean showLocation;
    private List<String> chatIds;
    private Boolean isRatedByCustomer;
    private Boolean isRatedByTechnician;
    Builder() {
    }
    /**
     * Called only by toBuilder. Since the source already passed the constructor's checks, a
     * Builder made this way can build() with no further setters.
     */
    private Builder(Ticket source) {
      this.id = source.id();
      this.problem = source.problem();
      this.description = source.description();
      this.category = source.category();
      this.phoneNumber = source.phoneNumber();
      this.flatNumber = source.flatNumber();
      this.status = source.status();
      this.location = source.location();
      this.localAreaAddress = source.localAreaAddress();
      this.dayOfArrival = source.dayOfArrival();
      this.timeOfArrival = source.timeOfArrival();
      this.technician = source.technician();
      this.createdAt = source.createdAt();
      this.customer = source.customer();
      this.chatStatus = source.chatStatus();
      this.chatId = source.chatId();
      this.showLocation = source.showLocation();
      this.chatIds = source.chatIds();
      this.isRatedByCustomer = source.isRatedByCustomer();
      this.isRatedByTechnician = source.isRatedByTechnician();
    }
    @Override
    public Ticket.Builder id(Integer id) {
      // A null id fails here at once with NullPointerException. An id that was never set is
      // reported later by build() as IllegalStateException.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Ticket.Builder problem(@Nullable String problem) {
      this.problem = problem;
      return this;
    }
    @Override
    public Ticket.Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }
    /**
     * The Category is stored as given; its own contents are not checked here.
     */
    @Override
    public Ticket.Builder category(@Nullable Category category) {
      this.category = category;
      return this;
    }
    @Override
    public Ticket.Builder phoneNumber(@Nullable String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Ticket.Builder flatNumber(@Nullable String flatNumber) {
      this.flatNumber = flatNumber;
      return this;
    }
    @Override
    public Ticket.Builder status(String status) {
      // Follows the same two-stage rule as id: null is refused here, and a missing value is caught
      // in build().
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Ticket.Builder location(@Nullable Location location) {
      this.location = location;
      return this;
    }
    @Override
    public Ticket.Builder localAreaAddress(@Nullable String localAreaAddress) {
      this.localAreaAddress = localAreaAddress;
      return this;
    }
    @Override
    public Ticket.Builder dayOfArrival(@Nullable String dayOfArrival) {
      this.dayOfArrival = dayOfArrival;
      return this;
    }
    @Override
    public Ticket.Builder timeOfArrival(@Nullable String timeOfArrival) {
      this.timeOfArrival = timeOfArrival;
      return this;
    }
    @Override
    public Ticket.Builder technician(@Nullable Technician technician) {
      this.technician = technician;
      return this;
    }
    @Override
    public Ticket.Builder createdAt(@Nullable String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Ticket.Builder customer(@Nullable Customer customer) {
      this.customer = customer;
      return this;
    }
    @Override
    public Ticket.Builder chatStatus(@Nullable String chatStatus) {
      this.chatStatus = chatStatus;
      return this;
    }
    @Override
    public Ticket.Builder chatId(@Nullable String chatId) {
      this.chatId = chatId;
      return this;
    }
    @Override
    public Ticket.Builder showLocation(@Nullable Boolean showLocation) {
      this.showLocation = showLocation;
      return this;
    }
    /**
     * Stores the list as given, so later changes to it show up in the built Ticket too.
     */
    @Override
    public Ticket.Builder chatIds(@Nullable List<String> chatIds) {
      this.chatIds = chatIds;
      return this;
    }
    @Override
    public Ticket.Builder isRatedByCustomer(@Nullable Boolean isRatedByCustomer) {
      this.isRatedByCustomer = isRatedByCustomer;
      return this;
    }
    @Override
    public Ticket.Builder isRatedByTechnician(@Nullable Boolean isRatedByTechnician) {
      this.isRatedByTechnician = isRatedByTechnician;
      return this;
    }
    @Override
    public Ticket build() {
      // Names are appended in property order with a leading space. new Builder().build() throws
      // "Missing required properties: id status", and new Builder().id(5).build() throws "Missing
      // required properties: status".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments are positional and must follow the constructor's order, with status in
      // seventh place. Swapping two String arguments would still compile but would put the values
      // in the wrong properties.
      return new AutoValue_Ticket(
        this.id,
        this.problem,
        this.description,
        this.category,
        this.phoneNumber,
        this.flatNumber,
        this.status,
        this.location,
        this.localAreaAddress,
        this.dayOfArrival,
        this.timeOfArrival,
        this.technician,
        this.createdAt,
        this.customer,
        this.chatStatus,
        this.chatId,
        this.showLocation,
        this.chatIds,
        this.isRatedByCustomer,
        this.isRatedByTechnician);
    }
  }

}
