// Stand-in for Firebase JobDispatcher (not served): when a job may run.
package com.firebase.jobdispatcher;

/** A window of seconds, counted from scheduling (or, for a recurring job, from its last run). */
public final class JobTrigger {

    final int windowStart;
    final int windowEnd;

    JobTrigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }
}
