/*
 * Holds a Google Play services API client for LocationServices and converts address text to
 * coordinates. The client is built once in the constructor with this object as its connection and
 * failure listener, and connect() and disconnect() control its connection. The callbacks only log,
 * and geocoding goes through GeoCoderUtils without using the client.
 */
package ru.veltania.mytech.data.repositories;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.utils.map.GeoCoderUtils;

import timber.log.Timber;

@ApplicationScope
public class GooglePlacesRepository implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private final Application mApplication;
    private final PermissionRepository mPermissionRepository;
    /**
     * Created in the constructor and reused by every connect and disconnect call.
     */
    private GoogleApiClient mApiClient;

    @Inject
    public GooglePlacesRepository(Application application, PermissionRepository permissionRepository) {
        mApplication = application;
        mPermissionRepository = permissionRepository;
        mApiClient = createApiClient(application);
    }

    @NonNull
    private GoogleApiClient createApiClient(Application application) {
        return new GoogleApiClient.Builder(application)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    public void connect() {
        if (mApiClient == null) return;
        // Skips the request while a connection is up or in progress, so repeated calls do not
        // start a second attempt.
        if (!mApiClient.isConnected() && !mApiClient.isConnecting()) {
            mApiClient.connect();
        }
    }

    public void disconnect() {
        if (mApiClient == null) return;
        // Called whatever the current connection state is.
        mApiClient.disconnect();
    }

    public Flowable<LatLng> getLocationFromAddress(String address) {
        // The geocoder lookup runs on subscription on an io thread. A null result is delivered
        // as a NullPointerException error in the stream.
        return Flowable.fromCallable(() -> GeoCoderUtils.getLocationFromAddress(mApplication, address))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Only logs; no other work in this class waits for the connection.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Timber.i("Connected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.i("Connection suspended: %d", i);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The error message from ConnectionResult is logged as is and may be null.
        Timber.i("Connection failed: %s", connectionResult.getErrorMessage());
    }
}
