/*
 * Handles incoming broadcasts, and only when NetworkUtils reports a connection it passes the event
 * on through NetworkReceiver.sendIntent; otherwise it does nothing.
 */
package ru.veltania.mytech.data.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.livetyping.utils.other.NetworkUtils;

public class InnerNetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.hasConnection(context)) {
            NetworkReceiver.sendIntent(context);
        }
    }
}
