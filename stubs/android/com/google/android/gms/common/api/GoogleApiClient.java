// Stand-in for Google Play services' GoogleApiClient (no Play services app here): connects to Android's own location service.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

    private final Context mContext;
    private final List<ConnectionCallbacks> mConnectionCallbacks;
    private final List<OnConnectionFailedListener> mFailedListeners;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mConnecting;
    private boolean mConnected;

    private GoogleApiClient(Builder builder) {
        mContext = builder.mContext;
        mConnectionCallbacks = new ArrayList<>(builder.mConnectionCallbacks);
        mFailedListeners = new ArrayList<>(builder.mFailedListeners);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Connects on the main thread after this call returns, then calls onConnected (or onConnectionFailed).
     */
    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(this::finishConnect);
    }

    private void finishConnect() {
        if (!mConnecting) {
            return;
        }
        mConnecting = false;
        // Success needs only Android's location service, whereas the library's client connects to
        // the Google Play services app.
        if (mContext.getSystemService(Context.LOCATION_SERVICE) == null) {
            ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_MISSING, "no location service");
            for (OnConnectionFailedListener listener : mFailedListeners) {
                listener.onConnectionFailed(result);
            }
            return;
        }
        mConnected = true;
        for (ConnectionCallbacks callbacks : mConnectionCallbacks) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return mConnecting;
    }

    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final Context mContext;
        private final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> mFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mConnectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            mFailedListeners.add(listener);
            return this;
        }

        /**
         * The API is ignored, so every client connects the same way, whereas the library connects
         * to each API added here.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
