/*
 * Screen for creating a service ticket, or for reopening an existing one with its fields filled
 * in. Arguments built by newInstance decide the mode. Views forward address, date, time and
 * whole-day choices to the presenter as they happen, and the done button sends the remaining text
 * fields and the category. The presenter calls back through the view interface to fill fields,
 * show errors, toggle progress and move to other screens.
 */
package ru.veltania.mytech.ui.screen.ticket.create;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.livetyping.utils.other.DrawableUtils;
import com.livetyping.utils.other.StringUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.base.BaseFragment;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.ticket.Ticket;
import ru.veltania.mytech.data.model.ticket.TicketCreateModel;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.ui.screen.choose.location.ChooseLocationFragment;
import ru.veltania.mytech.ui.screen.language.Language;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;
import ru.veltania.mytech.ui.views.AddressHintsView;
import ru.veltania.mytech.ui.views.EditTextWithIcon;
import ru.veltania.mytech.utils.DateTools;
import ru.veltania.mytech.utils.LocaleUtils;
import ru.veltania.mytech.utils.VersionUtils;
import ru.veltania.mytech.utils.dialogs.DatePickerDialogBuilder;
import ru.veltania.mytech.utils.dialogs.TimePickerDialogBuilder;

/**
 * Listens to AddressHintsView so that a tapped hint or the map option goes through this fragment
 * to the presenter.
 */
public class TicketCreateFragment extends BaseFragment implements TicketCreateView, AddressHintsView.AddressSelectedListener {

    /**
     * newInstance stores exactly one of these two keys, which selects new-ticket mode or edit
     * mode.
     */
    public static final String KEY_CATEGORY  = "TicketCreateFragment.category";
    public static final String KEY_TICKET  = "TicketCreateFragment.ticket";
    public static final int REQUEST_CHOOSE_ON_MAP_RC = 313;

    /**
     * Must already be set by the time onCreateView runs, because extractParams hands an existing
     * ticket straight to it.
     */
    @InjectPresenter
    TicketCreatePresenter mTicketCreatePresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbarView;
    @BindView(R.id.ticket_create_scroll_container)
    ScrollView mScrollContainer;
    @BindView(R.id.ticket_create_request_address)
    EditTextWithIcon mRequestAddressView;
    @BindView(R.id.ticket_create_request_address_hints)
    AddressHintsView mAddressHintsView;
    @BindView(R.id.ticket_create_phone_number)
    EditTextWithIcon mPhoneNumberView;
    @BindView(R.id.ticket_create_flat_number)
    EditTextWithIcon mFlatNumberView;
    @BindView(R.id.ticket_create_problem_input)
    TextInputLayout mProblemInputView;
    @BindView(R.id.ticket_create_problem)
    TextInputEditText mProblemView;
    @BindView(R.id.ticket_create_description_input)
    TextInputLayout mDescriptionInputView;
    @BindView(R.id.ticket_create_description)
    TextInputEditText mDescriptionView;
    @BindView(R.id.ticket_create_date)
    EditText mDateView;
    @BindView(R.id.ticket_create_time)
    EditText mTimeView;
    @BindView(R.id.ticket_create_whole_day)
    AppCompatCheckedTextView mWholeDayView;
    @BindView(R.id.ticket_create_done)
    Button mDoneButton;
    @BindView(R.id.ticket_create_progress)
    View mProgressView;

    /**
     * Comes from the category argument or from a loaded ticket in setDataFromTicket. It is read
     * only when the done button builds the model, so it stays null if neither source supplied one.
     */
    private Category mCategory;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Arguments are read after the view is built, so presenter callbacks that fill fields find
        // the views in place.
        extractParams();
        return view;
    }

    @Override
    public boolean onActivityResult(ActivityResult result) {
        // Returns true to mark the result as handled. Without a presenter the result is refused,
        // not dropped silently.
        if(mTicketCreatePresenter != null){
            mTicketCreatePresenter.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getData());
            return true;
        }
        return false;
    }

    private void extractParams() {
        final Bundle bundle = getArguments();
        // The category key is checked first. If both keys were present the ticket would be
        // ignored, and with neither key nothing is set.
        if(bundle.containsKey(KEY_CATEGORY)){
            mCategory = getArguments().getParcelable(KEY_CATEGORY);
        }else if(bundle.containsKey(KEY_TICKET)){
            final Ticket ticket = bundle.getParcelable(KEY_TICKET);
            if(ticket != null){
                mTicketCreatePresenter.setTicket(ticket);
            }else{
                // A ticket key holding null is treated as a caller error, not as a blank form.
                throw new IllegalArgumentException();
            }

        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are installed again on every start, replacing the previous ones on the same
        // views.
        initToolbar();
        initDate();
        initTime();
        initDone();
        mRequestAddressView.setOnFocusChangeListener((v, hasFocus) -> mTicketCreatePresenter.onRequestAddressFocusChange(hasFocus));
        mWholeDayView.setOnClickListener(view -> {
            // Both visibility and the toggle read the state from before the click. Checked means
            // whole day, so a checked box becomes unchecked and shows time, and an unchecked box
            // hides time and becomes checked. The presenter then gets the new value.
            mTimeView.setVisibility(mWholeDayView.isChecked() ? View.VISIBLE : View.GONE);
            mWholeDayView.setChecked(!mWholeDayView.isChecked());
            mTicketCreatePresenter.setWholeDay(mWholeDayView.isChecked());

        });
    }

    private void initToolbar() {
        // mutate gives this screen its own copy, so the white tint does not recolour the same icon
        // elsewhere in the app.
        Drawable backIc = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black).mutate();
        DrawableUtils.setColorFilterRes(getContext(), backIc, android.R.color.white);
        mToolbarView.setNavigationIcon(backIc);
        mToolbarView.setNavigationOnClickListener(v-> getActivity().onBackPressed());

        String title = "";
        // Reads the arguments rather than mCategory, so a screen opened with a ticket shows an
        // empty title.
        final Category category = getArguments().getParcelable(KEY_CATEGORY);
        if(category != null){
            // The Indonesian title is used only when the current locale's language equals
            // Indonesian. Every other language falls back to English.
            title = LocaleUtils.getLocale().getLanguage().equals(Language.INDONESIAN.getLocale().getLanguage()) ? category.titleInd() : category.titleEn();
        }
        mToolbarView.setTitle(title);
        mToolbarView.setSubtitle("");
    }

    @Override
    public void setProfile(Customer customer) {
        mAddressHintsView.bindProfileData(customer.homeLocation(), customer.workLocation());
        mAddressHintsView.setListener(this);
        // The profile phone number fills the field only while it is blank, so a number that was
        // typed or loaded from a ticket is kept.
        if(StringUtils.isBlank(mPhoneNumberView.getText())){
            mPhoneNumberView.setText(customer.phoneNumber());
        }
    }

    @Override
    public void setDataFromTicket(Ticket ticket) {
        // The ticket's category replaces any category argument, so the done button submits the
        // category of the ticket being edited.
        mCategory = ticket.category();
        mRequestAddressView.setText(ticket.location().address());
        mFlatNumberView.setText(ticket.flatNumber());
        mPhoneNumberView.setText(ticket.phoneNumber());
        mProblemView.setText(ticket.problem());
        mDescriptionView.setText(ticket.description());
        // Date and time are routed through the presenter like dialog picks, so its state matches
        // the fields, not just the text.
        setDate(ticket);
        setTime(ticket);
    }

    private void setDate(Ticket ticket){
        final Calendar calendar = DateTools.convertStringToCalendarFormat(ticket.dayOfArrival(), "yyyy-MM-dd");
        final int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so a March date gives 2, the same numbering
        // DatePickerDialog reports to its listener.
        final int monthOfYear = calendar.get(Calendar.MONTH);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker argument is null because no dialog exists here; the presenter is expected to
        // use only the numbers.
        mTicketCreatePresenter.onDateSet(null, year, monthOfYear, dayOfMonth);
    }

    private void setTime(Ticket ticket){
        if(ticket.timeOfArrival()== null){
            // A missing arrival time means whole day. The posted click runs later on the UI thread
            // through the same handler as a real tap, so the time field, the check state and the
            // presenter change together.
            mWholeDayView.post(() -> mWholeDayView.callOnClick());
            return;
        }
        final Calendar calendar = DateTools.convertStringToCalendarFormat(ticket.timeOfArrival(), "HH:mm:ss");
        // HOUR_OF_DAY is the 24-hour value, so "14:30:00" gives hour 14 and minute 30.
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minutes = calendar.get(Calendar.MINUTE);

        mTicketCreatePresenter.onTimeSet(null, hour, minutes);
    }


    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_ticket_create;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.orange_primaryDark;
    }

    @Override
    public void setRequestAddress(String address) {
        mRequestAddressView.setText(address);
    }

    @Override
    public void setAddressHintsVisibility(boolean isEnabled) {
        mAddressHintsView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddressSelected(Location address) {
        mTicketCreatePresenter.onAddressSelected(address);
        // The flat field is overwritten with the chosen location's flat number, replacing whatever
        // the user had typed.
        mFlatNumberView.setText(address.getFlatNumber());
    }

    @Override
    public void onChooseOnMapClick() {
        mTicketCreatePresenter.onChooseOnMapClick();
    }

    private void initDate() {
        Drawable ic = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_blue_24dp);
        mDateView.setCompoundDrawablesWithIntrinsicBounds(null, null, ic, null);

        mDateView.setOnClickListener(v -> openDateDialog());
    }

    private void openDateDialog() {
        final DatePickerDialogBuilder builder = new DatePickerDialogBuilder(getContext())
                .setCalendar(Calendar.getInstance())
                .setOnDateSetListener(mTicketCreatePresenter)
                .setTheme(VersionUtils.isAfterLollipop() ? R.style.OrangeDialogTheme : 0);
        final DatePickerDialog dialog = builder.build();
        // The minimum is set one second before now, so today stays selectable while earlier days
        // are disabled.
        dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
        dialog.show();
    }

    @Override
    public void setDate(String date) {
        mDateView.setText(date);
    }

    private void initTime() {
        Drawable ic = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_blue_24dp);
        mTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, ic, null);
        mTimeView.setOnClickListener(v -> openTimeDialog());
    }

    private void openTimeDialog() {
        final TimePickerDialogBuilder builder = new TimePickerDialogBuilder(getContext())
                .setCalendar(Calendar.getInstance())
                .setOnTimeSetListener(mTicketCreatePresenter)
                .setToday(mTicketCreatePresenter.isToday)
                .setTheme(VersionUtils.isAfterLollipop() ? R.style.OrangeDialogTheme : 0);
        builder.build().show();
    }

    @Override
    public void setTime(String time) {
        mTimeView.setText(time);
    }

    private void initDone(){
        // Only these text fields and the category travel in the model. Address, date, time and
        // whole-day reach the presenter earlier through onAddressSelected, the picker listeners
        // and setWholeDay.
        mDoneButton.setOnClickListener(v-> mTicketCreatePresenter.done(TicketCreateModel.builder()
                .flatNumber(mFlatNumberView.getText())
                .phoneNumber(mPhoneNumberView.getText())
                .problem(mProblemView.getText())
                .description(mDescriptionView.getText())
                .category(mCategory)
                .build()));

    }

    @Override
    public void showLoading() {
        toggleProgressVisibility(true);
    }

    @Override
    public void showContent() {
        toggleProgressVisibility(false);
    }

    @Override
    public void successTicketCreate() {
        openMainTicketsScreen();
    }

    private void toggleProgressVisibility(boolean isVisible){
        // INVISIBLE keeps the progress view's space in the layout, so fields do not shift while
        // loading. Disabling the done button blocks repeat submissions until showContent.
        mProgressView.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        mDoneButton.setEnabled(!isVisible);
        mDoneButton.setClickable(!isVisible);
    }

    @Override
    public void showFormError(int errorMessageRes) {
        // An error resource of 0 means no error and clears the problem field. Any other value
        // scrolls the form to its top (y 0) and shows that message.
        if(errorMessageRes != 0){
            mScrollContainer.smoothScrollTo((int) mProblemInputView.getX(), 0);
            mProblemInputView.setError(getString(errorMessageRes));
        }else{
            mProblemInputView.setError(null);
        }
    }

    @Override
    public void hideFormError() {
        mProblemInputView.setError(null);
    }

    private void openMainTicketsScreen(){
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(MainTicketsFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .clearStack()
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void openChooseOnMapScreen(int requestCode, LatLng currentLocation) {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ChooseLocationFragment.newInstance(currentLocation))
                .containerActivity((HasFragmentContainer) getActivity())
                .setTargetFragment(this, requestCode)
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    @Override
    public void openPlacePicker(int requestCode) {
        // Only the address and coordinates are requested from the Places autocomplete screen. Its
        // result comes back through onActivityResult with the given request code.
        List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG);

// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(getContext());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens a blank form for a new ticket in the given category.
     */
    public static TicketCreateFragment newInstance(Category category){
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CATEGORY, category);
        final TicketCreateFragment fragment = new TicketCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the form filled from an existing ticket. A null ticket here makes extractParams throw.
     */
    public static TicketCreateFragment newInstance(Ticket ticket){
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_TICKET, ticket);
        final TicketCreateFragment fragment = new TicketCreateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
