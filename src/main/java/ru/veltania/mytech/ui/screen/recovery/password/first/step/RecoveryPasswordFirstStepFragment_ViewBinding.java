/*
 * Binds the four views of the first recovery step onto the fragment's fields in the constructor
 * and clears them in unbind. The binding holds the fragment until unbind, so a second unbind call
 * throws instead of running twice.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class RecoveryPasswordFirstStepFragment_ViewBinding implements Unbinder {
  private RecoveryPasswordFirstStepFragment target;

  @UiThread
  public RecoveryPasswordFirstStepFragment_ViewBinding(RecoveryPasswordFirstStepFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has the wrong
    // type. Both layouts the fragment can inflate therefore need all four ids.
    target.mProgressView = Utils.findRequiredView(source, R.id.recovery_password_first_step_progress, "field 'mProgressView'");
    target.mEmailInputView = Utils.findRequiredViewAsType(source, R.id.recovery_password_first_step_email_input, "field 'mEmailInputView'", TextInputLayout.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.recovery_password_first_step_email, "field 'mEmailView'", TextInputEditText.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.recovery_password_first_step_continue, "field 'mContinueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryPasswordFirstStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mEmailInputView = null;
    target.mEmailView = null;
    target.mContinueButton = null;
  }
}
