/*
 * Finds the four views ConfirmEmailFragment declares with @BindView inside the given root view and
 * stores them in its fields; unbind clears them again. Each lookup is required, so a layout
 * without one of the ids makes the constructor throw, with the quoted field name in the message.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class ConfirmEmailFragment_ViewBinding implements Unbinder {
  private ConfirmEmailFragment target;

  @UiThread
  public ConfirmEmailFragment_ViewBinding(ConfirmEmailFragment target, View source) {
    this.target = target;

    target.mProgressView = Utils.findRequiredView(source, R.id.confirm_email_progress, "field 'mProgressView'");
    target.mCodeInputView = Utils.findRequiredViewAsType(source, R.id.confirm_email_code_input, "field 'mCodeInputView'", TextInputLayout.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.confirm_email_code, "field 'mCodeView'", TextInputEditText.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.confirm_email_continue_button, "field 'mContinueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmEmailFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to the old view
    // hierarchy.
    target.mProgressView = null;
    target.mCodeInputView = null;
    target.mCodeView = null;
    target.mContinueButton = null;
  }
}
