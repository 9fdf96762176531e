/*
 * Connects LoginFragment's view fields to an inflated layout. The constructor looks up each id in
 * the source view and stores the view on the fragment, and unbind clears those fields again. A
 * binding can be cleared only once, and afterwards it holds no reference to the fragment.
 */
package ru.veltania.mytech.ui.screen.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and findRequiredViewAsType also
    // fails when the view is not of the given class. So a layout lacking any of these eight views
    // fails here at bind time, not on first use.
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    target.mEmailInputView = Utils.findRequiredViewAsType(source, R.id.login_email_input, "field 'mEmailInputView'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'mEmailView'", TextInputEditText.class);
    target.mPasswordInputView = Utils.findRequiredViewAsType(source, R.id.login_password_input, "field 'mPasswordInputView'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mPasswordView'", TextInputEditText.class);
    target.mForgotButton = Utils.findRequiredView(source, R.id.login_forgot, "field 'mForgotButton'");
    target.mLoginButton = Utils.findRequiredViewAsType(source, R.id.login_login_button, "field 'mLoginButton'", Button.class);
    target.mRegistrationButton = Utils.findRequiredViewAsType(source, R.id.login_registration_button, "field 'mRegistrationButton'", Button.class);
  }

  @Override @CallSuper public void unbind() {
    LoginFragment target = this.target;
    // target is set to null before the fields are cleared, so this check throws on any later
    // unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mEmailInputView = null;
    target.mEmailView = null;
    target.mPasswordInputView = null;
    target.mPasswordView = null;
    target.mForgotButton = null;
    target.mLoginButton = null;
    target.mRegistrationButton = null;
  }
}
