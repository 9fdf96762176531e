// Stand-in for the Google Places SDK entry point (a server, not in the build): keeps the API key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String sApiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        sApiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return sApiKey != null;
    }

    public static void createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
    }
}
