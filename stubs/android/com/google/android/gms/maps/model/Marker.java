// Stand-in for Google Maps' Marker: one pin kept by GoogleMap, with its icon, anchor and tag.
package com.google.android.gms.maps.model;

/**
 * Unlike a Maps SDK marker, this one draws nothing and has no remove() or setPosition(); icon and
 * anchor changes are only stored.
 */
public final class Marker {

    private final LatLng mPosition;
    private final String mTitle;
    private BitmapDescriptor mIcon;
    private float mAnchorU;
    private float mAnchorV;
    private Object mTag;

    public Marker(MarkerOptions options) {
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mIcon = options.mIcon;
        mAnchorU = options.mAnchorU;
        mAnchorV = options.mAnchorV;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public void setAnchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
