/*
 * Presents the location picker. It keeps an optional starting point taken from the fragment's
 * arguments. Once the map is ready, it centres the camera on that point, or on a fixed default and
 * then on the last known location. It also asks the view to show the my-location layer when fine
 * location permission is granted. All view commands go through getViewState, and Rx streams are
 * composed with SchedulerTransformer before subscribing.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.common.user.controller.UserController;

import timber.log.Timber;

@InjectViewState
public class ChooseLocationPresenter extends BasePresenter<ChooseLocationView> {
    @Inject
    Application mApplication;
    @Inject
    UserController mUserController;
    @Inject
    CustomerTicketRepository mCustomerTicketRepository;
    @Inject
    LocationRepository mLocationRepository;
    @Inject
    PermissionRepository mPermissionRepository;

    /**
     * Starting point from the arguments; it stays null unless both coordinates are present.
     */
    private LatLng mLatLng;

    @Override
    protected void createComponent(ProjectComponent component) {
        // The component passed in is not used. The graph is built from
        // ProjectApplication.component() and fills the @Inject fields above.
        DaggerChooseLocationScope_Component.builder().projectComponent(ProjectApplication.component()).build().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void extractParams(Bundle params) {
        // Both keys must be present; if only one is, mLatLng is left unchanged.
        if (params.containsKey(ChooseLocationFragment.KEY_LATITUDE) && params.containsKey(ChooseLocationFragment.KEY_LONGITUDE)) {
            mLatLng = new LatLng(params.getDouble(ChooseLocationFragment.KEY_LATITUDE),
                    params.getDouble(ChooseLocationFragment.KEY_LONGITUDE));
        }
    }

    public void onMapReady() {
        enableMyLocationMarker();
        // Without a starting point, the camera goes to the fixed coordinates at zoom 14, then
        // moves to the last known location at zoom 15 if that lookup succeeds. With a starting
        // point, it goes straight there at zoom 15.
        if (mLatLng == null) {
            getViewState().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-6.175, 106.828333), 14));
            determineMyLocation();
        } else {
            getViewState().animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 15));
        }
    }

    public void enableMyLocationMarker() {
        // Only true results pass, so a denied permission leaves the marker off; errors are only
        // logged.
        mPermissionRepository.checkFineLocationPermission(285)
                .filter(aBoolean -> aBoolean)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(aBoolean -> getViewState().enableMyLocationMarker(), Timber::e);
    }

    public void determineMyLocation() {
        mLocationRepository.getLastLocation()
                .compose(SchedulerTransformer.getInstance())
                .subscribe(this::handleDetermineMyLocation,
                        this::handleDetermineMyLocationError);
    }

    private void handleDetermineMyLocation(Location location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getViewState().animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    /**
     * A failed lookup is only logged, so the camera stays at the default position.
     */
    private void handleDetermineMyLocationError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
