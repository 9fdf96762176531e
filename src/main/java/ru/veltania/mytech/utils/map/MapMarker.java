package ru.veltania.mytech.utils.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * A map pin at a position; the icon is set on the added marker.
 */
public class MapMarker {

    private final LatLng mPosition;

    private MapMarker(LatLng position) {
        mPosition = position;
    }

    public static MapMarker fromIMapData(IMapData data) {
        return new MapMarker(new LatLng(data.getLatitude(), data.getLongitude()));
    }

    public static MapMarker fromLatLng(LatLng latLng) {
        return new MapMarker(latLng);
    }

    public MarkerOptions getMarkerOptions() {
        return new MarkerOptions().position(mPosition);
    }

    /**
     * Anything that has a place on the map.
     */
    public interface IMapData {
        Double getLatitude();

        Double getLongitude();
    }
}
