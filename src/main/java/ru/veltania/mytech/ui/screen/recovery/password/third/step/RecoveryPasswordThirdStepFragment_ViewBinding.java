/*
 * Looks up this fragment's six views in the inflated layout and assigns them to its fields, then
 * clears those fields again in unbind.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class RecoveryPasswordThirdStepFragment_ViewBinding implements Unbinder {
  private RecoveryPasswordThirdStepFragment target;

  @UiThread
  public RecoveryPasswordThirdStepFragment_ViewBinding(RecoveryPasswordThirdStepFragment target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field if
    // the id is missing, and the typed form also fails if the view has another type.
    target.mProgressView = Utils.findRequiredView(source, R.id.recovery_password_third_step_progress, "field 'mProgressView'");
    target.mPasswordInputView = Utils.findRequiredViewAsType(source, R.id.recovery_password_third_step_password_input, "field 'mPasswordInputView'", TextInputLayout.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.recovery_password_third_step_password, "field 'mPasswordView'", TextInputEditText.class);
    target.mPasswordConfirmInputView = Utils.findRequiredViewAsType(source, R.id.recovery_password_third_step_password_confirm_input, "field 'mPasswordConfirmInputView'", TextInputLayout.class);
    target.mPasswordConfirmView = Utils.findRequiredViewAsType(source, R.id.recovery_password_third_step_password_confirm, "field 'mPasswordConfirmView'", TextInputEditText.class);
    target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.recovery_password_third_step_done_button, "field 'mDoneButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryPasswordThirdStepFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer references the fragment, and
    // the fragment's view fields are then nulled to release the views.
    this.target = null;

    target.mProgressView = null;
    target.mPasswordInputView = null;
    target.mPasswordView = null;
    target.mPasswordConfirmInputView = null;
    target.mPasswordConfirmView = null;
    target.mDoneButton = null;
  }
}
