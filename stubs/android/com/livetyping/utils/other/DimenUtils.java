// Stand-in for the com.livetyping utils library (not served): screen size helpers.
package com.livetyping.utils.other;

import android.content.Context;

public final class DimenUtils {

    private DimenUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int pxFromDp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
