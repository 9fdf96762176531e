/*
 * Reports when the app as a whole goes to the foreground or the background. init registers the
 * tracker for activity lifecycle callbacks and stores it for get(), and get() throws until init
 * has run. Only the start and stop callbacks change the count of started activities. Listeners are
 * kept in a copy-on-write list, so a listener added while a loop is running is not called by that
 * loop.
 */
package ru.veltania.mytech.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether any activity of the app is started. Listeners hear onForeground when the first
 * activity starts and onBackground when the last one stops.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {

        void onForeground();

        void onBackground();
    }

    private static Foreground sInstance;

    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * Number of activities started and not yet stopped. Only 0 to 1 and 1 to 0 notify listeners.
     */
    private int mStartedActivities;

    /**
     * Registers a new tracker with the application and makes it the one get() returns.
     */
    public static Foreground init(Application application) {
        // Each call makes and registers a new tracker and replaces the one get() returns.
        sInstance = new Foreground();
        application.registerActivityLifecycleCallbacks(sInstance);
        return sInstance;
    }

    public static Foreground get() {
        if (sInstance == null) {
            throw new IllegalStateException("Foreground is not initialised, call init(Application) first");
        }
        return sInstance;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedActivities++;
        // Example: A starts (count 1, onForeground), B starts (2), A stops (1), B stops (0,
        // onBackground). Moving from A to B never passes through 0, so no callback fires.
        if (mStartedActivities == 1) {
            for (Listener listener : mListeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the count from going below zero when a stop arrives with no matching start.
        if (mStartedActivities == 0) {
            return;
        }
        mStartedActivities--;
        if (mStartedActivities == 0) {
            for (Listener listener : mListeners) {
                listener.onBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
