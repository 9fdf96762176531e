/*
 * Connects the fragment's four view fields to views found in the inflated layout, and clears them
 * again on unbind(). The constructor looks up each id in source and casts it to the field type.
 * unbind() nulls the same fields and may be called only once per binding.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class RecoveryPasswordSecondStepFragment_ViewBinding implements Unbinder {
  private RecoveryPasswordSecondStepFragment target;

  @UiThread
  public RecoveryPasswordSecondStepFragment_ViewBinding(RecoveryPasswordSecondStepFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the field description, when the id is
    // absent from source. The AsType variants below also cast the view to the given class.
    target.mProgressView = Utils.findRequiredView(source, R.id.recovery_password_second_step_progress, "field 'mProgressView'");
    target.mCodeInputView = Utils.findRequiredViewAsType(source, R.id.recovery_password_second_step_code_input, "field 'mCodeInputView'", TextInputLayout.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.recovery_password_second_step_code, "field 'mCodeView'", TextInputEditText.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.recovery_password_second_step_continue_button, "field 'mContinueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryPasswordSecondStepFragment target = this.target;
    // A second unbind() fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mCodeInputView = null;
    target.mCodeView = null;
    target.mContinueButton = null;
  }
}
