/*
 * An immutable record of an address and two Double coordinates, with equals and hashCode based on
 * their values. toBuilder seeds a Builder with the current values, the setters overwrite single
 * fields, and build() hands them to AutoValue_Location. The fields are final, so an edited copy
 * never changes the original.
 */
package ru.veltania.mytech.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Holds Location's three properties, all of which may be null. flatNumber is not a property and
 * takes no part in equals, hashCode or toString.
 */
@SuppressWarnings("all")
abstract class $$AutoValue_Location extends Location {

  private final String address;
  private final Double longitude;
  private final Double latitude;

  $$AutoValue_Location(
      @Nullable String address,
      @Nullable Double longitude,
      @Nullable Double latitude) {
    this.address = address;
    this.longitude = longitude;
    this.latitude = latitude;
  }

  @SerializedName("address")
  @Nullable
  @Override
  public String address() {
    return address;
  }

  /**
   * Gson uses the keys "lon" and "lat" from these annotations rather than the method names, so
   * renaming longitude() or latitude() leaves the JSON unchanged.
   */
  @SerializedName("lon")
  @Nullable
  @Override
  public Double longitude() {
    return longitude;
  }

  @SerializedName("lat")
  @Nullable
  @Override
  public Double latitude() {
    return latitude;
  }

  @Override
  public String toString() {
    return "Location{"
        + "address=" + address + ", "
        + "longitude=" + longitude + ", "
        + "latitude=" + latitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against Location rather than this class, so any Location with the same values compares
    // equal.
    if (o instanceof Location) {
      Location that = (Location) o;
      // Each property is compared null-safely: two nulls match, and a null never matches a value.
      // Double.equals treats NaN as equal to NaN but 0.0 as different from -0.0.
      return (this.address == null ? that.address() == null : this.address.equals(that.address()))
          && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
          && (this.latitude == null ? that.latitude() == null : this.latitude.equals(that.latitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before mixing in each field, and a null adds 0. The same values in a
    // different order, such as swapped longitude and latitude, therefore give a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (longitude == null) ? 0 : longitude.hashCode();
    h$ *= 1000003;
    h$ ^= (latitude == null) ? 0 : latitude.hashCode();
    return h$;
  }

  @Override
  public Location.Builder toBuilder() {
    return new $$AutoValue_Location.Builder(this);
  }

  static final class Builder extends Location.Builder {
    private String address;
    private Double longitude;
    private Double latitude;
    Builder() {
    }
    private Builder(Location source) {
      this.address = source.address();
      this.longitude = source.longitude();
      this.latitude = source.latitude();
    }
    @Override
    public Location.Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }
    @Override
    public Location.Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Location.Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Location build() {
      // No property is required, so a fresh Builder() builds a Location with all three values
      // null.
      return new AutoValue_Location(
        this.address,
        this.longitude,
        this.latitude);
    }
  }

}
