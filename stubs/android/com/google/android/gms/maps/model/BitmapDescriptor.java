// Stand-in for Google Maps' BitmapDescriptor: names the drawable resource a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
