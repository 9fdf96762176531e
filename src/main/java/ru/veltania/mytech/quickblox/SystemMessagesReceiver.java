/*
 * Carries chat system-message events through LocalBroadcastManager. The static sendIntent methods
 * broadcast an intent whose action names the message. A registered receiver maps that action back
 * through SystemMessage.getForKey and calls the matching Action callback with the ticket id from
 * the "data.ticketId" extra. register must be called before anything is delivered, and unregister
 * removes the receiver from the same manager.
 */
package ru.veltania.mytech.quickblox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ru.veltania.mytech.data.model.ticket.Ticket;

public class SystemMessagesReceiver extends BroadcastReceiver {
    private final Action mAction;

    public SystemMessagesReceiver(Action action) {
        this.mAction = action;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, as with broadcasts from the two-argument sendIntent.
        int id = intent.getIntExtra("data.ticketId", 0);
        // NOT_SPECIFIED and unmatched actions have no case, so they are dropped without a
        // callback.
        switch (SystemMessage.getForKey(intent.getAction())) {
            case HIRE:
                mAction.onHire(id);
                break;
            case OFFER:
                mAction.onOffer(id);
                break;
            case HI:
                mAction.onHi(id);
                break;
            case REJECT:
                mAction.onReject(id);
                break;
            case DECLINE:
                mAction.onDecline(id);
                break;
            case COMPLETE:
                mAction.onComplete(id);
                break;
        }
    }

    /**
     * Subscribes to the prefixed key of every constant, NOT_SPECIFIED included, and returns this
     * for chaining.
     */
    public SystemMessagesReceiver register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        for (SystemMessage systemMessage : SystemMessage.values()) {
            intentFilter.addAction(systemMessage.getKey());
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
        return this;
    }

    public SystemMessagesReceiver unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        return this;
    }

    /**
     * The intent action is the code string exactly as given, and a null ticket id throws before
     * anything is broadcast.
     */
    public static void sendIntent(Context context, String code, Ticket ticket) {
        SystemMessage types = SystemMessage.getForName(code);
        Intent sentintent = new Intent(code);

        if (ticket.id() == null) {
            throw new IllegalArgumentException("There are not ticketId in push");
        }
        sentintent.putExtra("data.ticketId", ticket.id());
        LocalBroadcastManager.getInstance(context).sendBroadcast(sentintent);
    }

    /**
     * Sends no ticket extra, so receivers see ticket id 0.
     */
    public static void sendIntent(Context context, SystemMessage systemMessageType) {
        Intent intent = new Intent(systemMessageType.getKey());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Callbacks run on the main thread, because LocalBroadcastManager delivers its broadcasts
     * there.
     */
    public interface Action {
        void onHire(int ticketId);

        void onReject(int ticketId);

        void onHi(int ticketId);

        void onOffer(int ticketId);

        void onDecline( int ticketId);

        void onComplete(int ticketId);
    }
}
