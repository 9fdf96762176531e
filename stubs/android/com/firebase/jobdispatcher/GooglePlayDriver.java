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
 * given the application context and onCreate, then onStartJob. A job is done when onStartJob
 * returns false or, else, when the service calls jobFinished; its service is then destroyed. A
 * recurring job runs again every windowEnd seconds, with a new service, unless it is still going
 * on. Cancelling calls onStopJob on a job still going on and destroys its service. Jobs live in
 * this process; call the dispatcher on the main thread.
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
        /** The service of the run still going on, or null. */
        JobService service;

        ScheduledJob(Job job, Context context) {
            this.job = job;
            this.context = context;
        }

        @Override
        public void run() {
            if (job.recurring) {
                handler.postDelayed(this, job.trigger.windowEnd * 1000L);
            }
            if (service != null) {
                return;
            }
            try {
                service = job.service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + job.service.getName(), e);
            }
            final JobService started = service;
            started.onFinished = () -> {
                if (service == started) {
                    finish();
                }
            };
            started.attachContext(context);
            started.onCreate();
            // jobFinished may have ended the job already.
            if (!started.onStartJob(job) && service == started) {
                finish();
            }
        }

        private void finish() {
            if (!job.recurring && JOBS.get(job.tag) == this) {
                JOBS.remove(job.tag);
            }
            service.onDestroy();
            service = null;
        }

        void stop() {
            handler.removeCallbacks(this);
            if (service != null) {
                service.onStopJob(job);
                service.onDestroy();
                service = null;
            }
        }
    }
}
