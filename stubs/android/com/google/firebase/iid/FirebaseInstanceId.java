// Stand-in for Firebase Instance ID (a push-token service, not in the build): keeps this install's id until deleted.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public final class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private String mId = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    /**
     * Drops the id; a later getInstance() makes a new one.
     */
    public void deleteInstanceId() throws IOException {
        synchronized (FirebaseInstanceId.class) {
            mId = null;
            sInstance = null;
        }
    }
}
