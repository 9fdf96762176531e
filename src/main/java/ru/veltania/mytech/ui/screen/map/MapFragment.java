/*
 * Shows a map for a ticket, hosting a SupportMapFragment child together with toolbar, zoom and
 * my-location buttons. The presenter receives the fragment arguments in onCreate, and the child
 * map is added in onCreateView. onStart requests the map asynchronously, and onMapReady stores the
 * GoogleMap and forwards marker and map taps to MapPresenter. The presenter then drives the screen
 * back through the MapView methods: camera moves, markers, the technician panel, profile, chat and
 * navigation. addMarker and enableMyLocationMarker use mGoogleMap without a null check, so they
 * need onMapReady to have run first.
 */
package ru.veltania.mytech.ui.screen.map;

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
import com.google.android.gms.maps.model.Marker;
import com.livetyping.utils.navigation.applications.ApplicationSwitcher;
import com.livetyping.utils.other.DrawableUtils;
import com.livetyping.utils.other.LayoutParamsUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.chat.ChatActivity;
import ru.veltania.mytech.ui.screen.other.profile.OtherProfileFragment;
import ru.veltania.mytech.ui.screen.ticket.single.list.item.view.holders.TicketSingleUserViewHolder;
import ru.veltania.mytech.ui.views.ActionMenuTextToolbar;
import ru.veltania.mytech.utils.map.MapMarker;

public class MapFragment extends BaseFragment implements MapView, OnMapReadyCallback {

    /**
     * Argument key for the Ticket parcelable that newInstance stores and the presenter reads in
     * extractParams.
     */
    public static final String KEY_TICKET = "MapFragment.TICKET";
    @InjectPresenter
    MapPresenter mMapPresenter;
    /**
     * These view fields are filled by MapFragment_ViewBinding and nulled again on unbind.
     */
    @BindView(R.id.map_toolbar)
    ActionMenuTextToolbar mToolbarView;
    @BindView(R.id.map_toolbar_progress)
    View mProgressView;
    @BindView(R.id.map_my_location)
    View mMyLocationView;
    @BindView(R.id.map_zoom_in)
    View mZoomInView;
    @BindView(R.id.map_zoom_out)
    View mZoomOutView;
    @BindView(R.id.map_bottom_view)
    View mBottomView;
    /**
     * Created in onCreateView around mBottomView, then reused for every technician that
     * showTechnicianInfo displays.
     */
    private TicketSingleUserViewHolder mBottomViewHolder;
    /**
     * Null until onMapReady. The button listeners, animateCamera and animateCameraToMe check for
     * null; the other MapView methods do not.
     */
    private GoogleMap mGoogleMap;


    /**
     * Used both to add the child map and to find it again in onStart, so the two sites must agree.
     */
    public static final String MAP_TAG = "Test";

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Also on restore: a presenter made anew after the process was killed has no ticket yet.
        mMapPresenter.extractParams(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // mBottomView is read right after super.onCreateView, so the layout and its bindings must
        // exist by this point.
        mBottomViewHolder = new TicketSingleUserViewHolder(mBottomView);

        // Adding only if not already added avoids a second map when the view is recreated while
        // the child SupportMapFragment still exists.
        FragmentSwitcherCompat.start(getChildFragmentManager())
                .containerId(R.id.map_map)
                .tag(MAP_TAG)
                .fragment(SupportMapFragment.newInstance())
                .addIfNotAdded();

        LayoutParamsUtils.setMargin(mBottomView, 0);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initToolbar();
        initMapButtons();

        // Expected to find the child added in onCreateView. Because getMapAsync is requested on
        // every onStart, onMapReady can run again after each restart.
        SupportMapFragment mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentByTag(MAP_TAG);

        mMapFragment.getMapAsync(this);

    }

    private void initToolbar() {
        mToolbarView.setTitle(R.string.map_title);
        mToolbarView.setSubtitle("");

        // mutate() gives this drawable its own state, so tinting it white does not recolor other
        // uses of the same resource.
        Drawable backArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black).mutate();
        DrawableUtils.setColorFilterRes(getContext(), backArrow, android.R.color.white);

        mToolbarView.setNavigationIcon(backArrow);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }



    @Override
    public void inflateDirectionMenu() {
        // Applied before the early return too, so repeated calls still recolor an already inflated
        // action.
        mToolbarView.applyActionTextColor(android.R.color.white);

        // Keeps the direction menu from being inflated twice when the presenter calls this more
        // than once.
        if (mToolbarView.getMenu().findItem(R.id.map_menu_direction) != null) return;
        mToolbarView.inflateMenu(R.menu.map_menu_direction);
        mToolbarView.setOnMenuItemClickListener(mMapPresenter);
        // Applied again after inflating because the new items did not exist at the first call.
        mToolbarView.applyActionTextColor(android.R.color.white);
    }

    private void initMapButtons() {
        mMyLocationView.setOnClickListener(v -> animateCameraToMe());

        mZoomInView.setOnClickListener(v -> {
            // Taps before onMapReady are ignored.
            if (mGoogleMap == null) return;
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomIn());
        });

        mZoomOutView.setOnClickListener(v -> {
            if (mGoogleMap == null) return;
            mGoogleMap.animateCamera(CameraUpdateFactory.zoomOut());
        });
    }



    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        mGoogleMap = map;
        mGoogleMap.setOnMarkerClickListener(mMapPresenter);
        mGoogleMap.setOnMapClickListener(mMapPresenter);


        // The built-in controls are switched off because the layout's own buttons take their
        // place.
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        try {
            // Removes markers left from an earlier onMapReady cycle before the presenter adds them
            // again; any exception is swallowed.
            mGoogleMap.clear(); // clear old markers
        }
        catch (Exception e) {

        }
        // Called last, so the presenter gets a fully configured map with listeners attached.
        mMapPresenter.onMapReady();
    }

    @Override
    public void animateCamera(CameraUpdate cameraUpdate) {
        if (mGoogleMap == null) {
            return;
        }

        // Moves the camera immediately, without animation.
        mGoogleMap.moveCamera(cameraUpdate);
    }

    @Override
    public void animateCameraToMe() {
        if (mGoogleMap == null) return;


        try {
            // getMyLocation returns null until the location layer has a fix. The resulting
            // exception, like any other failure here, is caught and the call does nothing.
            Location myLocation = mGoogleMap.getMyLocation();

            // Keeps the current zoom level and only recenters the camera.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                    new LatLng(myLocation.getLatitude(), myLocation.getLongitude()),
                    mGoogleMap.getCameraPosition().zoom);

            mGoogleMap.animateCamera(cameraUpdate);
        }
        catch (Exception e) {

        }



    }

    @Override
    public void addMarker(MapMarker marker, Bundle params, String tag) {
        Marker googleMarker = mGoogleMap.addMarker(marker.getMarkerOptions());
        // The string tag lets later marker-click handling identify which marker was tapped.
        googleMarker.setTag(tag);
        // Hands the new Marker and its params back so the presenter can associate them.
        mMapPresenter.onMarkerAdded(googleMarker, params);
    }


    @Override
    public void enableMyLocationMarker() {
        // Needs a granted location permission, or the maps library throws SecurityException;
        // mGoogleMap must already be set.
        mGoogleMap.setMyLocationEnabled(true);
    }

    @Override
    public void showTechnicianInfo(Technician technician) {
        // Position 0 is passed because this holder serves a single panel rather than a list; the
        // presenter receives the panel's clicks.
        mBottomViewHolder.bindUser(0, technician, mMapPresenter);
        mBottomView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTechnicianInfo() {
        mBottomView.setVisibility(View.GONE);
    }

    @Override
    public void openOtherProfileScreen(User technician) {
        // Casts assume the User is a Technician and the host activity implements
        // HasFragmentContainer; otherwise a ClassCastException is thrown.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(OtherProfileFragment.newInstance((Technician) technician))
                .slideToLeftAndScaleOut()
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    @Override
    public void openChatActivity(User technician, Ticket ticket) {
        ChatActivity.start(getActivity(), technician, ticket);
    }

    @Override
    public void openNavigator(Double latitude, Double longitude, String title) {

        // A false result from openRouteMap shows an error dialog instead of a route.
        if (!ApplicationSwitcher.start(getActivity()).openRouteMap(latitude, longitude, title)) {
            showErrorDialog(R.string.map_menu_direction_error);
        }
    }

    public static MapFragment newInstance(Ticket ticket) {

        Bundle args = new Bundle();
        // Kept as a fragment argument, so the ticket survives recreation and reaches the presenter
        // in onCreate.
        args.putParcelable(KEY_TICKET, ticket);

        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
