// Stand-in for Google Places' AutocompletePrediction: a suggested place as a primary and a secondary text.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String mPrimaryText;
    private final String mSecondaryText;

    public AutocompletePrediction(String primaryText, String secondaryText) {
        mPrimaryText = primaryText;
        mSecondaryText = secondaryText;
    }

    /**
     * No matched ranges are known here, so the style marks nothing.
     */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return new SpannableString(mSecondaryText.isEmpty() ? mPrimaryText : mPrimaryText + ", " + mSecondaryText);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(mPrimaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(mSecondaryText);
    }
}
