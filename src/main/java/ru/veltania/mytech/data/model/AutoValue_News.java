/*
 * Makes News Parcelable. writeToParcel flattens the four properties into a Parcel, and CREATOR
 * rebuilds an AutoValue_News through the same constructor, which still rejects a null id.
 */
package ru.veltania.mytech.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Parcels are read positionally: createFromParcel reads the fields in the order writeToParcel
 * writes them. A nullable string is preceded by an int flag, 0 for a value and 1 for null.
 */
final class AutoValue_News extends $AutoValue_News {

  public static final Parcelable.Creator<AutoValue_News> CREATOR =
      new Parcelable.Creator<AutoValue_News>() {
        @Override
        public AutoValue_News createFromParcel(Parcel in) {
          // Java evaluates these arguments left to right, so each flag is read just before the
          // string it guards, matching the write order.
          return new AutoValue_News(
              in.readInt(),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_News[] newArray(int size) {
          // Used to allocate a typed array when a Parcel holds several News items.
          return new AutoValue_News[size];
        }
      };

  AutoValue_News(
      Integer id,
      @Nullable String title,
      @Nullable String text,
      @Nullable String createdAt) {
    super(
        id,
        title,
        text,
        createdAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id() is never null after construction, so unboxing it for writeInt cannot throw.
    dest.writeInt(id());
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (text() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(text());
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
  }

  @Override
  public int describeContents() {
    // 0 declares no special contents such as file descriptors.
    return 0;
  }
}
