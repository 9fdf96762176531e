/*
 * Holds the request code, result code and Intent of one result; the constructor stores them and
 * the getters return them unchanged, with no checks, so data may be null.
 */
package ru.veltania.mytech.base;

import android.content.Intent;

/**
 * The three values of one onActivityResult call.
 */
public class ActivityResult {

    private final int mRequestCode;
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mData = data;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}
