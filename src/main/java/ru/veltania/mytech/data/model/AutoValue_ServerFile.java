/*
 * Lets a ServerFile travel through an Android Parcel by writing fileUrl then id, and reading them
 * back in that same order through CREATOR.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ServerFile extends $AutoValue_ServerFile {
  public static final Parcelable.Creator<AutoValue_ServerFile> CREATOR
      = new Parcelable.Creator<AutoValue_ServerFile>() {
    @Override
    public AutoValue_ServerFile createFromParcel(final Parcel in) {
      return new AutoValue_ServerFile(
          in.readString()
          ,in.readInt()
      );
    }

    @Override
    public AutoValue_ServerFile[] newArray(final int size) {
      return new AutoValue_ServerFile[size];
    }
  };

  AutoValue_ServerFile(
      final String fileUrl,
      final int id) {
    super(fileUrl, id);
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // No presence flag is written here, unlike Location's fields; the order must match
    // createFromParcel exactly.
    dest.writeString(fileUrl());
    dest.writeInt(id());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
