/*
 * Lets a Location travel through an Android Parcel: writeToParcel writes address, longitude and
 * latitude in that order, and CREATOR reads them back in the same order, so the two sides must
 * change together.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Location extends $AutoValue_Location {
  public static final Parcelable.Creator<AutoValue_Location> CREATOR
      = new Parcelable.Creator<AutoValue_Location>() {
    @Override
    public AutoValue_Location createFromParcel(final Parcel in) {
      // Each value is preceded by an int flag, 0 meaning a value follows and 1 meaning null; Java
      // evaluates arguments left to right, so the reads follow the write order.
      return new AutoValue_Location(
          in.readInt() == 0 ? (String) in.readString() : null
          ,in.readInt() == 0 ? (Double) in.readDouble() : null
          ,in.readInt() == 0 ? (Double) in.readDouble() : null
      );
    }

    @Override
    public AutoValue_Location[] newArray(final int size) {
      return new AutoValue_Location[size];
    }
  };

  AutoValue_Location(
      @androidx.annotation.Nullable final String address,
      @androidx.annotation.Nullable final Double longitude,
      @androidx.annotation.Nullable final Double latitude) {
    super(address, longitude, latitude);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(address());
    }
    if (longitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(longitude());
    }
    if (latitude() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(latitude());
    }
  }

  @Override
  public int describeContents() {
    // Nothing such as a file descriptor is written, so no content flags are reported.
    return 0;
  }
}
