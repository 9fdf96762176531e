// Stand-in for the com.livetyping utils library (not served): spans over a whole text.
package com.livetyping.utils.other;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class SpannableUtils {

    private SpannableUtils() {
    }

    public static Spannable getUnderlineString(String text) {
        SpannableString spannable = new SpannableString(text);
        setWhole(spannable, new UnderlineSpan());
        return spannable;
    }

    public static void addClickSpan(Spannable spannable, View.OnClickListener listener) {
        setWhole(spannable, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        });
    }

    public static void addColorSpanRes(Spannable spannable, @ColorRes int colorRes, Context context) {
        setWhole(spannable, new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)));
    }

    private static void setWhole(Spannable spannable, Object span) {
        spannable.setSpan(span, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
