// Stand-in for the QuickBlox SDK (not served): the application keys; the in-memory server needs none of them.
package com.quickblox.auth.session;

import android.content.Context;

import com.quickblox.core.StoringMechanism;

public class QBSettings {
    private static final QBSettings INSTANCE = new QBSettings();

    private Context context;
    private String applicationId;
    private String authKey;
    private String authSecret;
    private String accountKey;
    private StoringMechanism storingMehanism;

    public static QBSettings getInstance() {
        return INSTANCE;
    }

    /**
     * The keys are only stored; the QuickBlox SDK signs its session requests with them.
     */
    public QBSettings init(Context context, String applicationId, String authKey, String authSecret) {
        this.context = context.getApplicationContext();
        this.applicationId = applicationId;
        this.authKey = authKey;
        this.authSecret = authSecret;
        return this;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public StoringMechanism getStoringMehanism() {
        return storingMehanism;
    }

    public void setStoringMehanism(StoringMechanism storingMehanism) {
        this.storingMehanism = storingMehanism;
    }
}
