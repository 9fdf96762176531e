// Stand-in for the com.livetyping utils library (not served): tints a drawable.
package com.livetyping.utils.other;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    public static void setColorFilterRes(Context context, Drawable drawable, @ColorRes int colorRes) {
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);
        }
    }
}
