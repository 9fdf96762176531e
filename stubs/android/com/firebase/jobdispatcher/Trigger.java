// Stand-in for Firebase JobDispatcher (not served): builds job triggers.
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /** The job runs between windowStart and windowEnd seconds from now. */
    public static JobTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Bad window " + windowStart + ".." + windowEnd);
        }
        return new JobTrigger(windowStart, windowEnd);
    }
}
