/*
 * Drives a map screen for a single ticket: it reads the ticket from the fragment arguments, asks
 * the view to place a ticket pin and technician markers, and, for customers, loads technicians
 * from the ticket repository page by page. Each time the map becomes ready, onMapReady replays the
 * stored state (technician list, assigned technician, ticket) onto it. The view reports each
 * created marker back through onMarkerAdded, which rebuilds the marker-to-technician map and
 * restores the previous selection. Marker and map clicks move one current selection and show or
 * hide the technician panel, while adapter callbacks open the chat or profile screens.
 */
package ru.veltania.mytech.ui.screen.map;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.LocationRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.rest.response.TechniciansResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.interactors.chat.technician.SelectTechnicianForChat;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleAdapter;
import ru.veltania.mytech.ui.screen.ticket.single.TicketSingleModel;
import ru.veltania.mytech.utils.map.MapMarker;

import timber.log.Timber;

/**
 * Acts as listener for marker clicks, map clicks, technician list items and toolbar menu items, so
 * those events all land in this presenter.
 */
@InjectViewState
public class MapPresenter extends BasePresenter<MapView> implements GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMapClickListener, TicketSingleAdapter.TicketSingleItemListener, Toolbar.OnMenuItemClickListener {
    /**
     * Marker tags that onMarkerAdded and onMarkerClick switch on; TECH_TAG is also the Bundle key
     * under which a technician travels with its marker.
     */
    private static final String TICKET_TAG = "MAP.TAG.Ticket";
    private static final String TECH_TAG = "MAP.TAG.Technician";
    /**
     * Request code passed to the fine-location permission check in enableMyLocationMarker.
     */
    private static final int MAP_PERMISSIONS_REQUEST = 285;

    @Inject
    CustomerTicketRepository mCustomerTicketRepository;

    @Inject
    LocationRepository mLocationRepository;

    @Inject
    PermissionRepository mPermissionRepository;

    @Inject
    UserController mUserController;

    @Inject
    Application mApplication;

    @Inject
    SelectTechnicianForChat selectTechnicianForChat;

    /**
     * Set only by extractParams; while it is null, no ticket pin is drawn and checkUserType loads
     * nothing.
     */
    private Ticket mTicket;
    /**
     * Every technician loaded from the chat and recommended lists, in arrival order; onMapReady
     * redraws all of them, and a non-empty list keeps checkUserType from starting the paged load
     * again.
     */
    private ArrayList<Technician> mTechnicianList = new ArrayList<>();
    /**
     * Rebuilt on every onMapReady from the markers the view reports back; entries for the previous
     * map's markers are cleared first.
     */
    private Map<Marker, Technician> mMarkerTechnicianMap = new HashMap<>();

    /**
     * The ticket's assigned technician, kept after loading so onMapReady can draw its marker again
     * on a new map.
     */
    private Technician mSingleTechnician;
    /**
     * Technician that was selected when the map was last rebuilt; onMarkerAdded compares each new
     * technician with it, and a non-null value stops checkUserType from reloading the assigned
     * technician.
     */
    private Technician mCurrentTechnician;
    /**
     * Currently selected technician marker, or null when nothing is selected.
     */
    private Marker mCurrentMarker;

    /**
     * Paging state per list; the first request asks for the page after Meta.EMPTY's current page,
     * and each response replaces the stored Meta.
     */
    private Meta mChatMeta = Meta.EMPTY;
    private Meta mRecommendedMeta = Meta.EMPTY;


    @Override
    protected void createComponent(ProjectComponent component) {
        // Builds the map-scoped component on top of the application component, then fills this
        // presenter's @Inject fields.
        DaggerMapScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Starts the last-location lookup once, on the first attach, so the camera can frame both
        // the user and the ticket.
        determineMyLocation();
    }

    /**
     * A missing key or a null parcelable leaves mTicket as it was.
     */
    public void extractParams(Bundle arguments) {
        if (arguments.containsKey("MapFragment.TICKET")) {
            Ticket ticket = arguments.getParcelable("MapFragment.TICKET");
            if (ticket != null) {
                mTicket = ticket;
            }
        }
    }

    /**
     * Runs each time the map is ready and replays all presenter state onto it; the new markers
     * come back one by one through onMarkerAdded.
     */
    public void onMapReady() {
        enableMyLocationMarker();
        // The selection is read from the old marker map before it is cleared so that onMarkerAdded
        // can reselect the matching technician; with no selected marker this yields null.
        mCurrentTechnician = mMarkerTechnicianMap.get(mCurrentMarker);
        mMarkerTechnicianMap.clear();

        // Redraws every technician loaded so far, without fetching anything again.
        addTechniciansToMap(mTechnicianList);

        if (mSingleTechnician != null) {
            addSingleTechniciansToMap(mSingleTechnician);
        }

        addTicketToMap();
        // Runs on every onMapReady; the empty-list and mCurrentTechnician guards inside
        // checkUserType decide whether data is fetched again.
        checkUserType();
    }

    private void addTicketToMap() {
        if (mTicket == null) {
            return;
        }

        // A ticket without a location, or with one that is not valid, gets no pin; the ticket and
        // an error are logged instead.
        if (mTicket.location() != null && mTicket.location().isValid()) {
            createTicketPin();
        } else {
            Timber.e(mTicket.toString());
            Timber.e(new Throwable("Ticket has invalid location"));
        }
    }

    private void createTicketPin() {
        if (mTicket == null) {
            return;
        }

        MapMarker ticketMarker = MapMarker.fromIMapData(mTicket);
        getViewState().addMarker(ticketMarker, null, TICKET_TAG);
        // Centres the camera on the ticket at zoom level 10.
        getViewState().animateCamera(CameraUpdateFactory.newLatLngZoom(mTicket.getLatLng(), 10));
    }

    private void checkUserType() {
        if (mTicket == null) {
            return;
        }

        // Customers with an open ticket see candidate technicians, and with a cancelled,
        // in-progress or completed ticket they see the one assigned technician. Technicians get
        // the direction menu only while the ticket is in progress.
        switch (mUserController.getUserType()) {
            case CUSTOMER:
                switch (mTicket.getTicketStatus()) {
                    case OPEN:
                        // Only a map with no technicians loaded yet starts the paged load; later
                        // calls rely on the redraw in onMapReady.
                        if (mTechnicianList.size() == 0) {
                            loadChatTechnicianList();
                        }
                        break;
                    case CANCELED:
                    case IN_PROGRESS:
                    case COMPLETED:
                        // Reloads the assigned technician only when no technician marker was
                        // selected before this map became ready.
                        if (mCurrentTechnician == null) {
                            loadSingleTechnician(mTicket.technician());
                        }
                        break;
                }
                break;
            case TECHNICIAN:
                switch (mTicket.getTicketStatus()) {
                    case IN_PROGRESS:
                        getViewState().inflateDirectionMenu();
                        break;
                    default:
                        break;
                }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map clears the selection and hides the technician panel.
        deselectCurrentTechMarker(false);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Without a ticket there is no destination, so the menu item is reported as not handled.
        if (mTicket == null) {
            return false;
        }

        if (item.getItemId() == R.id.map_menu_direction) {
            // Hands the ticket's coordinates and address to the view, which opens navigation to
            // it.
            getViewState().openNavigator(mTicket.location().latitude(), mTicket.location().longitude(),mTicket.location().address());
            return true;
        }

        return false;
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // LOAD SINGLE TECHNICIAN

    private void loadSingleTechnician(Technician technicianId) {
        // Does nothing when the ticket has no technician id; the parameter only gates the call,
        // and the technician data comes from reloading the whole ticket by its id.
        if (technicianId == null || technicianId.id() == null) {
            return;
        }

        // The subscription is released with the presenter, and errors pass through
        // CommonExceptionTransformer before reaching the error handler.
        unsubscribeOnDestroy(mCustomerTicketRepository
                .getTicket(mTicket.id().intValue())
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleLoadSingleTechnician, this::handleLoadSingleTechnicianError));
    }

    private void handleLoadSingleTechnician(Ticket ticket) {
        // A reloaded ticket with no technician leaves both the map and mSingleTechnician
        // unchanged.
        Technician technician = ticket.technician();
        if (technician == null) {
            return;
        }
        addSingleTechniciansToMap(technician);
        // Stored after drawing so onMapReady can draw it again on a recreated map.
        mSingleTechnician = technician;
    }

    private void handleLoadSingleTechnicianError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
    }


    //------------------------------------------------------------------------------------------------------------------------------
    // LOAD CHAT TECHNICIAN LIST

    private void loadChatTechnicianList() {
        if (mTicket == null) {
            return;
        }

        // Asks for the page after the last one received; for example, after a response with
        // currentPage 2 the next request asks for page 3.
        int page = mChatMeta.currentPage() + 1;

        unsubscribeOnDestroy(mCustomerTicketRepository
                .getChatTechnicians(mTicket.id().intValue(), page)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleLoadChatTechnicianList, this::handleLoadChatTechnicianListError));
    }

    /**
     * Draws and stores each page as it arrives, then fetches the next page or, once the last page
     * is in, moves on to the recommended list. Example: pageCount 3 with currentPage 1 requests
     * page 2, and currentPage 3 switches to the recommended list.
     */
    private void handleLoadChatTechnicianList(TechniciansResponse response) {
        mChatMeta = response.meta();
        addTechniciansToMap(response.technicians());
        mTechnicianList.addAll(response.technicians());

        if (mChatMeta.pageCount() > mChatMeta.currentPage()) {
            loadChatTechnicianList();
        } else {
            loadRecommendedTechnicianList();
        }
    }

    private void handleLoadChatTechnicianListError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
    }


    //------------------------------------------------------------------------------------------------------------------------------
    // LOAD RECOMMENDED TECHNICIAN LIST

    private void loadRecommendedTechnicianList() {
        // Uses the same paging as the chat list but with its own Meta, so its page numbers start
        // over from the beginning.
        int page = mRecommendedMeta.currentPage() + 1;

        unsubscribeOnDestroy(mCustomerTicketRepository
                .getRecommendedTechnicians(mTicket.id().intValue(), page)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleLoadRecommendedTechnicianList, this::handleLoadRecommendedTechnicianListError));
    }

    /**
     * Keeps requesting pages until currentPage reaches pageCount; after the last page nothing more
     * is loaded.
     */
    private void handleLoadRecommendedTechnicianList(TechniciansResponse response) {
        mRecommendedMeta = response.meta();
        addTechniciansToMap(response.technicians());
        mTechnicianList.addAll(response.technicians());

        if (mRecommendedMeta.pageCount() > mRecommendedMeta.currentPage()) {
            loadRecommendedTechnicianList();
        }
    }

    private void handleLoadRecommendedTechnicianListError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // MAP MARKERS INTERACTION

    private void addSingleTechniciansToMap(Technician technician) {

        // Uses the technician's current position, whereas addTechniciansToMap uses the work
        // location.
        Double lat = technician.currentLat();
        Double lon = technician.currentLon();

        if (lat != null && lon != null) {
            MapMarker techMarker = MapMarker.fromLatLng(new LatLng(lat, lon));
            Bundle techBundle = new Bundle();
            techBundle.putParcelable(TECH_TAG, technician);
            getViewState().addMarker(techMarker, techBundle, TECH_TAG);
        } else {
            // With no current position, the user is told why no marker appears.
            getViewState().showInfoDialog(R.string.map_menu_tech_location_info);
        }
    }

    private void addTechniciansToMap(List<Technician> techList) {
        for (Technician data : techList) {

            // A missing work location or a missing coordinate skips that technician without any
            // message.
            Double lat = data.workLocation() == null ? null : data.workLocation().latitude();
            Double lon = data.workLocation() == null ? null : data.workLocation().longitude();

            if (lat != null && lon != null) {
                MapMarker techMarker = MapMarker.fromLatLng(new LatLng(lat, lon));
                Bundle techBundle = new Bundle();
                techBundle.putParcelable(TECH_TAG, data);
                // The bundle carries the technician to onMarkerAdded, where it is mapped to the
                // created marker.
                getViewState().addMarker(techMarker, techBundle, TECH_TAG);
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // MARKER MANAGE METHODS

    public void onMarkerAdded(@NonNull Marker marker, Bundle bundle) {

        // Markers without a tag are left exactly as the view created them.
        if (marker.getTag() == null) {
            return;
        }

        String tag = (String) marker.getTag();

        // An anchor of (0.5, 1) puts the bottom centre of the icon on the coordinate.
        int markerAnchor = 1;
        switch (tag) {
            case TECH_TAG:
                // Tech markers need the bundle built by addTechniciansToMap or
                // addSingleTechniciansToMap, since the technician is read from it.
                Technician technician = bundle.getParcelable(TECH_TAG);
                mMarkerTechnicianMap.put(marker, technician);
                // Re-applies the selection that onMapReady carried over from the previous map, and
                // makes the new marker the current one.
                boolean selectState = mCurrentTechnician != null && mCurrentTechnician.equals(technician);
                setTechMarkerState(marker, selectState);
                if (selectState) {
                    mCurrentMarker = marker;
                }
                break;
            case TICKET_TAG:
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_ticket));
                marker.setAnchor(0.5f, markerAnchor);
                break;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A click on the already selected marker returns false, which leaves the map's default
        // click handling in place.
        if (marker.equals(mCurrentMarker)) {
            return false;
        }

        if (marker.getTag() == null) {
            return false;
        }

        switch ((String) marker.getTag()) {
            case TECH_TAG:
                changeCurrentTechMarker(marker);
                // Looks up the technician through mCurrentMarker, which changeCurrentTechMarker
                // has just set to the clicked marker.
                showTechnician(true, mMarkerTechnicianMap.get(mCurrentMarker));
                break;
            case TICKET_TAG:
                break;
        }
        return true; // stop move camera to marker location
    }

    /**
     * The new marker is highlighted first; deselecting the old one also hides the panel, which
     * onMarkerClick shows again right afterwards for the new technician.
     */
    private void changeCurrentTechMarker(@NonNull Marker marker) {
        setTechMarkerState(marker, true);
        if (mCurrentMarker != null) {
            deselectCurrentTechMarker(false);
        }
        mCurrentMarker = marker;
    }

    /**
     * A true forceExpanded clears the selection without resetting the icon; both callers shown
     * here pass false.
     */
    private void deselectCurrentTechMarker(boolean forceExpanded) {
        if (mCurrentMarker == null) {
            return;
        }

        if (!forceExpanded) {
            setTechMarkerState(mCurrentMarker, false);
        }
        mCurrentMarker = null;
        showTechnician(false, null);
    }

    private void setTechMarkerState(Marker marker, boolean isSelected) {
        marker.setIcon(BitmapDescriptorFactory.fromResource(isSelected ? R.drawable.ic_pin_selected : R.drawable.ic_map_marker_unselected));
        marker.setAnchor(.5f, 1);
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // USER LOCATION METHODS

    public void enableMyLocationMarker() {
        // Only a granted permission reaches the view; a refusal is filtered out, so no view call
        // is made.
        mPermissionRepository.checkFineLocationPermission(MAP_PERMISSIONS_REQUEST)
                .filter(isGranted -> isGranted)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(isGranted -> getViewState().enableMyLocationMarker(), Throwable::printStackTrace);
    }

    public void determineMyLocation() {
        mLocationRepository.getLastLocation()
                .compose(SchedulerTransformer.getInstance())
                .subscribe(this::handleDetermineMyLocation, this::handleDetermineMyLocationError);
    }

    /**
     * Builds bounds around the user and the ticket and animates the camera to fit both, with 300
     * px of padding.
     */
    private void handleDetermineMyLocation(android.location.Location location) {
        LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(userLocation);
        builder.include(mTicket.getLatLng());
        getViewState().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
    }

    private void handleDetermineMyLocationError(Throwable error) {
        error.printStackTrace();
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // ANIMATION TECHNICIAN PANEL METHODS

    private void showTechnician(boolean isShow, Technician technician) {
        // Slide transitions need API 21; on older devices the panel appears or disappears without
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getViewState().beginDelayedTransition(new Slide(Gravity.BOTTOM));
        }
        if (isShow) {
            getViewState().showTechnicianInfo(technician);
        } else {
            getViewState().hideTechnicianInfo();
        }
    }

    //------------------------------------------------------------------------------------------------------------------------------
    // ONCHATCLICK

    @Override
    public void onChatClick(User user) {
        // A failure to select the technician becomes an empty chat id through onErrorReturnItem,
        // so the chat screen still opens with the user unchanged.
        unsubscribeOnDestroy(
                selectTechnicianForChat.invoke(mTicket.id(), user.id())
                        .onErrorReturnItem("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(chatId -> {
                            User userClear;
                            if (!chatId.isEmpty()) {
                                // A non-empty id is attached to a rebuilt copy of the user; the
                                // cast requires the clicked user to be a Technician.
                                userClear = ((Technician) user).toBuilder()
                                        .chatId(chatId)
                                        .build();
                            } else {
                                userClear = user;
                            }
                            getViewState().openChatActivity(userClear, mTicket);
                        },
                        Timber::e));
    }

    @Override
    public void OnItemClickListener(int position, User user) {
        // Opens the profile screen of the tapped user; the position is not used.
        getViewState().openOtherProfileScreen(user);
    }

    @Override
    public void onGeoClick(int position, TicketSingleModel model) {

    }

    @Override
    public void onGeoDisabledClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Integer getCountMessages(Set<String> chatRoomsIds) {
        return null;
    }
}
