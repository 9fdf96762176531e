// Stand-in for Google Maps' CameraUpdateFactory: builds the camera moves the app asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((current, map) -> new CameraPosition(current.target, current.zoom + 1));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((current, map) -> new CameraPosition(current.target, current.zoom - 1));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, map) -> new CameraPosition(latLng, zoom));
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit the map, less padding px on each side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, map) -> map.fit(bounds, padding));
    }
}
