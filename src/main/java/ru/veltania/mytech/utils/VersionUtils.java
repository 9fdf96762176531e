package ru.veltania.mytech.utils;

import android.os.Build;

public final class VersionUtils {

    private VersionUtils() {
    }

    public static boolean isAfterLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Runs the action only on API 21 and newer; older devices skip it.
     */
    public static void runAfterLollipop(Runnable action) {
        if (isAfterLollipop()) {
            action.run();
        }
    }
}
