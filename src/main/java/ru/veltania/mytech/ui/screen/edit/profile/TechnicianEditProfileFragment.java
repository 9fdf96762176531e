/*
 * Edit-profile screen for a technician. It fills the form from a loaded User, lets the user pick a
 * working category on a separate list screen, and on Done gathers the fields into a Technician
 * that goes to the presenter's done method. The Done and category click handlers are attached in
 * onViewCreated, after the super call. Loaded data arrives through successLoadProfile and
 * setCategory, and any result delivered to onActivityResult is forwarded to the presenter.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.ActivityResult;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.data.model.Location;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.screen.category.list.CategoryListFragment;
import ru.veltania.mytech.ui.screen.language.Language;
import ru.veltania.mytech.ui.views.EditTextWithIcon;
import ru.veltania.mytech.utils.LocaleUtils;
import ru.veltania.mytech.utils.PriceUtils;

public class TechnicianEditProfileFragment extends EditProfileFragment {

    /**
     * Given to setTargetFragment when the category list opens, so that screen's result comes back
     * tagged with this code.
     */
    public static final int RC_CATEGORY_LIST = 103;

    @BindView(R.id.toolbar) Toolbar mToolbarView;
    @BindView(R.id.edit_profile_progress) View mProgressView;
    @BindView(R.id.edit_profile_scroll_container) ScrollView mScrollContainer;

    @BindView(R.id.edit_profile_avatar) ImageView mAvatarView;
    @BindView(R.id.edit_profile_name_input) TextInputLayout mNameInputView;
    @BindView(R.id.edit_profile_name) TextInputEditText mNameView;
    @BindView(R.id.edit_profile_birth_year) EditText mBirthYearView;
    @BindView(R.id.edit_profile_working_category) EditTextWithIcon mWorkingCategoryView;
    @BindView(R.id.edit_profile_work_experience) EditTextWithIcon mWorkExperienceView;
    @BindView(R.id.edit_profile_price_per_hour) EditTextWithIcon mPricePerHourView;
    @BindView(R.id.edit_profile_office_address) EditTextWithIcon mOfficeAddressView;
    @BindView(R.id.edit_profile_phone_number) EditTextWithIcon mPhoneNumberView;
    @BindView(R.id.edit_about_me_input) TextInputLayout mAboutMeInputView;
    @BindView(R.id.edit_about_me) TextInputEditText mAboutMeView;
    @BindView(R.id.edit_profile_done) Button mDoneButton;

    /**
     * Set through the presenter binder's bind method. It is null until then, which is why
     * onActivityResult checks it.
     */
    @InjectPresenter
    EditProfilePresenter mEditProfilePresenter;

    @Override
    protected int layoutId() {
        return R.layout.technician_edit_profile;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDone();
        initCategoryButton();
    }

    @Override
    public boolean onActivityResult(ActivityResult result) {
        // Returns true once the result is forwarded to the presenter, and false while there is no
        // presenter yet to take it.
        if (mEditProfilePresenter != null) {
            mEditProfilePresenter.onActivityResult(result.getRequestCode(), result.getResultCode(), result.getData());
            return true;
        }
        return false;
    }

    private void initCategoryButton() {
        // Puts a drop-down arrow at the end of the inner edit text so the field looks like a
        // selector. The click listener is set on the EditTextWithIcon itself, not on its edit
        // text.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_drop_down_blue_24dp);
        mWorkingCategoryView.getEditText().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mWorkingCategoryView.setOnClickListener(view -> openCategoryScreen());
    }

    @Override
    public void setCategory(Category category) {
        // A null category is ignored and the current text stays. Only the language codes are
        // compared, so any regional Indonesian locale gets the Indonesian title and every other
        // language gets the English one.
        if (category != null) {
            if (LocaleUtils.getLocale().getLanguage().equals(Language.INDONESIAN.getLocale().getLanguage())) {
                mWorkingCategoryView.setText(category.titleInd());
            } else {
                mWorkingCategoryView.setText(category.titleEn());
            }
        }
    }

    @Override
    public void successLoadProfile(User user) {
        initAvatar(user);
        mNameView.setText(user.name());
        // birthYear is boxed. Both null and 0 leave the field untouched, so a stored 0 never shows
        // as a year.
        if (user.birthYear() != null && user.birthYear() != 0) {
            mBirthYearView.setText(String.valueOf(user.birthYear()));
        }
        mPhoneNumberView.setText(user.phoneNumber());
        // A null work location clears the address field instead of throwing.
        mOfficeAddressView.setText(user.workLocation() == null ? null : user.workLocation().address());
        // The technician-only fields are filled only for a Technician; for any other User they
        // keep whatever they held before.
        if (user instanceof Technician) {
            setTechnicianData((Technician) user);
        }
    }

    private void setTechnicianData(Technician user) {
        Category category = user.category();
        if (category != null) {
            if (LocaleUtils.getLocale().getLanguage().equals(Language.INDONESIAN.getLocale().getLanguage())) {
                mWorkingCategoryView.setText(category.titleInd());
            } else {
                mWorkingCategoryView.setText(category.titleEn());
            }
        }
        // isApproved is a nullable Boolean, so null counts as not approved. For an approved
        // technician the category view is made non-clickable, unfocusable and disabled, and it is
        // grayed out.
        if (user.isApproved() != null && user.isApproved()) {
            mWorkingCategoryView.setClickable(false);
            mWorkingCategoryView.setFocusable(false);
            mWorkingCategoryView.setEnabled(false);
            mWorkingCategoryView.grayAll();
        }
        mWorkExperienceView.setText(user.workExperience());
        // A null price clears the field; any other value is formatted by PriceUtils.asString.
        String price = user.pricePerHour() == null ? null : PriceUtils.asString(user.pricePerHour());
        mPricePerHourView.setText(price);
        mAboutMeView.setText(user.description());
    }

    @Override
    public void setHomeAddress(String address) {
    }

    private void initDone() {
        mDoneButton.setOnClickListener(v -> {
            // The Location is built with the typed address as its only set field.
            String address = mOfficeAddressView.getText().toString();
            Location location = Location.builder()
                    .address(address)
                    .build();
            // Category and approval are never set on this Technician. Empty text fields become
            // empty strings, while price and birth year become null when they cannot be parsed.
            Technician technician = Technician.builder()
                    .name(mNameView.getText().toString())
                    .workExperience(mWorkExperienceView.getText().toString())
                    .pricePerHour(getDouble(mPricePerHourView.getEditText()))
                    .birthYear(getInteger(mBirthYearView))
                    .workLocation(location)
                    .phoneNumber(mPhoneNumberView.getText().toString())
                    .description(mAboutMeView.getText().toString())
                    .build();
            mEditProfilePresenter.done(technician);
        });
    }

    /**
     * Returns null instead of throwing on text that is not a whole number: "1990" gives 1990,
     * while "" or "19x0" gives null.
     */
    private Integer getInteger(EditText editText) {
        try {
            return Integer.valueOf(editText.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Same rule for decimals: "12.5" gives 12.5, and "" or "abc" gives null.
     */
    private Double getDouble(EditText editText) {
        try {
            return Double.valueOf(editText.getText().toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void initAddressViews() {
        // A click on the office address opens the place picker with request code 819.
        mOfficeAddressView.setOnClickListener(view -> openPlacePicker(819));
    }

    @Override
    protected EditTextWithIcon officeAddressView() {
        return mOfficeAddressView;
    }

    private void openCategoryScreen() {
        // The list replaces this fragment and is added to the back stack, so Back returns here,
        // with this fragment as its target under RC_CATEGORY_LIST. The hosting activity must
        // implement HasFragmentContainer, or the cast throws ClassCastException.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(CategoryListFragment.newInstance(null, CategoryListFragment.Theme.BLUE))
                .setTargetFragment(this, RC_CATEGORY_LIST)
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    public static TechnicianEditProfileFragment newInstance(boolean isFromRegistration) {
        Bundle args = new Bundle();
        // The key is written out as a literal, so any code that reads this flag must use exactly
        // the same string.
        args.putBoolean("EditProfileFragment.FROM_REGISTRATION", isFromRegistration);
        TechnicianEditProfileFragment fragment = new TechnicianEditProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
