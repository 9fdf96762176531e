/*
 * Builds and shows an AppCompat alert dialog from string resource ids through a chained builder.
 * newBuilder() hands out a Builder, whose setters store ids, listeners and a theme in fields.
 * build() copies only the non-zero ids into an AlertDialog.Builder and shows the result. Setters
 * may be called in any order and any number of times, and the last value wins.
 */
package ru.veltania.mytech.utils.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

public final class AlertDialogTools {

    private AlertDialogTools() {
    }

    /**
     * The Builder constructor is private, so this is the only way to get one.
     */
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Texts left at 0 are not set: a button appears only when its title is given. A button with a
     * title but no listener just dismisses the dialog. build() shows the dialog.
     */
    public static class Builder {
        private final Context mContext;
        @StringRes
        private int mTitle;
        @StringRes
        private int mMessage;
        @StringRes
        private int mPositiveTitle;
        @StringRes
        private int mNegativeTitle;
        @StringRes
        private int mNeutralTitle;
        /**
         * Left at 0, the AppCompat builder resolves the alert dialog theme from the context
         * instead.
         */
        @StyleRes
        private int mStyleRes;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private DialogInterface.OnClickListener mNeutralListener;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder title(@StringRes int title) {
            mTitle = title;
            return this;
        }

        public Builder message(@StringRes int message) {
            mMessage = message;
            return this;
        }

        public Builder positiveTitle(@StringRes int positiveTitle) {
            mPositiveTitle = positiveTitle;
            return this;
        }

        public Builder negativeTitle(@StringRes int negativeTitle) {
            mNegativeTitle = negativeTitle;
            return this;
        }

        public Builder neutralTitle(@StringRes int neutralTitle) {
            mNeutralTitle = neutralTitle;
            return this;
        }

        public Builder styleRes(@StyleRes int styleRes) {
            mStyleRes = styleRes;
            return this;
        }

        public Builder positiveListener(DialogInterface.OnClickListener positiveListener) {
            mPositiveListener = positiveListener;
            return this;
        }

        public Builder negativeListener(DialogInterface.OnClickListener negativeListener) {
            mNegativeListener = negativeListener;
            return this;
        }

        public Builder neutralListener(DialogInterface.OnClickListener neutralListener) {
            mNeutralListener = neutralListener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, mStyleRes);
            // Resource id 0 is never a valid id, so it stands for "not set" in every text field.
            if (mTitle != 0) {
                builder.setTitle(mTitle);
            }
            if (mMessage != 0) {
                builder.setMessage(mMessage);
            }
            // A listener set without its title is dropped, because the button is added only when
            // its title id is non-zero.
            if (mPositiveTitle != 0) {
                builder.setPositiveButton(mPositiveTitle, mPositiveListener);
            }
            if (mNegativeTitle != 0) {
                builder.setNegativeButton(mNegativeTitle, mNegativeListener);
            }
            if (mNeutralTitle != 0) {
                builder.setNeutralButton(mNeutralTitle, mNeutralListener);
            }
            // show() both creates and displays the dialog, so each build() call puts a new dialog
            // on screen; the returned instance lets the caller dismiss it later.
            return builder.show();
        }
    }
}
