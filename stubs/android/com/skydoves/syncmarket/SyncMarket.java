// Stand-in for SyncMarket (app-store host, not rebuilt): version from a setting.
package com.skydoves.syncmarket;

import android.app.Application;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

public final class SyncMarket {

    /** Java system property holding the version the store offers. */
    private static final String VERSION_PROPERTY = "syncmarket.version";

    private static Application application;

    private SyncMarket() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Emits the store version on subscription; errors when the setting is missing or blank. */
    public static Observable<String> getVersionObservable() {
        return Observable.fromCallable(() -> {
            String version = System.getProperty(VERSION_PROPERTY);
            if (version == null || version.trim().isEmpty()) {
                throw new IllegalStateException("No market version: " + VERSION_PROPERTY + " is not set");
            }
            return version.trim();
        });
    }

    /** The installed versionName. */
    public static String getAppVersion() {
        try {
            return application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
