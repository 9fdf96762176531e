/*
 * Connects CustomerEditProfileFragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id in the source view, checks the view's type, and
 * assigns it to the matching field. unbind nulls the same fields so the fragment no longer holds
 * views after its layout is gone. One binding object serves a single bind and unbind cycle.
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

public class CustomerEditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null to mark the bindings
   * as cleared.
   */
  private CustomerEditProfileFragment target;

  @UiThread
  public CustomerEditProfileFragment_ViewBinding(CustomerEditProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so layout changes must keep these ids and types.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", Toolbar.class);
    // The progress view is looked up without a type check because its field is a plain View.
    target.mProgressView = Utils.findRequiredView(source, R.id.edit_profile_progress, "field 'mProgressView'");
    target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.edit_profile_scroll_container, "field 'mScrollContainer'", ScrollView.class);
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.edit_profile_avatar, "field 'mAvatarView'", ImageView.class);
    target.mNameInputView = Utils.findRequiredViewAsType(source, R.id.edit_profile_name_input, "field 'mNameInputView'", TextInputLayout.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.edit_profile_name, "field 'mNameView'", TextInputEditText.class);
    target.mBirthYearView = Utils.findRequiredViewAsType(source, R.id.edit_profile_birth_year, "field 'mBirthYearView'", EditText.class);
    target.mPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.edit_profile_phone_number, "field 'mPhoneNumberView'", EditTextWithIcon.class);
    target.mHomeAddressView = Utils.findRequiredViewAsType(source, R.id.edit_profile_home_address, "field 'mHomeAddressView'", EditTextWithIcon.class);
    target.mFlatNumberView = Utils.findRequiredViewAsType(source, R.id.edit_profile_flat_number, "field 'mFlatNumberView'", EditTextWithIcon.class);
    target.mOfficeAddressView = Utils.findRequiredViewAsType(source, R.id.edit_profile_office_address, "field 'mOfficeAddressView'", EditTextWithIcon.class);
    target.mOfficeNumberView = Utils.findRequiredViewAsType(source, R.id.edit_profile_office_number, "field 'mOfficeNumberView'", EditTextWithIcon.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.edit_profile_done, "field 'mDoneButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEditProfileFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mProgressView = null;
    target.mScrollContainer = null;
    target.mAvatarView = null;
    target.mNameInputView = null;
    target.mNameView = null;
    target.mBirthYearView = null;
    target.mPhoneNumberView = null;
    target.mHomeAddressView = null;
    target.mFlatNumberView = null;
    target.mOfficeAddressView = null;
    target.mOfficeNumberView = null;
    target.mDoneButton = null;
  }
}
