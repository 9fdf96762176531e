package ru.veltania.mytech.utils.map;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

public final class GeoCoderUtils {

    /**
     * Returned when an address cannot be located; callers compare against this very instance.
     */
    public static final LatLng EMPTY_LAT_LNG = new LatLng(0, 0);

    private GeoCoderUtils() {
    }

    /**
     * Looks the address up through Android's Geocoder, on the calling thread. Never returns null:
     * an unknown or null address, or a failed lookup, gives EMPTY_LAT_LNG.
     */
    public static LatLng getLocationFromAddress(Context context, String address) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocationName(address, 1);
            if (addresses == null || addresses.isEmpty()) {
                return EMPTY_LAT_LNG;
            }
            Address location = addresses.get(0);
            return new LatLng(location.getLatitude(), location.getLongitude());
        } catch (IOException | IllegalArgumentException e) {
            Timber.e(e);
            return EMPTY_LAT_LNG;
        }
    }
}
