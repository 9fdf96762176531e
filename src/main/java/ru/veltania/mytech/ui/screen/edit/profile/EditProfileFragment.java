/*
 * Shared base for the profile editors. It inflates a common frame, places the subclass layout
 * inside it and binds views. In onStart it sets up the toolbar, birth-year picker and address
 * views that each subclass exposes through abstract getters. It implements the EditProfileView
 * callbacks the presenter drives: progress toggling, Glide avatar loading, year and address
 * filling, error dialogs and navigation after a save. Dialogs and pickers open with this fragment
 * as target and a fixed request code, so their results come back tagged by that code.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.livetyping.utils.other.DrawableUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.choose.location.ChooseLocationFragment;
import ru.veltania.mytech.ui.screen.documents.DocumentListFragment;
import ru.veltania.mytech.ui.screen.onboarding.OnBoardingFragment;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoDialogFragment;
import ru.veltania.mytech.ui.views.EditTextWithIcon;
import ru.veltania.mytech.ui.views.NumberPickerDialogFragment;
import ru.veltania.mytech.utils.SmoochUtils;

public abstract class EditProfileFragment extends BaseFragment implements EditProfileView {

    /**
     * Argument key for whether the screen was opened during registration; successEditProfile reads
     * it to choose the destination after saving.
     */
    protected static final String KEY_FROM_REGISTRATION = "EditProfileFragment.FROM_REGISTRATION";

    protected abstract Toolbar getToolbar();
    protected abstract ImageView getAvatarView();
    protected abstract TextView getBirthYearView();
    protected abstract EditTextWithIcon officeAddressView();
    protected abstract View getProgressVew();
    protected abstract void initAddressViews();

    /**
     * Result code sent to the target fragment after a successful save.
     */
    private static final int RESULT_PROFILE_EDITED = 615;
    private static final String FILE = "file://";
    private static final String STORAGE = "storage";
    public static final int PHOTO_DIALOG_RC = 811;
    public static final int NUMBER_PICKER_DIALOG_RC = 817;
    public static final int HOME_CHOOSE_ON_MAP_RC = 818;
    public static final int OFFICE_CHOOSE_ON_MAP_RC = 819;
    /**
     * Lower bound for the birth-year number picker, used with DIALOG_MAX, DIALOG_TITLE and
     * DIALOG_START in openNumberPickerDialog.
     */
    public static final int DIALOG_MIN = 1900;
    /**
     * Evaluated once when the class loads, so the picker's upper bound is the calendar year at
     * that moment.
     */
    public static final int DIALOG_MAX = Calendar.getInstance().get(Calendar.YEAR);
    public static final int DIALOG_TITLE = R.string.edit_profile_number_picker_title;
    public static final int DIALOG_START = 1985;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ViewGroup editProfileView = view.findViewById(R.id.edit_profile_container);
        // The subclass layout from layoutId() is inflated into edit_profile_container before
        // binding, so ButterKnife can find views from both the frame and the subclass layout.
        LayoutInflater.from(editProfileView.getContext()).inflate(layoutId(), editProfileView);
        ButterKnife.bind(this, view);
        applyStatusBarColor(statusBarColorRes());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initToolbar();
        initBirthYear();
        initAddressViews();
    }

    private void initToolbar() {
        getToolbar().setTitle(R.string.edit_profile_title);
        getToolbar().setSubtitle("");
        Drawable arrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        // mutate() gives this drawable its own state, so the white tint does not carry over to
        // other uses of the same resource.
        DrawableUtils.setColorFilterRes(getContext(), arrow.mutate(), android.R.color.white);
        getToolbar().setNavigationIcon(arrow);
        getToolbar().setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void showLoading() {
        toggleProgressVisibility(true);
    }

    @Override
    public void showContent() {
        toggleProgressVisibility(false);
    }

    protected void initAvatar(User user) {
        getAvatarView().setOnClickListener(view -> openPhotoDialog());
        // With no avatar URL the layout's default image stays, but the click listener above is
        // already set, so a photo can still be picked.
        if (user.avatar() == null || user.avatar().fileUrl() == null) {
            return;
        }
        Glide.with(getContext())
                .load(user.avatar().fileUrl())
                .centerCrop()
                .into(getAvatarView());
    }

    @Override
    public void setAvatar(Uri file) {
        // The background's intrinsic height sets both sides of the decoded bitmap; for a 96-pixel
        // background the image is scaled and cropped to 96 by 96.
        int radius = getAvatarView().getBackground().getIntrinsicHeight();
        Uri fileUri = file.toString().contains(STORAGE) ? Uri.parse(FILE + file.toString()) : file;
        Glide.with(getContext())
                .asBitmap()
                .load(fileUri)
                .override(radius, radius)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(getAvatarView());
    }

    private void initBirthYear() {
        Drawable arrowDropdown = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_blue_24dp);
        getBirthYearView().setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDropdown, null);
        getBirthYearView().setOnClickListener(v -> openNumberPickerDialog());
    }

    @Override
    public void setYear(int year) {
        getBirthYearView().setText(String.valueOf(year));
    }

    @Override
    public void startEditProfile() {
        toggleProgressVisibility(true);
    }

    @Override
    public void finishEditProfile() {
        toggleProgressVisibility(false);
    }

    @Override
    public void successEditProfile(UserType userType, User user) {
        // Notifies an opener that set a target fragment, passing no data.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), RESULT_PROFILE_EDITED, null);
        }
        // During registration, customers go to the main screen with the back stack cleared and
        // other user types go to the document list; otherwise the screen closes with a back press.
        // The flag passed to updateSmoochUser follows the same branch. getArguments() must be set,
        // as both newInstance methods do.
        if (this.getArguments().getBoolean(KEY_FROM_REGISTRATION)) {
            SmoochUtils.updateSmoochUser(user, true);
            if (userType == UserType.CUSTOMER) {
                MainActivity.startWithClearStack(getActivity());
            } else {
                openDocumentListScreen();
            }
        } else {
            SmoochUtils.updateSmoochUser(user, false);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setOfficeAddress(String address) {
        officeAddressView().setText(address);
    }

    private void toggleProgressVisibility(boolean show) {
        // INVISIBLE rather than GONE keeps the progress view's space in the layout.
        getProgressVew().setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showFormError(int errorResId) {
        showErrorDialog(errorResId);
    }

    @Override
    public void hideFormError() {
        dismissDialog();
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    public void openDocumentListScreen(){
        prepareOpenTicketListScreenAnimation();
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(DocumentListFragment.newInstance(true))
                .containerActivity(((HasFragmentContainer) getActivity()))
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public void openOnBoardingScreen(){
        prepareOpenTicketListScreenAnimation();
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(OnBoardingFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    private void prepareOpenTicketListScreenAnimation(){
        // Slide transitions need API 21, so older devices get no return transition.
        if(Build.VERSION.SDK_INT < 21) {
            return;
        }
        setReturnTransition(new Slide(Gravity.LEFT));
    }

    private void openNumberPickerDialog() {
        // Shows the year picker with this fragment as target and NUMBER_PICKER_DIALOG_RC, so its
        // result can be told apart from those of the photo dialog and map screens.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(NumberPickerDialogFragment.newInstance(DIALOG_TITLE, DIALOG_MIN, DIALOG_MAX, DIALOG_START))
                .setTargetFragment(this, NUMBER_PICKER_DIALOG_RC)
                .showDialog();
    }

    public void openPhotoDialog() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(PhotoDialogFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, PHOTO_DIALOG_RC)
                .showDialog();
    }

    @Override
    public void openChooseOnMapScreen(int rc, LatLng startLatLng) {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ChooseLocationFragment.newInstance(startLatLng))
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, rc)
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void openPlacePicker(int rc) {
        // Only the address and coordinates are requested from the autocomplete screen; its result
        // returns to onActivityResult under rc.
        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getContext());
        startActivityForResult(intent, rc);
    }

    public static EditProfileFragment newInstance(UserType userType, boolean fromRegistration) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_FROM_REGISTRATION, fromRegistration);
        // The bundle built here replaces the one the subclass newInstance set; both carry the same
        // flag.
        EditProfileFragment fragment = null;

        switch (userType) {
            case CUSTOMER:
                fragment = CustomerEditProfileFragment.newInstance(fromRegistration);
                break;
            case TECHNICIAN:
                fragment = TechnicianEditProfileFragment.newInstance(fromRegistration);
                break;
            // NOT_SPECIFIED throws instead of returning a fragment.
            case NOT_SPECIFIED:
                throw new IllegalStateException("Unknown error. Please restart application");
        }

        fragment.setArguments(args);
        return fragment;
    }
}
