/*
 * Customer variant of the profile editor. It gives the base fragment its toolbar, avatar,
 * birth-year and progress views, and fills the form from a loaded User. When the done button is
 * pressed, it reads every field back into a Customer and passes that to the presenter. Address
 * fields forward clicks to the presenter, which later reports picked addresses through
 * setHomeAddress and setOfficeAddress. Activity results are handed to the presenter, and the
 * return value tells the caller whether they were consumed.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.views.EditTextWithIcon;

public class CustomerEditProfileFragment extends EditProfileFragment {

    @InjectPresenter
    EditProfilePresenter mEditProfilePresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbarView;

    @BindView(R.id.edit_profile_progress)
    View mProgressView;

    @BindView(R.id.edit_profile_scroll_container)
    ScrollView mScrollContainer;

    @BindView(R.id.edit_profile_avatar)
    ImageView mAvatarView;

    @BindView(R.id.edit_profile_name_input)
    TextInputLayout mNameInputView;

    @BindView(R.id.edit_profile_name)
    TextInputEditText mNameView;

    @BindView(R.id.edit_profile_birth_year)
    EditText mBirthYearView;

    @BindView(R.id.edit_profile_phone_number)
    EditTextWithIcon mPhoneNumberView;

    @BindView(R.id.edit_profile_home_address)
    EditTextWithIcon mHomeAddressView;

    @BindView(R.id.edit_profile_flat_number)
    EditTextWithIcon mFlatNumberView;

    @BindView(R.id.edit_profile_office_address)
    EditTextWithIcon mOfficeAddressView;

    @BindView(R.id.edit_profile_office_number)
    EditTextWithIcon mOfficeNumberView;

    @BindView(R.id.edit_profile_done)
    Button mDoneButton;

    @Override
    public boolean onActivityResult(ActivityResult activityResult) {
        // Returns false when no presenter has been injected yet, so the caller knows the result
        // was not handled.
        if (mEditProfilePresenter == null) {
            return false;
        }
        mEditProfilePresenter.onActivityResult(activityResult.getRequestCode(), activityResult.getResultCode(),
                activityResult.getData());
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the base onStart has already set up the toolbar, birth-year picker and
        // address click listeners.
        initDone();
    }

    @Override
    protected Toolbar getToolbar() {
        return mToolbarView;
    }

    @Override
    protected ImageView getAvatarView() {
        return mAvatarView;
    }

    @Override
    protected TextView getBirthYearView() {
        return mBirthYearView;
    }

    @Override
    protected View getProgressVew() {
        return mProgressView;
    }

    @Override
    public void successLoadProfile(User user) {
        initAvatar(user);
        mNameView.setText(user.name());
        // A birth year of null or 0 leaves the field empty instead of showing 0.
        if (user.birthYear() != null && user.birthYear() != 0) {
            mBirthYearView.setText(String.valueOf(user.birthYear()));
        }
        mPhoneNumberView.setText(user.phoneNumber());
        if (user.workLocation() != null) {
            mOfficeAddressView.setText(user.workLocation().address());
        }
        // Home address, flat number and office number exist only on Customer, so other User types
        // fill just the shared fields.
        if (user instanceof Customer) {
            setCustomerData(((Customer) user));
        }
    }

    private void setCustomerData(Customer user) {
        if (user.homeLocation() != null) {
            mHomeAddressView.setText(user.homeLocation().address());
        }
        mFlatNumberView.setText(user.flatNumber());
        mOfficeNumberView.setText(user.officeNumber());
    }

    @Override
    protected void initAddressViews() {
        mOfficeAddressView.setOnClickListener(v -> mEditProfilePresenter.onOfficeAddressClick());
        mHomeAddressView.setOnClickListener(v -> mEditProfilePresenter.onHomeAddressClick());
    }

    @Override
    protected EditTextWithIcon officeAddressView() {
        // While the home field has focus, an address delivered through the base setOfficeAddress
        // goes into the home field; otherwise it goes into the office field.
        return mHomeAddressView.hasFocus() ? mHomeAddressView : mOfficeAddressView;
    }

    @Override
    public void setHomeAddress(String address) {
        mHomeAddressView.setText(address);
    }

    @Override
    public void setCategory(Category category) {}

    private void initDone() {
        // Each click builds a new Customer from the current text; both locations carry only the
        // typed address, since no other location fields are set here.
        mDoneButton.setOnClickListener(v -> {
            String homeAddressStr = mHomeAddressView.getText().toString();
            String officeAddressStr = mOfficeAddressView.getText().toString();
            Location workLocation = Location.builder()
                    .address(officeAddressStr)
                    .build();
            Location homeLocation = Location.builder()
                    .address(homeAddressStr)
                    .build();

            // Flat and office numbers are read through getEditText() on EditTextWithIcon, while
            // the phone number uses the view's own getText(); a blank or non-numeric birth year is
            // passed as null.
            Customer user = Customer.builder()
                    .name(mNameView.getText().toString())
                    .birthYear(getInteger(mBirthYearView))
                    .phoneNumber(mPhoneNumberView.getText().toString())
                    .homeLocation(homeLocation)
                    .flatNumber(mFlatNumberView.getEditText().getText().toString())
                    .workLocation(workLocation)
                    .officeNumber(mOfficeNumberView.getEditText().getText().toString())
                    .build();

            mEditProfilePresenter.done(user);
        });
    }

    /**
     * Parses the whole text as a decimal int: "1990" gives 1990, while "", "19a0" or a value
     * beyond int range throws NumberFormatException and yields null.
     */
    private Integer getInteger(EditText editText) {
        try {
            return Integer.valueOf(editText.getText().toString());
        } catch (NumberFormatException ignore) {
            return null;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.customer_edit_profile;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    /**
     * Stores the registration flag under the base class key so successEditProfile can choose where
     * to navigate after saving.
     */
    public static CustomerEditProfileFragment newInstance(boolean fromRegistration) {
        Bundle args = new Bundle();
        args.putBoolean(EditProfileFragment.KEY_FROM_REGISTRATION, fromRegistration);
        CustomerEditProfileFragment fragment = new CustomerEditProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
