// Stand-in for Firebase JobDispatcher (not served): how long a job stays scheduled.
package com.firebase.jobdispatcher;

public final class Lifetime {

    /** Kept across reboots (in this in-process stand-in: for as long as the process lives). */
    public static final int FOREVER = 2;

    private Lifetime() {
    }
}
