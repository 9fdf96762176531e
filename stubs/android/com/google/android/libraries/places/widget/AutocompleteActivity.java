// Stand-in for the Google Places autocomplete screen: a plain form whose typed address Android's Geocoder resolves.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    // Play services status codes: NETWORK_ERROR and ERROR.
    private static final int STATUS_NETWORK_ERROR = 7;
    private static final int STATUS_ERROR = 13;

    private EditText mAddressView;
    private Geocoder mGeocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGeocoder = new Geocoder(this);
        mAddressView = new EditText(this);
        mAddressView.setSingleLine();
        mAddressView.setHint("Address");
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> resolve(mAddressView.getText().toString().trim()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mAddressView);
        layout.addView(okButton);
        setContentView(layout);
    }

    /**
     * The geocoder that resolves the typed address (under Robolectric a test feeds it through ShadowGeocoder).
     */
    public Geocoder getGeocoder() {
        return mGeocoder;
    }

    /**
     * Only the geocoder's first match is used and the screen closes at once, whereas the Places
     * screen lists predictions as the user types and waits for a choice.
     */
    private void resolve(String query) {
        if (query.isEmpty()) {
            return;
        }
        if (!Geocoder.isPresent()) {
            finishWithError(STATUS_ERROR, "No geocoder on this device");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mGeocoder.getFromLocationName(query, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> finishWith(query, addresses));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> finishWithError(STATUS_NETWORK_ERROR, errorMessage));
                }
            });
        } else {
            try {
                finishWith(query, mGeocoder.getFromLocationName(query, 1));
            } catch (IOException e) {
                finishWithError(STATUS_NETWORK_ERROR, e.getMessage());
            }
        }
    }

    private void finishWith(String query, List<Address> found) {
        if (found == null || found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
            finishWithError(STATUS_ERROR, "No place found for \"" + query + "\"");
            return;
        }
        Address address = found.get(0);
        List<String> fields = Arrays.asList(getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS));
        Intent data = new Intent();
        if (fields.contains(Place.Field.ADDRESS.name())) {
            data.putExtra(Autocomplete.EXTRA_ADDRESS, address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : query);
        }
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            data.putExtra(Autocomplete.EXTRA_LATITUDE, address.getLatitude());
            data.putExtra(Autocomplete.EXTRA_LONGITUDE, address.getLongitude());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishWithError(int statusCode, String message) {
        setResult(RESULT_ERROR, new Intent()
                .putExtra(Autocomplete.EXTRA_STATUS_CODE, statusCode)
                .putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, message));
        finish();
    }
}
