/*
 * Drives the edit-profile screen: it starts loading the current user's profile as soon as the
 * presenter is constructed, and keeps the picked category, home location, work location and avatar
 * path in fields. When the view hands a user to done(), those fields are merged into it, an avatar
 * upload runs, and then a profile update runs. Picker results come back through onActivityResult,
 * routed by the same request codes this class passes to the view when it opens the pickers. Async
 * chains run through SchedulerTransformer, and the Places connection opened on first attach is
 * closed in onDestroy.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.repositories.GooglePlacesRepository;
import ru.veltania.mytech.data.repositories.PermissionRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.repositories.profile.ProfileRepository;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.ui.validator.NameFieldValidator;

import timber.log.Timber;

@InjectViewState
public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    /**
     * Request codes tag each picker so onActivityResult can tell whose result arrived; the two
     * address codes are also passed to the location permission check.
     */
    private static final int CATEGORY_PICKER_REQUEST = 103;
    private static final int PHOTO_PICKER_REQUEST = 811;
    private static final int NUMBER_DIALOG_PICKER_REQUEST = 817;
    private static final int HOME_ADDRESS_PICKER_REQUEST = 818;
    private static final int OFFICE_ADDRESS_PICKER_REQUEST = 819;

    // Result code the place autocomplete screen returns on failure
    private static final int AUTOCOMPLETE_RESULT_ERROR = 2;

    @Inject
    UserController mUserController;

    @Inject
    PhotoRepository mPhotoRepository;

    @Inject
    NameFieldValidator mNameFieldValidator;

    @Inject
    GooglePlacesRepository mGooglePlacesRepository;

    @Inject
    PermissionRepository mPermissionRepository;

    @Inject
    Application mApplication;

    /**
     * Stays null until a photo is picked; done() passes it to updateAvatar whatever it holds.
     */
    private String mAvatarPath;

    /**
     * Filled from a loaded technician or from the category picker; checkFields requires it for
     * technicians.
     */
    private Category mCategory;

    /**
     * Starts as an empty built Location so the address handlers always have a base for
     * toBuilder(); a loaded profile's location replaces it only when non-null.
     */
    private Location mWorkLocation = Location.builder().build();

    private Location mHomeLocation = Location.builder().build();

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        // Builds the screen-scoped component on top of the application component and fills this
        // presenter's @Inject fields.
        DaggerEditProfileScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Paired with disconnect() in onDestroy, so the Places connection lives as long as the
        // presenter.
        mGooglePlacesRepository.connect();
    }

    /**
     * Routes each picker result by request code into presenter state and the view; unknown request
     * codes fall through the switch and are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case NUMBER_DIALOG_PICKER_REQUEST:
                // A null intent means the picker returned nothing, so the year is left unchanged.
                if (data == null) return;
                if (data.getExtras().containsKey("NumberPickerDialogFragment.RESULT")) {
                    getViewState().setYear(data.getExtras().getInt("NumberPickerDialogFragment.RESULT"));
                }
                break;
            case CATEGORY_PICKER_REQUEST:
                if (data == null) return;
                if (data.getExtras().containsKey("CategoryListFragment.CATEGORY")) {
                    // Stored as well as shown, because addParametersToUser later writes it into
                    // the technician.
                    mCategory = data.getExtras().getParcelable("CategoryListFragment.CATEGORY");
                    getViewState().setCategory(mCategory);
                }
                break;
            case HOME_ADDRESS_PICKER_REQUEST: {
                // On success, the picked address and coordinates are copied onto the existing home
                // location through toBuilder(), which keeps its other fields.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    mHomeLocation = mHomeLocation.toBuilder()
                            .address(place.getAddress())
                            .latitude(place.getLatLng().latitude)
                            .longitude(place.getLatLng().longitude)
                            .build();
                    getViewState().setHomeAddress(mHomeLocation.address());
                } else if (resultCode == AUTOCOMPLETE_RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Timber.i(status.getStatusMessage());
                }
                break;
            }
            case OFFICE_ADDRESS_PICKER_REQUEST: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    mWorkLocation = mWorkLocation.toBuilder()
                            .address(place.getAddress().toString())
                            .latitude(place.getLatLng().latitude)
                            .longitude(place.getLatLng().longitude)
                            .build();
                    getViewState().setOfficeAddress(mWorkLocation.address());
                } else if (resultCode == AUTOCOMPLETE_RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Timber.i(status.getStatusMessage());
                }
                break;
            }

            case PHOTO_PICKER_REQUEST: {
                // The photo source dialog returns the chosen source's ordinal as the result code
                if (resultCode < PhotoSource.values().length) {
                    getAvatar(PhotoSource.values()[resultCode]);
                }
                break;
            }
        }
    }

    /**
     * Shows the loading state, then fetches the profile from whichever repository the user
     * controller returns; the result is handled on the schedulers set by SchedulerTransformer.
     */
    public void loadProfile() {
        getViewState().showLoading();
        unsubscribeOnDestroy(
                Observable.just(mUserController.getProfileRepository())
                        .flatMap(ProfileRepository::getProfile)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleLoadProfile,
                                this::handleLoadProfileError)
        );

    }

    /**
     * Copies locations and the category into the fields only when they are non-null, so the empty
     * defaults survive a profile without them; the view is then given the user.
     */
    private void handleLoadProfile(User user) {
        if (user.workLocation() != null) {
            mWorkLocation = user.workLocation();
        }
        if (user instanceof Customer) {
            Customer customer = (Customer) user;
            if (customer.homeLocation() != null) {
                mHomeLocation = customer.homeLocation();
            }
        }
        if (user instanceof Technician) {
            Technician technician = (Technician) user;
            if (technician.category() != null) {
                mCategory = technician.category();
            }
        }
        getViewState().showContent();
        getViewState().successLoadProfile(user);
    }

    /**
     * Hides the loading state before showing the error message, so the screen is not left in a
     * loading state.
     */
    private void handleLoadProfileError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    /**
     * The request is built from the merged user before validation, but it is sent only if
     * checkFields passes. The avatar upload runs first, and its result is mapped back to the
     * repository so that the second flatMap can call updateProfile. If the upload fails, the
     * update never runs and the error handler is called.
     */
    public void done(User user) {
        User profileUser = addParametersToUser(user);
        UpdateProfileRequest request = UpdateProfileRequest.create(profileUser);
        if (!checkFields(profileUser)) {
            return;
        }
        getViewState().startEditProfile();
        unsubscribeOnDestroy(
                Observable.just(mUserController.getProfileRepository())
                        .flatMap(profileRepository -> profileRepository.updateAvatar(mAvatarPath).map(file -> profileRepository))
                        .flatMap(profileRepository -> profileRepository.updateProfile(request))
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleEditProfile,
                                this::handleEditProfileError)
        );
    }

    /**
     * Only technicians are validated, so a customer always passes. A technician fails if the work
     * location is null or invalid, or if the category, name or birth year is null; a failure shows
     * the fill-in-all-fields dialog.
     */
    private boolean checkFields(User profileUser) {
        boolean isFieldsFilledIn = true;
        if (mUserController.isTechnician()){
            if (mWorkLocation == null || !mWorkLocation.isValid() || mCategory == null || profileUser.name() == null || profileUser.birthYear() == null){
                isFieldsFilledIn = false;
            }
        }

        if (!isFieldsFilledIn) {
            getViewState().showErrorDialog(R.string.edit_profile_fill_in_all_fields);
            return false;
        }

        return true;
    }

    /**
     * A Technician gets the category and the work location. Any other user is cast to Customer and
     * gets the home location and the work location. Each setter's result is cast back to the
     * subtype builder, and the record is rebuilt between the two setters.
     */
    private User addParametersToUser(User profileUser) {
        if (profileUser instanceof Technician) {
            Technician technician = (Technician) profileUser;
            Technician.Builder technicianBuilder = (Technician.Builder) technician.toBuilder().category(mCategory);
            technician = (Technician) technicianBuilder.build();
            technicianBuilder = (Technician.Builder) technician.toBuilder().workLocation(mWorkLocation);
            profileUser = technicianBuilder.build();
        } else {
            Customer customer = (Customer) profileUser;
            Customer.Builder customerBuilder = (Customer.Builder) customer.toBuilder().homeLocation(mHomeLocation);
            customer = (Customer) customerBuilder.build();
            customerBuilder = (Customer.Builder) customer.toBuilder().workLocation(mWorkLocation);
            profileUser = customerBuilder.build();
        }
        return profileUser;
    }

    /**
     * Reports the controller's user type together with the updated user, so the view can act on
     * the saved profile.
     */
    private void handleEditProfile(User user) {
        getViewState().finishEditProfile();
        getViewState().successEditProfile(mUserController.getUserType(), user);
    }

    private void handleEditProfileError(Throwable throwable) {
        getViewState().finishEditProfile();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    @Override
    public void onDestroy() {
        // Disconnects before the base cleanup runs.
        mGooglePlacesRepository.disconnect();
        super.onDestroy();
    }

    /**
     * Opens the office address picker only if fine location permission is granted; a refusal does
     * nothing and an error is logged.
     */
    public void onOfficeAddressClick() {
        mPermissionRepository.checkFineLocationPermission(OFFICE_ADDRESS_PICKER_REQUEST)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getViewState().openPlacePicker(OFFICE_ADDRESS_PICKER_REQUEST);
                    }
                }, Timber::e);
    }

    public void onHomeAddressClick() {
        mPermissionRepository.checkFineLocationPermission(HOME_ADDRESS_PICKER_REQUEST)
                .compose(SchedulerTransformer.getInstance())
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getViewState().openPlacePicker(HOME_ADDRESS_PICKER_REQUEST);
                    }
                }, Timber::e);
    }

    /**
     * Fetches a file from the chosen photo source; on success its path is kept for the upload in
     * done() and shown as the avatar.
     */
    public void getAvatar(PhotoSource photoSource) {
        unsubscribeOnDestroy(
                mPhotoRepository.getFile(photoSource)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleGetAvatar,
                                this::handleGetAvatarError)
        );
    }

    private void handleGetAvatar(File file) {
        mAvatarPath = file.getAbsolutePath();
        Uri photoUri = Uri.fromFile(file);
        getViewState().setAvatar(photoUri);
    }

    private void handleGetAvatarError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
    }

    /**
     * Starts loading at construction, so the profile request is already running before any view
     * attaches.
     */
    public EditProfilePresenter() {
        loadProfile();
    }
}
