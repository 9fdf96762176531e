// Stand-in for Firebase JobDispatcher (not served): runs jobs on the main looper's Handler.
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each job runs on the main thread windowStart seconds after scheduling: its service is created,
 * given the application context and onCreate, then onStartJob. A recurring job runs again every
 * windowEnd seconds with the same service. A one-off job whose onStartJob returns false is done
 * and its service destroyed. Cancelling calls onStopJob on a job still going on and destroys its
 * service. Jobs live in this process; call the dispatcher on the main thread.
 */
public final class GooglePlayDriver {

    private static final Map<String, ScheduledJob> JOBS = new HashMap<>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    void schedule(Job job) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, job.service), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Job service not in the manifest: " + job.service.getName(), e);
        }
        ScheduledJob scheduled = new ScheduledJob(job, context);
        ScheduledJob old = JOBS.put(job.tag, scheduled);
        if (old != null) {
            cancel(old);
        }
        scheduled.handler.postDelayed(scheduled, job.trigger.windowStart * 1000L);
    }

    void cancelAll() {
        ArrayList<ScheduledJob> all = new ArrayList<>(JOBS.values());
        JOBS.clear();
        for (ScheduledJob scheduled : all) {
            cancel(scheduled);
        }
    }

    private void cancel(ScheduledJob scheduled) {
        scheduled.handler.removeCallbacks(scheduled);
        // A job of an earlier Application instance died with it: its service is not called.
        if (scheduled.context == context) {
            scheduled.stop();
        }
    }

    private static final class ScheduledJob implements Runnable {

        final Handler handler = new Handler(Looper.getMainLooper());
        final Job job;
        final Context context;
        JobService service;
        boolean running;

        ScheduledJob(Job job, Context context) {
            this.job = job;
            this.context = context;
        }

        @Override
        public void run() {
            if (service == null) {
                try {
                    service = job.service.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + job.service.getName(), e);
                }
                service.attachContext(context);
                service.onCreate();
            }
            running = service.onStartJob(job);
            if (job.recurring) {
                handler.postDelayed(this, job.trigger.windowEnd * 1000L);
            } else if (!running) {
                if (JOBS.get(job.tag) == this) {
                    JOBS.remove(job.tag);
                }
                stop();
            }
        }

        void stop() {
            handler.removeCallbacks(this);
            if (service != null) {
                if (running) {
                    service.onStopJob(job);
                }
                service.onDestroy();
                service = null;
            }
        }
    }
}
