/*
 * Lists the two photo sources offered in the picker, each pairing a drawable with a string. Their
 * declaration order sets the row positions in the dialog and the ordinal sent as the result code.
 */
package ru.veltania.mytech.ui.screen.photo.dialog;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.veltania.mytech.R;

public enum PhotoSource {
    CAMERA(R.drawable.ic_photo_camera, R.string.photo_sources_camera_title),
    GALLERY(R.drawable.ic_photo_galery, R.string.photo_sources_gallery_title);

    @DrawableRes
    private int mIcon;
    @StringRes
    private int mName;

    PhotoSource(@DrawableRes int icon, @StringRes int name) {
        mIcon = icon;
        mName = name;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }

    @StringRes
    public int getName() {
        return mName;
    }

}
