// Stand-in for Google Places' Autocomplete: opens AutocompleteActivity and reads the Place or Status it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_ADDRESS = "places/address";
    static final String EXTRA_LATITUDE = "places/latitude";
    static final String EXTRA_LONGITUDE = "places/longitude";
    static final String EXTRA_STATUS_CODE = "places/status_code";
    static final String EXTRA_STATUS_MESSAGE = "places/status_message";

    private Autocomplete() {
    }

    /**
     * Only address and coordinates come back; the SDK's Place also offers fields such as name and
     * id.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(EXTRA_LATITUDE)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0))
                : null;
        return new Place(intent.getStringExtra(EXTRA_ADDRESS), latLng);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, 0), intent.getStringExtra(EXTRA_STATUS_MESSAGE));
    }

    public static final class IntentBuilder {

        private final String[] mFields;

        /**
         * The mode is ignored; in the Places SDK it picks full-screen or overlay display.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            mFields = new String[fields.size()];
            for (int i = 0; i < mFields.length; i++) {
                mFields[i] = fields.get(i).name();
            }
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_FIELDS, mFields);
        }
    }
}
