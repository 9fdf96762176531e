// Stand-in for the com.livetyping utils library (not served): opens other apps by intent.
package com.livetyping.utils.navigation.applications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ApplicationSwitcher {

    private final Context context;

    private ApplicationSwitcher(Context context) {
        this.context = context;
    }

    public static ApplicationSwitcher start(Context context) {
        return new ApplicationSwitcher(context);
    }

    /** Opens a map app at the point; false when no app can show it. */
    public boolean openRouteMap(double latitude, double longitude, String title) {
        String point = latitude + "," + longitude;
        String label = title == null ? "" : "(" + Uri.encode(title) + ")";
        return open(Uri.parse("geo:" + point + "?q=" + point + label));
    }

    /** Opens this app's store page, in the store app if there is one, else in a browser. */
    public void openGooglePlayAppPage() {
        String id = context.getPackageName();
        if (!open(Uri.parse("market://details?id=" + id))) {
            open(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
        }
    }

    private boolean open(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
