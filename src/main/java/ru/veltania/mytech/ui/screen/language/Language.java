/*
 * Lists the selectable app languages, each pairing a string resource for its label with the Locale
 * it switches to.
 */
package ru.veltania.mytech.ui.screen.language;

import androidx.annotation.StringRes;

import java.util.Locale;

import ru.veltania.mytech.R;

public enum Language {

    ENGLISH(R.string.language_english, Locale.ENGLISH),
    INDONESIAN(R.string.language_indonesian, new Locale("in"));

    @StringRes
    private int mText;
    private Locale mLocale;

    Language(int text, Locale locale) {
        mText = text;
        mLocale = locale;
    }

    public int getText() {
        return mText;
    }

    public Locale getLocale() {
        return mLocale;
    }

    /**
     * Matches on the language code alone, so country and variant are ignored: a default of en_US
     * yields ENGLISH. A default whose language has no entry here also falls back to ENGLISH.
     */
    public static Language getDefault() {
        Locale defaultLocale = Locale.getDefault();

        for (Language language : values()) {
            if (language.getLocale().getLanguage().equals(defaultLocale.getLanguage())) {
                return language;
            }
        }

        return ENGLISH;
    }

}
