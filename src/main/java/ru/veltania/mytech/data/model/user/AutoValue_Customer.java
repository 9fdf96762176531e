/*
 * Lets a Customer value cross Android process and component boundaries through a Parcel.
 * writeToParcel flattens the values, which it reads through the superclass accessors, and the
 * CREATOR rebuilds an instance from them. The constructor only forwards all fourteen values to the
 * superclass. Because the parcel carries no field names, adding, removing or moving a value means
 * changing the writer and the reader together. A parcel written here must not be read by another
 * class's creator.
 */
package ru.veltania.mytech.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ServerFile;

/**
 * Parcels are read positionally: createFromParcel reads the fourteen fields in the order
 * writeToParcel writes them. Each nullable value other than a Parcelable is preceded by an int
 * flag, 0 for a value and 1 for null.
 */
final class AutoValue_Customer extends $AutoValue_Customer {

  /**
   * Android's unparcelling looks up a public static field with exactly this name, so renaming it
   * breaks reading Customer values from a parcel.
   */
  public static final Parcelable.Creator<AutoValue_Customer> CREATOR =
      new Parcelable.Creator<AutoValue_Customer>() {
        @Override
        public AutoValue_Customer createFromParcel(Parcel in) {
          // Java evaluates the arguments left to right, which is what keeps flag and value reads
          // paired. For example, id 42 is written as 0 then 42, so the first readInt sees 0 and
          // the second yields 42. A null id is written as a lone 1, so the reader takes null
          // without consuming another int.
          return new AutoValue_Customer(
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? (Integer) in.readInt() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.<Location>readParcelable(Customer.class.getClassLoader()),
              in.<ServerFile>readParcelable(Customer.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.<Location>readParcelable(Customer.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Customer[] newArray(int size) {
          // Only sizes the array; every slot starts as null.
          return new AutoValue_Customer[size];
        }
      };

  /**
   * Nothing is checked here, so any of the fourteen values may be null, and the flags in
   * writeToParcel exist for that reason.
   */
  AutoValue_Customer(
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
        chatId,
        homeLocation,
        flatNumber,
        officeNumber);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag comes before the value because readInt cannot tell a missing value from a real
    // number such as 0.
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
    // Location and ServerFile values get no flag because writeParcelable already records a null
    // itself and readParcelable gives it back as null.
    dest.writeParcelable(workLocation(), flags);
    dest.writeParcelable(avatar(), flags);
    if (chatUserId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatUserId());
    }
    if (chatId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatId());
    }
    // homeLocation sits between chatId and flatNumber in both methods; moving it on one side only
    // shifts every later read.
    dest.writeParcelable(homeLocation(), flags);
    if (flatNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(flatNumber());
    }
    if (officeNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(officeNumber());
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    return 0;
  }
}
