// Stand-in for Google Play services' Status: a result code with its message.
package com.google.android.gms.common.api;

public final class Status {

    private final int mStatusCode;
    private final String mStatusMessage;

    public Status(int statusCode, String statusMessage) {
        mStatusCode = statusCode;
        mStatusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return mStatusMessage;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + mStatusCode + ", statusMessage=" + mStatusMessage + "}";
    }
}
