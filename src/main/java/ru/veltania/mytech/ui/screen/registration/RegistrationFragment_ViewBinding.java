/*
 * Connects RegistrationFragment's view fields to the views of its inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the view, failing at once if an id
 * is missing or a view has the wrong type. unbind nulls every field, so the fragment stops holding
 * the views. An instance can be unbound once; a second call throws.
 */
package ru.veltania.mytech.ui.screen.registration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  @UiThread
  public RegistrationFragment_ViewBinding(RegistrationFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is absent, so a
    // layout missing any of these views fails here rather than at first use.
    target.mProgressView = Utils.findRequiredView(source, R.id.registration_progress, "field 'mProgressView'");
    // The AsType variant also casts the view to the given class and throws if it is of another
    // type.
    target.mEmailInputView = Utils.findRequiredViewAsType(source, R.id.registration_email_input, "field 'mEmailInputView'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.registration_email, "field 'mEmailView'", TextInputEditText.class);
    target.mPasswordInputView = Utils.findRequiredViewAsType(source, R.id.registration_password_input, "field 'mPasswordInputView'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.registration_password, "field 'mPasswordView'", TextInputEditText.class);
    target.mPasswordConfirmInputView = Utils.findRequiredViewAsType(source, R.id.registration_password_confirm_input, "field 'mPasswordConfirmInputView'", TextInputLayout.class);
    target.mPasswordConfirmView = Utils.findRequiredViewAsType(source, R.id.registration_password_confirm, "field 'mPasswordConfirmView'", TextInputEditText.class);
    target.mTermsContainer = Utils.findRequiredView(source, R.id.registration_terms, "field 'mTermsContainer'");
    target.mTermsText = Utils.findRequiredViewAsType(source, R.id.registration_terms_text, "field 'mTermsText'", TextView.class);
    target.mTermsCheckbox = Utils.findRequiredViewAsType(source, R.id.registration_terms_checkbox, "field 'mTermsCheckbox'", AppCompatCheckBox.class);
    target.mRegistrationButton = Utils.findRequiredViewAsType(source, R.id.registration_registration_button, "field 'mRegistrationButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    // target was nulled by the first unbind, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binder's own reference to the fragment before the fields
    // are reset.
    this.target = null;

    target.mProgressView = null;
    target.mEmailInputView = null;
    target.mEmailView = null;
    target.mPasswordInputView = null;
    target.mPasswordView = null;
    target.mPasswordConfirmInputView = null;
    target.mPasswordConfirmView = null;
    target.mTermsContainer = null;
    target.mTermsText = null;
    target.mTermsCheckbox = null;
    target.mRegistrationButton = null;
  }
}
