/*
 * Lets a Technician value travel through a Parcel, in the same way as Customer but with 23 values.
 * The first ten values use the same layout as Customer. After them come the category and the
 * technician data: price, rating, documents count, approval, completed jobs and current
 * coordinates. Boxed Integer, Double and Boolean values all use the flag-then-value form, so a
 * null survives the round trip instead of collapsing to 0 or false.
 */
package ru.veltania.mytech.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.category.Category;

/**
 * Parcels are read positionally: createFromParcel reads the 23 fields in the order
 * writeToParcel writes them. Each nullable value other than a Parcelable is preceded by an int
 * flag, 0 for a value and 1 for null; a Boolean value is then written as 1 for true.
 */
final class AutoValue_Technician extends $AutoValue_Technician {

  /**
   * Must be public, static and named CREATOR for Android to find it when reading a Technician from
   * a parcel.
   */
  public static final Parcelable.Creator<AutoValue_Technician> CREATOR =
      new Parcelable.Creator<AutoValue_Technician>() {
        @Override
        public AutoValue_Technician createFromParcel(Parcel in) {
          // Each conditional consumes its flag before deciding whether to read a value, and the
          // arguments are evaluated left to right. For example, isApproved true is written as 0,1,
          // so the flag 0 is read and then readInt() == 1 gives true. The value false is written
          // as 0,0 and gives false. A null is written as a lone 1 and gives null. The Double
          // values follow the same pattern with readDouble after the flag.
          return new AutoValue_Technician(
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.<Location>readParcelable(Technician.class.getClassLoader()),
              in.<ServerFile>readParcelable(Technician.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              in.<Category>readParcelable(Technician.class.getClassLoader()),
              (in.readInt() == 0) ? (Double) in.readDouble() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? (Double) in.readDouble() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? (Boolean) (in.readInt() == 1) : null,
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? (Double) in.readDouble() : null,
              (in.readInt() == 0) ? (Double) in.readDouble() : null
            );
        }

        @Override
        public AutoValue_Technician[] newArray(int size) {
          // The array comes back with every slot null.
          return new AutoValue_Technician[size];
        }
      };

  /**
   * No validation happens here, so every value, including the Boolean and Double ones, may arrive
   * null.
   */
  AutoValue_Technician(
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
      @Nullable Category category,
      @Nullable Double pricePerHour,
      @Nullable String description,
      @Nullable Double rating,
      @Nullable String workExperience,
      @Nullable String zip,
      @Nullable String chatId,
      @Nullable String status,
      @Nullable Integer documentsCount,
      @Nullable Boolean isApproved,
      @Nullable Integer completedJobs,
      @Nullable Double currentLat,
      @Nullable Double currentLon) {
    super(
        id,
        authKey,
        email,
        type,
        name,
        birthYear,
        phoneNumber,
        workLocation,
        avatar,
        chatUserId,
        category,
        pricePerHour,
        description,
        rating,
        workExperience,
        zip,
        chatId,
        status,
        documentsCount,
        isApproved,
        completedJobs,
        currentLat,
        currentLon);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (authKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(authKey());
    }
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (birthYear() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(birthYear());
    }
    if (phoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNumber());
    }
    // workLocation and avatar rely on writeParcelable's own null marker, so they take no flag.
    dest.writeParcelable(workLocation(), flags);
    dest.writeParcelable(avatar(), flags);
    if (chatUserId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatUserId());
    }
    // category is read with Technician's class loader, so the Category class must be reachable
    // from it.
    dest.writeParcelable(category(), flags);
    if (pricePerHour() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(pricePerHour());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (rating() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(rating());
    }
    if (workExperience() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(workExperience());
    }
    if (zip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zip());
    }
    // Here chatId comes after zip, whereas in Customer it directly follows chatUserId. From this
    // point on the two parcel layouts differ.
    if (chatId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatId());
    }
    if (status() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(status());
    }
    if (documentsCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(documentsCount());
    }
    // The Boolean travels as an int, 1 for true and 0 for false, after its presence flag, because
    // the reader compares readInt() == 1.
    if (isApproved() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isApproved() ? 1 : 0);
    }
    if (completedJobs() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(completedJobs());
    }
    if (currentLat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // currentLat and currentLon are written last, in the same order the creator reads its final
      // two doubles.
      dest.writeDouble(currentLat());
    }
    if (currentLon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(currentLon());
    }
  }

  @Override
  public int describeContents() {
    // A result of 0 marks the contents as holding no file descriptors.
    return 0;
  }
}
