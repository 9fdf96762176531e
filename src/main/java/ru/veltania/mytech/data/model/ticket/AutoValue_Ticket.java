/*
 * Ticket value type with Android Parcel support added on top of $AutoValue_Ticket. writeToParcel
 * flattens the twenty properties into a fixed sequence of ints, strings, nested Parcelables and a
 * list. CREATOR.createFromParcel reads them back in exactly that order to rebuild the ticket.
 * Nullable strings and Booleans are preceded by a marker int, 0 for present and 1 for null, so
 * null survives the round trip. Any change to the properties must be made identically in both
 * methods, or every later field is read from the wrong position.
 */
package ru.veltania.mytech.data.model.ticket;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;

final class AutoValue_Ticket extends $AutoValue_Ticket {

  /**
   * Android finds this public static field by name when unmarshalling an AutoValue_Ticket from a
   * Parcel.
   */
  public static final Parcelable.Creator<AutoValue_Ticket> CREATOR =
      new Parcelable.Creator<AutoValue_Ticket>() {
        @Override
        public AutoValue_Ticket createFromParcel(Parcel in) {
          // Java evaluates constructor arguments left to right, so each read consumes the parcel
          // in the order writeToParcel wrote it. A marker of 0 means the value follows; any other
          // marker yields null without reading further.
          return new AutoValue_Ticket(
              in.readInt(),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.<Category>readParcelable(Ticket.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.readString(),
              in.<Location>readParcelable(Ticket.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              in.<Technician>readParcelable(Ticket.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              in.<Customer>readParcelable(Ticket.class.getClassLoader()),
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? in.readString() : null,
              (in.readInt() == 0) ? (in.readInt() == 1) : null,
              in.<String>readArrayList(Ticket.class.getClassLoader()),
              (in.readInt() == 0) ? (in.readInt() == 1) : null,
              (in.readInt() == 0) ? (in.readInt() == 1) : null
            );
        }

        @Override
        public AutoValue_Ticket[] newArray(int size) {
          return new AutoValue_Ticket[size];
        }
      };

  AutoValue_Ticket(
      @NonNull Integer id,
      @Nullable String problem,
      @Nullable String description,
      @Nullable Category category,
      @Nullable String phoneNumber,
      @Nullable String flatNumber,
      @NonNull String status,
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
    super(
        id,
        problem,
        description,
        category,
        phoneNumber,
        flatNumber,
        status,
        location,
        localAreaAddress,
        dayOfArrival,
        timeOfArrival,
        technician,
        createdAt,
        customer,
        chatStatus,
        chatId,
        showLocation,
        chatIds,
        isRatedByCustomer,
        isRatedByTechnician);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The id is written with no null marker, so it must be non-null, as its @NonNull constructor
    // parameter states.
    dest.writeInt(id());
    // Example: a null problem and a description of "leak" write 1, then 0 followed by "leak". The
    // reader sees 1 and leaves problem null, then sees 0 and reads "leak".
    if (problem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(problem());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    // No marker precedes nested Parcelables because writeParcelable records null itself;
    // readParcelable restores them with Ticket's class loader.
    dest.writeParcelable(category(), flags);
    if (phoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phoneNumber());
    }
    if (flatNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(flatNumber());
    }
    // status has no marker, matching the plain readString on the reading side; the property is
    // declared @NonNull.
    dest.writeString(status());
    dest.writeParcelable(location(), flags);
    if (localAreaAddress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(localAreaAddress());
    }
    if (dayOfArrival() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dayOfArrival());
    }
    if (timeOfArrival() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(timeOfArrival());
    }
    dest.writeParcelable(technician(), flags);
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    dest.writeParcelable(customer(), flags);
    if (chatStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatStatus());
    }
    if (chatId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatId());
    }
    // Booleans take two ints: the null marker, then 1 for true or 0 for false, which the reader
    // decodes as readInt() == 1.
    if (showLocation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt((showLocation()) ? 1 : 0);
    }
    // The list has no marker because writeList and readArrayList carry null themselves.
    dest.writeList(chatIds());
    if (isRatedByCustomer() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt((isRatedByCustomer()) ? 1 : 0);
    }
    if (isRatedByTechnician() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt((isRatedByTechnician()) ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
