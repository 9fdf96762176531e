// Stand-in for Smooch (support-chat host, not rebuilt): keeps the settings, answers init.
package io.smooch.core;

import android.app.Application;
import android.util.Log;

public final class Smooch {

    private static Settings settings;

    private Smooch() {
    }

    public static void init(Application application, Settings chatSettings, SmoochCallback callback) {
        settings = chatSettings;
        Log.i("Smooch", "Initialised: " + settings);
        if (callback != null) {
            callback.run(new SmoochCallback.Response(200));
        }
    }
}
