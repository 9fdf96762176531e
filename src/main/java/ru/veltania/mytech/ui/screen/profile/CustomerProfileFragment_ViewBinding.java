/*
 * Binds the five customer detail views onto CustomerProfileFragment after the parent binding has
 * bound the shared profile views, and releases them in the reverse order. The constructor calls
 * super first, so the parent's fields exist before the customer fields are set. unbind clears the
 * customer fields first and then calls super.unbind.
 */
package ru.veltania.mytech.ui.screen.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.ui.views.TwoLineTextViewWithIcon;

public class CustomerProfileFragment_ViewBinding extends ProfileFragment_ViewBinding {
  /**
   * Kept apart from the parent's own target so that this layer can detect a repeated unbind by
   * itself.
   */
  private CustomerProfileFragment target;

  @UiThread
  public CustomerProfileFragment_ViewBinding(CustomerProfileFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup fails with the field name in its message if the layout lacks the id or holds a
    // different view type there.
    target.mCustomerPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.profile_customer_phone_number, "field 'mCustomerPhoneNumberView'", TwoLineTextViewWithIcon.class);
    target.mCustomerHomeAddressView = Utils.findRequiredViewAsType(source, R.id.profile_customer_home_address, "field 'mCustomerHomeAddressView'", TwoLineTextViewWithIcon.class);
    target.mCustomerFlatNumberView = Utils.findRequiredViewAsType(source, R.id.profile_customer_flat_number, "field 'mCustomerFlatNumberView'", TwoLineTextViewWithIcon.class);
    target.mCustomerOfficeAddressView = Utils.findRequiredViewAsType(source, R.id.profile_customer_office_address, "field 'mCustomerOfficeAddressView'", TwoLineTextViewWithIcon.class);
    target.mCustomerOfficeNumberView = Utils.findRequiredViewAsType(source, R.id.profile_customer_office_number, "field 'mCustomerOfficeNumberView'", TwoLineTextViewWithIcon.class);
  }

  @Override
  public void unbind() {
    CustomerProfileFragment target = this.target;
    // A second call throws here, before super.unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerPhoneNumberView = null;
    target.mCustomerHomeAddressView = null;
    target.mCustomerFlatNumberView = null;
    target.mCustomerOfficeAddressView = null;
    target.mCustomerOfficeNumberView = null;

    super.unbind();
  }
}
