/*
 * Connects ChangePasswordFragment's view fields to the inflated layout and disconnects them again.
 * The constructor looks up each view by id inside the given root view and stores it in the
 * matching fragment field. unbind sets every one of those fields back to null, so the fragment
 * keeps no reference to a view tree that is gone.
 */
package ru.veltania.mytech.ui.screen.change.password;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;

    @UiThread
    public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name is used in that error message.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.change_password_toolbar, "field 'mToolbarView'", Toolbar.class);
        target.mOldPasswordInputView = Utils.findRequiredViewAsType(source, R.id.change_password_old_input, "field 'mOldPasswordInputView'", TextInputLayout.class);
        target.mOldPasswordView = Utils.findRequiredViewAsType(source, R.id.change_password_old, "field 'mOldPasswordView'", TextInputEditText.class);
        target.mNewPasswordInputView = Utils.findRequiredViewAsType(source, R.id.change_password_new_input, "field 'mNewPasswordInputView'", TextInputLayout.class);
        target.mNewPasswordView = Utils.findRequiredViewAsType(source, R.id.change_password_new, "field 'mNewPasswordView'", TextInputEditText.class);
        target.mConfirmPasswordInputView = Utils.findRequiredViewAsType(source, R.id.change_password_confirm_input, "field 'mConfirmPasswordInputView'", TextInputLayout.class);
        target.mConfirmPasswordView = Utils.findRequiredViewAsType(source, R.id.change_password_confirm, "field 'mConfirmPasswordView'", TextInputEditText.class);
        target.mChangeButton = Utils.findRequiredViewAsType(source, R.id.change_password_change, "field 'mChangeButton'", Button.class);
        // The progress view is only used as a plain View, so it is looked up without a type check.
        target.mProgressView = Utils.findRequiredView(source, R.id.change_password_progress, "field 'mProgressView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above fail on any later call.
        this.target = null;

        target.mToolbarView = null;
        target.mOldPasswordInputView = null;
        target.mOldPasswordView = null;
        target.mNewPasswordInputView = null;
        target.mNewPasswordView = null;
        target.mConfirmPasswordInputView = null;
        target.mConfirmPasswordView = null;
        target.mChangeButton = null;
        target.mProgressView = null;
    }
}
