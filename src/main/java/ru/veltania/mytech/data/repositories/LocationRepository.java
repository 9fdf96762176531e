/*
 * Wraps the Google Play services fused location API in a connect, start and stop lifecycle, plus
 * an RxJava query for the last known location. One GoogleApiClient is built in the constructor. It
 * must be connected before startLocationUpdates or stopLocationUpdates do anything, and updates
 * then go to one optional OnLocationChangeListener. Starting updates and getLastLocation both ask
 * PermissionRepository first, so a denied permission makes them do nothing or complete empty. The
 * last non-null fix is cached in mLastLocation, and DEFAULT_LOCATION is compared by identity to
 * tell "no fix yet" apart from a real location.
 */
package ru.veltania.mytech.data.repositories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;

import timber.log.Timber;

@ApplicationScope
public class LocationRepository implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    // Needs for find changes
    public static final Location DEFAULT_LOCATION = new Location("");
    private final Application mApplication;
    private final PermissionRepository mPermissionRepository;
    private GoogleApiClient mApiClient;

    /**
     * Set only after requestLocationUpdates is issued and cleared on stop or disconnect, so
     * repeated start calls do not register this listener twice.
     */
    private boolean mIsStartedUpdates;
    private OnLocationChangeListener mLocationChangeListener;
    private Location mLastLocation = DEFAULT_LOCATION;

    @Inject
    public LocationRepository(Application application, PermissionRepository permissionRepository) {
        mApplication = application;
        mPermissionRepository = permissionRepository;
        mApiClient = createApiClient(application);
    }

    @NonNull
    private GoogleApiClient createApiClient(Application application) {
        return new GoogleApiClient.Builder(application).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Calling again while connected or connecting does nothing. onConnected only logs, so updates
     * must be started with startLocationUpdates once the connection is up.
     */
    public void connect() {
        if (mApiClient == null) {
            return;
        }

        if (!mApiClient.isConnected() && !mApiClient.isConnecting()) {
            mApiClient.connect();
        }
    }

    public void disconnect() {
        if (mApiClient == null) {
            return;
        }
        mApiClient.disconnect();
        // Updates end with the client connection, so the flag is cleared to let
        // startLocationUpdates register again after reconnecting.
        mIsStartedUpdates = false;
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {

        if (mApiClient == null || !mApiClient.isConnected()) {
            return;
        }

        if (mIsStartedUpdates) {
            return;
        }

        // 284 is the request code the permission result is matched on. If permission is denied,
        // the filter drops the value and the flag stays false, so a later call tries again; errors
        // such as a missing activity are only logged.
        mPermissionRepository
                .checkFineLocationPermission(284)
                .filter(granted -> granted)
                .map(granted -> createLocationRequest())
                .subscribe(locationRequest -> {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mApiClient, locationRequest, this);
                    mIsStartedUpdates = true;
                }, Timber::e);
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Intervals are in milliseconds: ask for a fix about every 200 ms and accept them no
        // faster than one per 100 ms.
        locationRequest.setInterval(200);
        locationRequest.setFastestInterval(100);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    public void stopLocationUpdates() {
        if (mApiClient == null || !mApiClient.isConnected()) {
            return;
        }
        LocationServices.FusedLocationApi.removeLocationUpdates(mApiClient, this);
        mIsStartedUpdates = false;
    }

    /**
     * Only one listener is held: a new call replaces the old one, and null stops forwarding.
     */
    public void setLocationChangeListener(OnLocationChangeListener locationChangeListener) {
        mLocationChangeListener = locationChangeListener;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mLocationChangeListener != null) {
            mLocationChangeListener.locationChange(location);
        }
    }

    @SuppressLint("MissingPermission")
    public Flowable<Location> getLastLocation() {
        // When GPS or network is on, reads the fused provider's cached fix. If none exists yet,
        // the stream waits 3 seconds and fails with NotLocationException. retry(5) resubscribes
        // the whole chain, including the permission check, so up to 6 attempts over about 18
        // seconds run before the error reaches the caller. A denied permission completes the
        // stream with no item.
        if (isLocationSettingsAvailable() && mApiClient != null) {
            return mPermissionRepository
                    .checkFineLocationPermission(284)
                    .filter(granted -> granted)
                    .map(granted -> {
                        Location location = LocationServices.FusedLocationApi.getLastLocation(mApiClient);
                        if (location != null) {
                            // A null result keeps the previous fix, so once a real location has
                            // been seen the sentinel is not returned again.
                            mLastLocation = location;
                        }
                        return mLastLocation;
                    })
                    .flatMap(location -> {
                        if (location == DEFAULT_LOCATION) {
                            return Flowable.timer(3, TimeUnit.SECONDS).flatMap(tick -> Flowable.error(new NotLocationException()));
                        }
                        return Flowable.just(location);
                    })
                    .retry(5);
        }
        // With both providers off, returns the cached fix. If there is none,
        // refreshLocationIfNeeded calls getLastLocation again every 3 seconds until a provider is
        // enabled.
        return Flowable.just(mLastLocation).flatMap(this::refreshLocationIfNeeded);
    }


    private Flowable<Location> refreshLocationIfNeeded(Location previousLocation) {
        if (previousLocation == DEFAULT_LOCATION) {
            return Flowable.timer(3, TimeUnit.SECONDS).flatMap(tick -> getLastLocation());
        }
        return Flowable.just(previousLocation);
    }

    private boolean isLocationSettingsAvailable() {
        LocationManager locationManager = (LocationManager) mApplication.getSystemService(Context.LOCATION_SERVICE);
        // True when at least one provider is on. With GPS off and network on, this gives !(true &&
        // false) = true; only both off gives false.
        return !(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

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
        Timber.i("Connection failed: %s", connectionResult.getErrorMessage());
    }

    /**
     * Thrown inside getLastLocation so that retry gets another chance when no fix exists yet.
     */
    public static class NotLocationException extends RuntimeException {
    }

    public interface OnLocationChangeListener {
        void locationChange(Location location);
    }
}
