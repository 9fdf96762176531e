package ru.veltania.mytech.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * Keeps the app's chosen locale and applies it to the application resources and to each new
 * activity.
 */
public class LocaleUtils {

    private static Locale sLocale;

    /**
     * Also becomes the JVM default, so formatting follows the chosen language.
     */
    public static void setLocale(Locale locale) {
        sLocale = locale;
        if (sLocale != null) {
            Locale.setDefault(sLocale);
        }
    }

    /**
     * The locale set last, or the JVM default before any was set.
     */
    public static Locale getLocale() {
        return sLocale != null ? sLocale : Locale.getDefault();
    }

    /**
     * Must run before the wrapper's resources are first used, e.g. from an activity constructor.
     */
    public static void updateConfig(ContextThemeWrapper wrapper) {
        if (sLocale == null) {
            return;
        }
        Configuration configuration = new Configuration();
        configuration.setLocale(sLocale);
        wrapper.applyOverrideConfiguration(configuration);
    }

    /**
     * Applies the locale to a copy of the given configuration and pushes it into the
     * application's resources.
     */
    public static void updateConfig(Application application, Configuration configuration) {
        if (sLocale == null) {
            return;
        }
        Configuration config = new Configuration(configuration);
        config.setLocale(sLocale);
        Resources resources = application.getBaseContext().getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
