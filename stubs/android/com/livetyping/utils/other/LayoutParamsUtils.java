// Stand-in for the com.livetyping utils library (not served): changes a view's margins.
package com.livetyping.utils.other;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutParamsUtils {

    private LayoutParamsUtils() {
    }

    public static void setMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
    }

    public static void setMarginBottom(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }
}
