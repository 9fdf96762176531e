/*
 * Broadcasts a network-changed signal inside the app and forwards it to a Listener. sendIntent
 * posts the action through LocalBroadcastManager, and a receiver added with register hears it.
 * onReceive then asks NetworkUtils for the live connection state. The intent carries no data of
 * its own.
 */
package ru.veltania.mytech.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.livetyping.utils.other.NetworkUtils;

/**
 * Runtime counterpart of InnerNetworkReceiver: it hears the local broadcast that sendIntent sends
 * and reports the current connection state to its listener.
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Prefixing the action with the class name keeps it distinct from other actions sent through
     * the same LocalBroadcastManager.
     */
    private static final String ACTION_NETWORK_CHANGED = NetworkReceiver.class.getName() + ".NETWORK_CHANGED";

    public interface Listener {

        void onNetworkChanged(boolean connected);
    }

    private final Listener mListener;

    public NetworkReceiver(Listener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is sampled when the broadcast arrives, so the listener sees the connection as
        // it is at that moment, not when sendIntent was called.
        mListener.onNetworkChanged(NetworkUtils.hasConnection(context));
    }

    /**
     * Returning this allows the receiver to be created and registered in a single expression.
     */
    public NetworkReceiver register(Context context) {
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(this, new IntentFilter(ACTION_NETWORK_CHANGED));
        return this;
    }

    public static void sendIntent(Context context) {
        // LocalBroadcastManager only reaches receivers registered in this process through
        // register.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_NETWORK_CHANGED));
    }
}
