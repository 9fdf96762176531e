/*
 * Finds each view of the technician edit-profile layout by id under the given root and stores it
 * in the matching fragment field, failing fast when a view is missing or has the wrong type.
 * unbind nulls every one of those fields. The constructor has to run before the fragment touches
 * its views, and unbind may be called only once per binding.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.EditTextWithIcon;

public class TechnicianEditProfileFragment_ViewBinding implements Unbinder {
    private TechnicianEditProfileFragment target;

    @UiThread
    public TechnicianEditProfileFragment_ViewBinding(TechnicianEditProfileFragment target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message thrown when the view is missing
        // or has another type.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", Toolbar.class);
        // mProgressView is a plain View, so only its presence is checked, not its type.
        target.mProgressView = Utils.findRequiredView(source, R.id.edit_profile_progress, "field 'mProgressView'");
        target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.edit_profile_scroll_container, "field 'mScrollContainer'", ScrollView.class);
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.edit_profile_avatar, "field 'mAvatarView'", ImageView.class);
        target.mNameInputView = Utils.findRequiredViewAsType(source, R.id.edit_profile_name_input, "field 'mNameInputView'", TextInputLayout.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.edit_profile_name, "field 'mNameView'", TextInputEditText.class);
        target.mBirthYearView = Utils.findRequiredViewAsType(source, R.id.edit_profile_birth_year, "field 'mBirthYearView'", EditText.class);
        target.mWorkingCategoryView = Utils.findRequiredViewAsType(source, R.id.edit_profile_working_category, "field 'mWorkingCategoryView'", EditTextWithIcon.class);
        target.mWorkExperienceView = Utils.findRequiredViewAsType(source, R.id.edit_profile_work_experience, "field 'mWorkExperienceView'", EditTextWithIcon.class);
        target.mPricePerHourView = Utils.findRequiredViewAsType(source, R.id.edit_profile_price_per_hour, "field 'mPricePerHourView'", EditTextWithIcon.class);
        target.mOfficeAddressView = Utils.findRequiredViewAsType(source, R.id.edit_profile_office_address, "field 'mOfficeAddressView'", EditTextWithIcon.class);
        target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.edit_profile_phone_number, "field 'mPhoneNumberView'", EditTextWithIcon.class);
        target.mAboutMeInputView = Utils.findRequiredViewAsType(source, R.id.edit_about_me_input, "field 'mAboutMeInputView'", TextInputLayout.class);
        target.mAboutMeView = Utils.findRequiredViewAsType(source, R.id.edit_about_me, "field 'mAboutMeView'", TextInputEditText.class);
        target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_done, "field 'mDoneButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second unbind throw IllegalStateException
        // rather than quietly running again.
        TechnicianEditProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field is nulled so the fragment holds no references to these views once unbound,
        // even while the fragment instance itself lives on.
        target.mToolbarView = null;
        target.mProgressView = null;
        target.mScrollContainer = null;
        target.mAvatarView = null;
        target.mNameInputView = null;
        target.mNameView = null;
        target.mBirthYearView = null;
        target.mWorkingCategoryView = null;
        target.mWorkExperienceView = null;
        target.mPricePerHourView = null;
        target.mOfficeAddressView = null;
        target.mPhoneNumberView = null;
        target.mAboutMeInputView = null;
        target.mAboutMeView = null;
        target.mDoneButton = null;
    }
}
