/*
 * Drives the ticket form: it collects a location, date and optional time, checks the form, and
 * sends a ticket to CustomerTicketRepository as a create or an edit. On first attach it connects
 * the places repository and loads the customer profile, so the view can show home and work
 * addresses. The location comes from the map picker, from a chosen address hint, or from an
 * existing ticket, and is held in mRequestLocation. The date and time come from picker callbacks
 * into mDate and mTime. done() is the single submit entry, and a ticket id set by setTicket turns
 * it into an edit.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.livetyping.utils.other.StringUtils;

import java.util.Calendar;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketCreateModel;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.profile.CustomerProfileRepository;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;
import ru.veltania.mytech.utils.DateTools;

import timber.log.Timber;

@InjectViewState
public class TicketCreatePresenter extends BasePresenter<TicketCreateView>
        implements TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    // Request code used both for the location permission check and the place picker result
    private static final int REQUEST_PICK_PLACE = 313;
    // Result code delivered by the autocomplete screen when it fails
    private static final int RESULT_AUTOCOMPLETE_ERROR = 2;

    @Inject
    CustomerTicketRepository mCustomerTicketRepository;
    @Inject
    CustomerProfileRepository mCustomerProfileRepository;
    @Inject
    GooglePlacesRepository mGooglePlacesRepository;
    @Inject
    PermissionRepository mPermissionRepository;
    @Inject
    EmptyEditableValidator mEmptyEditableValidator;
    @Inject
    Application mApplication;

    /**
     * Starts as a Location built with no fields set, and submission is refused while isValid()
     * reports false for it.
     */
    private Location mRequestLocation = Location.builder().build();
    /**
     * Recomputed on every date pick; it is true only when year, month and day all match the
     * device's current date.
     */
    boolean isToday = true;
    /**
     * Null means done() creates a new ticket; setTicket fills it, and from then on done() edits
     * that ticket.
     */
    private Integer mTicketId;
    /**
     * Request date in yyyy-MM-dd form; validateFields refuses submission while it is blank.
     */
    private String mDate;
    /**
     * Request time in HH:mm:ss form, or null when no time is picked or whole day is chosen; it is
     * not required.
     */
    private String mTime;

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Paired with disconnect() in onDestroy, so the connection lasts for the presenter's
        // lifetime.
        mGooglePlacesRepository.connect();
        getProfile();
    }

    @Override
    protected void createComponent(ProjectComponent component) {
        // Builds this screen's component on top of the application-wide component and fills the
        // @Inject fields; the validator comes from TicketCreateScope.Module.
        DaggerTicketCreateScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_PLACE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only address and coordinates are replaced; toBuilder keeps any other fields
                // already in the current location.
                final Place place = Autocomplete.getPlaceFromIntent(data);
                mRequestLocation = mRequestLocation.toBuilder()
                        .address(place.getAddress())
                        .latitude(place.getLatLng().latitude)
                        .longitude(place.getLatLng().longitude)
                        .build();
                getViewState().setRequestAddress(mRequestLocation.address());
            } else if (resultCode == RESULT_AUTOCOMPLETE_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.i(status.getStatusMessage());
            }
        }
    }

    public void done(TicketCreateModel ticketCreateModel) {
        // For example, after setTicket has stored id 42, done() calls edit(42, model) instead of
        // create.
        if (mTicketId == null) {
            create(ticketCreateModel);
        } else {
            edit(mTicketId, ticketCreateModel);
        }
    }


    private void create(TicketCreateModel ticketCreateModel) {
        // Both checks run before showLoading, so a rejected form never leaves the loading state on
        // screen.
        if (!validateFields(ticketCreateModel)) {
            return;
        }
        if (!checkRequestAddress()) {
            return;
        }
        getViewState().showLoading();
        // The location is attached at submit time, so whichever source last set mRequestLocation
        // is the one sent.
        ticketCreateModel = addParametersToTicket(ticketCreateModel);
        unsubscribeOnDestroy(mCustomerTicketRepository.create(ticketCreateModel, mDate, mTime)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleTicketCreate, this::handleTicketCreateError)
        );
    }

    private TicketCreateModel addParametersToTicket(TicketCreateModel model) {
        // Returns a copy of the form model with the current request location; every other field
        // comes from the form unchanged.
        return model.toBuilder()
                .location(mRequestLocation)
                .build();
    }

    private void handleTicketCreate(Ticket ticket) {
        // The loading state shown in create is cleared before the success callback.
        getViewState().showContent();
        getViewState().successTicketCreate();
    }

    private void handleTicketCreateError(Throwable throwable) {
        // Restores the form, so the user can correct it and submit again.
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private void edit(int ticketId, TicketCreateModel ticketCreateModel) {
        if(!validateFields(ticketCreateModel)) {
            return;
        }
        if (!checkRequestAddress()) {
            return;
        }
        getViewState().showLoading();
        ticketCreateModel = addParametersToTicket(ticketCreateModel);
        unsubscribeOnDestroy(mCustomerTicketRepository.edit(ticketId, ticketCreateModel, mDate, mTime)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleTicketEdit, this::handleTicketEditError)
        );
    }

    private void handleTicketEdit(Ticket ticket) {
        getViewState().showContent();
        // An edit reports success through the same view callback as a create.
        getViewState().successTicketCreate();
    }
    private void handleTicketEditError(Throwable throwable) {
        Timber.e(throwable);
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private boolean checkRequestAddress() {
        // Shared by create and edit; the dialog names the coordinates, because the picker and the
        // hints are the only ways to set them.
        if (!mRequestLocation.isValid()) {
            getViewState().showErrorDialog(R.string.ticket_create_request_coordinates_error);
            return false;
        }
        return true;
    }

    public void onRequestAddressFocusChange(boolean hasFocus) {
        // Starts the transition first, so the hints list animates as it appears or hides with the
        // address field's focus.
        getViewState().beginDelayedAutoTransition();
        getViewState().setAddressHintsVisibility(hasFocus);
    }

    private void getProfile() {
        unsubscribeOnDestroy(mCustomerProfileRepository.getProfile()
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleGetProfile, this::handleGetProfileError)
        );
    }

    private void handleGetProfile(Customer customer) {
        // Copies the flat and office numbers into the home and work locations in place, so each
        // location handed to the view already holds its number.
        if (customer.homeLocation() != null) {
            customer.homeLocation().setFlatNumber(customer.flatNumber());
        }
        if (customer.workLocation() != null) {
            customer.workLocation().setFlatNumber(customer.officeNumber());
        }
        getViewState().beginDelayedAutoTransition();
        getViewState().setProfile(customer);
    }

    private void handleGetProfileError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
        Timber.e(throwable);
    }

    public void onAddressSelected(Location location) {
        if (location == null) {
            return;
        }
        // Unlike a picker result, a hint replaces the whole location, including any flat number it
        // carries.
        mRequestLocation = location;
        getViewState().setRequestAddress(mRequestLocation.address());
    }

    public void onChooseOnMapClick() {
        // The same request code is used for the permission request and for the picker, so a result
        // can be routed back through onActivityResult.
        unsubscribeOnDestroy(mPermissionRepository.checkFineLocationPermission(REQUEST_PICK_PLACE)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(b -> {
                    // When permission is refused nothing happens, and errors are only logged.
                    if (b) {
                        getViewState().openPlacePicker(REQUEST_PICK_PLACE);
                    }
                }, Timber::e));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Kept in the server format and shown shortened; for example, hour 9 and minute 5 become
        // 09:05:00, shown as 09:05.
        mTime = DateTools.convertIntTimeToStringFormat(hourOfDay, minute, "HH:mm:ss");
        String displayTime = DateTools.convertFormat(mTime, "HH:mm:ss", "HH:mm");
        getViewState().setTime(displayTime);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The check runs on the raw picker values before they are formatted.
        checkIsDayToday(year, monthOfYear, dayOfMonth);
        mDate = DateTools.convertIntDateToStringFormat(year, monthOfYear, dayOfMonth, "yyyy-MM-dd");
        String displayDate = DateTools.convertFormat(mDate, "yyyy-MM-dd", "dd MMMM");
        getViewState().setDate(displayDate);
    }


    /**
     * DatePicker months and Calendar.MONTH both count from 0, so the month is compared without any
     * adjustment.
     */
    private void checkIsDayToday(int year, int month, int dayOfMonth) {
        Calendar now = Calendar.getInstance();

        final int dayOfMonthToday = now.get(Calendar.DAY_OF_MONTH);
        final int monthToday = now.get(Calendar.MONTH);

        isToday = dayOfMonthToday == dayOfMonth && monthToday == month && now.get(Calendar.YEAR) == year;
    }

    public void setWholeDay(boolean wholeDay) {
        // Turning whole day off leaves mTime as it is, so a time must be picked again if one is
        // wanted.
        if (wholeDay) {
            mTime = null;
            getViewState().setTime(null);
        }
    }

    private boolean validateFields(TicketCreateModel ticketCreateModel) {
        getViewState().hideFormError();
        // The && chain stops at the first empty field, and every failure shows the same generic
        // dialog; the time is not checked.
        boolean isValidFields = mEmptyEditableValidator.validate(ticketCreateModel.flatNumber())
                && mEmptyEditableValidator.validate(ticketCreateModel.phoneNumber())
                && mEmptyEditableValidator.validate(ticketCreateModel.problem())
                && mEmptyEditableValidator.validate(ticketCreateModel.description())
                && !StringUtils.isBlank(mDate);
        if (!isValidFields) {
            getViewState().showErrorDialog(R.string.ticket_create_field_error);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Disconnects before the base class tears down its subscriptions.
        mGooglePlacesRepository.disconnect();
        super.onDestroy();
    }

    public void setTicket(Ticket mTicket) {
        mTicketId = mTicket.id();
        // Takes the ticket's location as is, so an edit can be sent without picking a new address.
        mRequestLocation = mTicket.location();
        getViewState().setDataFromTicket(mTicket);
    }
}
