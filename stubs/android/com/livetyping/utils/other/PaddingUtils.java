// Stand-in for the com.livetyping utils library (not served): changes one padding of a view.
package com.livetyping.utils.other;

import android.view.View;

public final class PaddingUtils {

    private PaddingUtils() {
    }

    public static void setTopPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
