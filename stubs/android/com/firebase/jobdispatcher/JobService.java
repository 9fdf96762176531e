// Stand-in for Firebase JobDispatcher (not served): the service that runs jobs.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Created, given the application context and started by GooglePlayDriver on the main thread. */
public abstract class JobService extends Service {

    /** Set by GooglePlayDriver: ends the job this service runs. */
    Runnable onFinished;

    /** Returns true while work for the job is still going on. */
    public abstract boolean onStartJob(JobParameters job);

    /** Called when a job that is still going on is cancelled. */
    public abstract boolean onStopJob(JobParameters job);

    /** Ends a job whose onStartJob returned true. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        if (onFinished != null) {
            onFinished.run();
        }
    }

    final void attachContext(Context base) {
        attachBaseContext(base);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
