/*
 * Concrete Category class that adds Parcel support. writeToParcel writes id, icon and titleEn,
 * then titleInd behind an int marker, and CREATOR reads the same fields back in the same order.
 */
package ru.veltania.mytech.data.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import ru.veltania.mytech.data.model.ServerFile;

final class AutoValue_Category extends $AutoValue_Category {
    public static final Parcelable.Creator<AutoValue_Category> CREATOR = new Parcelable.Creator<AutoValue_Category>() {
        @Override
        public AutoValue_Category createFromParcel(Parcel in) {
            // Reads must follow writeToParcel's order exactly. A marker of 0 means a titleInd
            // string follows, and any other value means titleInd is null.
            return new AutoValue_Category(
                    in.readLong(),
                    (ServerFile) in.readParcelable(Category.class.getClassLoader()),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_Category[] newArray(int size) {
            return new AutoValue_Category[size];
        }
    };

    AutoValue_Category(Long id, @Nullable ServerFile icon, String titleEn, @Nullable String titleInd) {
        super(id, icon, titleEn, titleInd);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id());
        dest.writeParcelable(icon(), flags);
        dest.writeString(titleEn());

        // Writes 1 for null, or 0 followed by the string, so for a titleInd of abc the parcel ends
        // with 0 and then abc.
        if (titleInd() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(titleInd());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
