/*
 * Holds a customer's account, contact, chat and location details as fourteen nullable values that
 * cannot be reassigned once set, and gives them value semantics. Accessors return the stored
 * values, equals and hashCode combine all fourteen, and toString prints each one by name. The
 * nested Builder collects values through chained setters. It starts either empty or from an
 * existing Customer through toBuilder, and build hands its current values to AutoValue_Customer.
 * No code here checks for nulls or required values, so an unset property simply stays null.
 */
package ru.veltania.mytech.data.model.user;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;

/**
 * The class is abstract and package-private, so code outside the package obtains instances through
 * the Builder, whose build creates an AutoValue_Customer.
 */
abstract class $$AutoValue_Customer extends Customer {

  /**
   * Every field is final and may hold null. The declaration order here is the order used by the
   * constructor, toString, equals, hashCode and the Builder, so a new property must be added at
   * the same position in each of them.
   */
  private final Integer id;
  private final String authKey;
  private final String email;
  private final String type;
  private final String name;
  private final Integer birthYear;
  private final String phoneNumber;
  private final Location workLocation;
  private final ServerFile avatar;
  private final String chatUserId;
  private final String chatId;
  private final Location homeLocation;
  private final String flatNumber;
  private final String officeNumber;

  /**
   * Stores each argument as given, with no null checks or validation. Callers must pass the
   * fourteen values in exactly this order, because adjacent parameters often share a type (String
   * or Location) and a swap would still compile.
   */
  $$AutoValue_Customer(
      @Nullable Integer id,
      @Nullable String authKey,
      @Nullable String email,
      @Nullable String type,
      @Nullable String name,
      @Nullable Integer birthYear,
      @Nullable String phoneNumber,
      @Nullable Location workLocation,
      @Nullable ServerFile avatar,
      @Nullable String chatUserId,
      @Nullable String chatId,
      @Nullable Location homeLocation,
      @Nullable String flatNumber,
      @Nullable String officeNumber) {
    this.id = id;
    this.authKey = authKey;
    this.email = email;
    this.type = type;
    this.name = name;
    this.birthYear = birthYear;
    this.phoneNumber = phoneNumber;
    this.workLocation = workLocation;
    this.avatar = avatar;
    this.chatUserId = chatUserId;
    this.chatId = chatId;
    this.homeLocation = homeLocation;
    this.flatNumber = flatNumber;
    this.officeNumber = officeNumber;
  }

  @Nullable
  @Override
  public Integer id() {
    return id;
  }

  /**
   * Declares "auth_key" as the JSON name for this property. The annotated properties below follow
   * the same snake_case pattern.
   */
  @SerializedName("auth_key")
  @Nullable
  @Override
  public String authKey() {
    return authKey;
  }

  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("birth_year")
  @Nullable
  @Override
  public Integer birthYear() {
    return birthYear;
  }

  @SerializedName("phone_number")
  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @SerializedName("work_location")
  @Nullable
  @Override
  public Location workLocation() {
    return workLocation;
  }

  @SerializedName("avatar")
  @Nullable
  @Override
  public ServerFile avatar() {
    return avatar;
  }

  @SerializedName("chat_user_id")
  @Nullable
  @Override
  public String chatUserId() {
    return chatUserId;
  }

  @SerializedName("chat_id")
  @Nullable
  @Override
  public String chatId() {
    return chatId;
  }

  @SerializedName("home_location")
  @Nullable
  @Override
  public Location homeLocation() {
    return homeLocation;
  }

  @SerializedName("flat_number")
  @Nullable
  @Override
  public String flatNumber() {
    return flatNumber;
  }

  @SerializedName("office_number")
  @Nullable
  @Override
  public String officeNumber() {
    return officeNumber;
  }

  /**
   * Prints every property, including nulls, which appear as the text null. Nested Location and
   * ServerFile values appear through their own toString.
   */
  @Override
  public String toString() {
    return "Customer{"
        + "id=" + id + ", "
        + "authKey=" + authKey + ", "
        + "email=" + email + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "birthYear=" + birthYear + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "workLocation=" + workLocation + ", "
        + "avatar=" + avatar + ", "
        + "chatUserId=" + chatUserId + ", "
        + "chatId=" + chatId + ", "
        + "homeLocation=" + homeLocation + ", "
        + "flatNumber=" + flatNumber + ", "
        + "officeNumber=" + officeNumber
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // A shortcut for comparing an instance with itself, which avoids the fourteen field checks.
    if (o == this) {
      return true;
    }
    // Accepts any Customer, not only this class, and reads the other side through its accessors.
    // Any subclass that returns the same values therefore compares equal.
    if (o instanceof Customer) {
      Customer that = (Customer) o;
      // Each property matches only if both sides are null or the non-null side's equals accepts
      // the other. All fourteen must match, and evaluation stops at the first mismatch.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.authKey == null ? that.authKey() == null : this.authKey.equals(that.authKey()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && (this.birthYear == null ? that.birthYear() == null : this.birthYear.equals(that.birthYear()))
          && (this.phoneNumber == null ? that.phoneNumber() == null : this.phoneNumber.equals(that.phoneNumber()))
          && (this.workLocation == null ? that.workLocation() == null : this.workLocation.equals(that.workLocation()))
          && (this.avatar == null ? that.avatar() == null : this.avatar.equals(that.avatar()))
          && (this.chatUserId == null ? that.chatUserId() == null : this.chatUserId.equals(that.chatUserId()))
          && (this.chatId == null ? that.chatId() == null : this.chatId.equals(that.chatId()))
          && (this.homeLocation == null ? that.homeLocation() == null : this.homeLocation.equals(that.homeLocation()))
          && (this.flatNumber == null ? that.flatNumber() == null : this.flatNumber.equals(that.flatNumber()))
          && (this.officeNumber == null ? that.officeNumber() == null : this.officeNumber.equals(that.officeNumber()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order, multiplying by 1000003 before each XOR so that
    // field positions matter. For example, with id 5 the first step gives 1000003 ^ 5 = 1000006.
    // Swapping two String values between fields then changes the result. A null field contributes
    // 0, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (authKey == null) ? 0 : authKey.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (birthYear == null) ? 0 : birthYear.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (workLocation == null) ? 0 : workLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (avatar == null) ? 0 : avatar.hashCode();
    h$ *= 1000003;
    h$ ^= (chatUserId == null) ? 0 : chatUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (chatId == null) ? 0 : chatId.hashCode();
    h$ *= 1000003;
    h$ ^= (homeLocation == null) ? 0 : homeLocation.hashCode();
    h$ *= 1000003;
    h$ ^= (flatNumber == null) ? 0 : flatNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (officeNumber == null) ? 0 : officeNumber.hashCode();
    return h$;
  }

  /**
   * Returns a new Builder preloaded with this instance's values, so changing the builder never
   * affects this object.
   */
  @Override
  public Customer.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Its fields are mutable and start as null. Each setter overwrites one field and returns the
   * same builder for chaining, so repeated calls keep only the last value.
   */
  static final class Builder extends Customer.Builder {
    private Integer id;
    private String authKey;
    private String email;
    private String type;
    private String name;
    private Integer birthYear;
    private String phoneNumber;
    private Location workLocation;
    private ServerFile avatar;
    private String chatUserId;
    private String chatId;
    private Location homeLocation;
    private String flatNumber;
    private String officeNumber;
    /**
     * Leaves every property null. Calling build straight away yields a Customer whose fourteen
     * accessors all return null.
     */
    Builder() {
    }
    /**
     * Copies each property from the source through its accessors. That lets toBuilder, or any
     * Customer, seed the builder.
     */
    private Builder(Customer source) {
      this.id = source.id();
      this.authKey = source.authKey();
      this.email = source.email();
      this.type = source.type();
      this.name = source.name();
      this.birthYear = source.birthYear();
      this.phoneNumber = source.phoneNumber();
      this.workLocation = source.workLocation();
      this.avatar = source.avatar();
      this.chatUserId = source.chatUserId();
      this.chatId = source.chatId();
      this.homeLocation = source.homeLocation();
      this.flatNumber = source.flatNumber();
      this.officeNumber = source.officeNumber();
    }
    /**
     * The setters accept null and never reject a value. Passing null clears a value that was set
     * earlier.
     */
    @Override
    public Customer.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public Customer.Builder authKey(String authKey) {
      this.authKey = authKey;
      return this;
    }
    @Override
    public Customer.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Customer.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public Customer.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Customer.Builder birthYear(Integer birthYear) {
      this.birthYear = birthYear;
      return this;
    }
    @Override
    public Customer.Builder phoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public Customer.Builder workLocation(Location workLocation) {
      this.workLocation = workLocation;
      return this;
    }
    @Override
    public Customer.Builder avatar(ServerFile avatar) {
      this.avatar = avatar;
      return this;
    }
    @Override
    public Customer.Builder chatUserId(String chatUserId) {
      this.chatUserId = chatUserId;
      return this;
    }
    @Override
    public Customer.Builder chatId(String chatId) {
      this.chatId = chatId;
      return this;
    }
    @Override
    public Customer.Builder homeLocation(Location homeLocation) {
      this.homeLocation = homeLocation;
      return this;
    }
    @Override
    public Customer.Builder flatNumber(String flatNumber) {
      this.flatNumber = flatNumber;
      return this;
    }
    @Override
    public Customer.Builder officeNumber(String officeNumber) {
      this.officeNumber = officeNumber;
      return this;
    }
    @Override
    public Customer build() {
      // Passes the builder's current values in field declaration order. Setter calls made after
      // build only reassign this builder's own fields, so a Customer already built keeps its
      // values. The same builder can also produce further instances.
      return new AutoValue_Customer(
          this.id,
          this.authKey,
          this.email,
          this.type,
          this.name,
          this.birthYear,
          this.phoneNumber,
          this.workLocation,
          this.avatar,
          this.chatUserId,
          this.chatId,
          this.homeLocation,
          this.flatNumber,
          this.officeNumber);
    }
  }

}
