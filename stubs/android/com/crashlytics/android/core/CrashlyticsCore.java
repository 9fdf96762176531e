// Stand-in for Crashlytics (crash-reporting host, not rebuilt): writes to android.util.Log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    private static final String TAG = "Crashlytics";

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? TAG : tag, message == null ? "" : message);
    }

    public void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
