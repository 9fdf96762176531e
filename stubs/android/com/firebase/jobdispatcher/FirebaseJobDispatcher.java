// Stand-in for Firebase JobDispatcher (not served): schedules jobs through its driver.
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Replaces any job with the same tag; throws when the job's service is not in the manifest. */
    public void mustSchedule(Job job) {
        driver.schedule(job);
    }

    /** Cancels every job of the app, also those scheduled through other dispatchers. */
    public void cancelAll() {
        driver.cancelAll();
    }
}
