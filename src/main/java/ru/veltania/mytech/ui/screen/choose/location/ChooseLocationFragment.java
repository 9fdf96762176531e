/*
 * Shows a full-screen map where the user pans to pick a point, then sends that point's coordinates
 * back to the fragment that opened it. newInstance packs an optional starting position into the
 * arguments, and onCreate hands them to the presenter. onCreateView adds a map child fragment, and
 * onStart asks it for the map asynchronously. Once onMapReady stores the map, the presenter moves
 * the camera and turns on the location marker through the ChooseLocationView methods. The toolbar,
 * zoom, my-location and choose buttons act on the stored map directly. The button handlers and
 * animateCamera return early until mGoogleMap is set.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.livetyping.utils.other.DrawableUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;
import ru.veltania.mytech.utils.map.GeoCoderUtils;

public class ChooseLocationFragment extends BaseFragment implements ChooseLocationView, OnMapReadyCallback {
    /**
     * Tag under which the map child fragment is added in onCreateView and looked up again in
     * onStart.
     */
    public static final String MAP_TAG = "ChooseLocationFragment";
    /**
     * These two keys carry the starting position in the arguments and also the chosen point in the
     * result Intent.
     */
    public static final String KEY_LATITUDE = "ChooseLocationFragment.KEY_LATITUDE";
    public static final String KEY_LONGITUDE = "ChooseLocationFragment.KEY_LONGITUDE";

    @BindView(R.id.choose_location_toolbar)
    ActionMenuTextToolbar mToolbarView;
    @BindView(R.id.choose_location_my_location)
    View mMyLocationView;
    @BindView(R.id.choose_location_zoom_in)
    View mZoomInView;
    @BindView(R.id.choose_location_zoom_out)
    View mZoomOutView;
    @BindView(R.id.choose_location_choose)
    View mChooseButton;

    @InjectPresenter
    ChooseLocationPresenter mChooseLocationPresenter;
    /**
     * Set only in onMapReady, so it is null until the map is ready.
     */
    private GoogleMap mGoogleMap;

    public static ChooseLocationFragment newInstance(LatLng latLng) {
        Bundle args = new Bundle();
        ChooseLocationFragment fragment = new ChooseLocationFragment();
        // The check compares references, so only the exact GeoCoderUtils.EMPTY_LAT_LNG object is
        // left out. In that case no keys are written, and the presenter falls back to its default
        // camera position and then the last known location.
        if (latLng != GeoCoderUtils.EMPTY_LAT_LNG) {
            args.putDouble(KEY_LATITUDE, latLng.latitude);
            args.putDouble(KEY_LONGITUDE, latLng.longitude);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments reach the presenter only on first creation. When the fragment is rebuilt from
        // saved state, this step is skipped.
        if (savedInstanceState != null) {
            return;
        }
        mChooseLocationPresenter.extractParams(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The map goes into the choose_location_map container under MAP_TAG, which is how onStart
        // finds it again.
        FragmentSwitcherCompat.start(getChildFragmentManager())
                .containerId(R.id.choose_location_map)
                .tag(MAP_TAG)
                .fragment(SupportMapFragment.newInstance())
                .addIfNotAdded();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initToolbar();
        initMapButtons();
        // Relies on the map fragment added in onCreateView. getMapAsync later calls onMapReady on
        // this fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag(MAP_TAG);
        mapFragment.getMapAsync(this);
        // A click does nothing when there is no target fragment or the map is not ready. Otherwise
        // the centre of the camera becomes the result, sent with getTargetRequestCode and result
        // code 0, and this screen is popped off the back stack.
        mChooseButton.setOnClickListener(v -> {
            if (getTargetFragment() != null) {
                Intent intent = new Intent();
                if (mGoogleMap == null) {
                    return;
                }
                LatLng target = mGoogleMap.getCameraPosition().target;
                intent.putExtra(KEY_LATITUDE, target.latitude);
                intent.putExtra(KEY_LONGITUDE, target.longitude);
                getTargetFragment().onActivityResult(getTargetRequestCode(), 0, intent);
                getFragmentManager().popBackStack();
            }
        });
    }

    private void initToolbar() {
        // mutate gives this icon its own drawable state, so the white colour filter does not
        // change other users of the same resource.
        Drawable icon = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black).mutate();
        DrawableUtils.setColorFilterRes(getContext(), icon, android.R.color.white);
        mToolbarView.setNavigationIcon(icon);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Each zoom handler reads mGoogleMap once into a local and ignores the click while the map is
     * not ready.
     */
    private void initMapButtons() {
        mMyLocationView.setOnClickListener(v -> animateCameraToMe());
        mZoomInView.setOnClickListener(v -> {
            GoogleMap googleMap = mGoogleMap;
            if (googleMap == null) {
                return;
            }
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        });
        mZoomOutView.setOnClickListener(v -> {
            GoogleMap googleMap = mGoogleMap;
            if (googleMap == null) {
                return;
            }
            googleMap.animateCamera(CameraUpdateFactory.zoomOut());
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The map's own zoom, my-location and toolbar controls are turned off; the layout's
        // buttons handle zoom and my-location instead.
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        // Any exception from clear is swallowed, so setup still goes on to the presenter call.
        try {
            mGoogleMap.clear();
        } catch (Exception ignore) {
        }
        // Hands over to the presenter, which checks the location permission and positions the
        // camera.
        mChooseLocationPresenter.onMapReady();
    }

    public void animateCameraToMe() {
        if (mGoogleMap == null) {
            return;
        }
        try {
            // If no location is known yet, the exception that follows is swallowed and the camera
            // stays where it is. The current zoom is kept, so only the centre moves.
            Location myLocation = mGoogleMap.getMyLocation();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    mGoogleMap.getCameraPosition().zoom);
            mGoogleMap.animateCamera(cameraUpdate);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (mGoogleMap == null) {
            return;
        }
        // moveCamera jumps to the new position at once, with no animation; calls made before the
        // map is ready are dropped.
        mGoogleMap.moveCamera(cameraUpdate);
    }

    @Override
    public void enableMyLocationMarker() {
        // Called by the presenter only after the fine location permission check emits true.
        mGoogleMap.setMyLocationEnabled(true);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_choose_location;
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }
}
