// Stand-in for the QuickBlox SDK (not served): a request; performAsync runs it against QBServer and answers on the main thread.
package com.quickblox.core.server;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {

    public interface Request<T> {
        T run() throws QBResponseException;
    }

    private final Request<T> request;

    public Performer(Request<T> request) {
        this.request = request;
    }

    /** Runs the request now; the callback follows on the main looper, as the SDK answers. */
    public void performAsync(final QBEntityCallback<T> callback) {
        try {
            final T result = request.run();
            post(() -> callback.onSuccess(result, new Bundle()));
        } catch (final QBResponseException e) {
            post(() -> callback.onError(e));
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
