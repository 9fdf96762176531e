/*
 * Immutable holder of a reveal's start point and size that can be passed in a Parcel, e.g. inside
 * a Bundle. writeToParcel writes the four ints in a fixed order, and the Parcel constructor reads
 * them back in that order through the main constructor.
 */
package ru.veltania.mytech.utils.animations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a circular reveal starts (centerX, centerY, relative to the revealed view) and the size of
 * the view it opens up to.
 */
public class RevealAnimationSetting implements Parcelable {

    private final int mCenterX;
    private final int mCenterY;
    private final int mWidth;
    private final int mHeight;

    public RevealAnimationSetting(int centerX, int centerY, int width, int height) {
        mCenterX = centerX;
        mCenterY = centerY;
        mWidth = width;
        mHeight = height;
    }

    protected RevealAnimationSetting(Parcel in) {
        // The reads fill the arguments in the order centerX, centerY, width, height, the same
        // order writeToParcel writes; changing one order without the other swaps the values.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public int getCenterX() {
        return mCenterX;
    }

    public int getCenterY() {
        return mCenterY;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCenterX);
        dest.writeInt(mCenterY);
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<RevealAnimationSetting> CREATOR = new Creator<RevealAnimationSetting>() {
        @Override
        public RevealAnimationSetting createFromParcel(Parcel in) {
            return new RevealAnimationSetting(in);
        }

        @Override
        public RevealAnimationSetting[] newArray(int size) {
            return new RevealAnimationSetting[size];
        }
    };
}
