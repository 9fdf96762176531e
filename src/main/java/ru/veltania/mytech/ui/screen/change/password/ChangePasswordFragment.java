/*
 * Screen where the user types the old password, a new one and its confirmation, and all three go
 * to the presenter when the change button is tapped. The presenter drives the screen back through
 * the view methods. showLoading and showContent toggle a progress view and lock the button,
 * showFormError and hideFormError set or clear errors on the new and confirm inputs, and
 * successChangePassword leaves the screen. The bound view fields must be filled before onStart
 * touches them, and the presenter field is filled through the @InjectPresenter binding.
 */
package ru.veltania.mytech.ui.screen.change.password;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.livetyping.utils.other.DrawableUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BaseFragment;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

    @InjectPresenter
    ChangePasswordPresenter mChangePasswordPresenter;

    @BindView(R.id.change_password_toolbar)
    Toolbar mToolbarView;

    @BindView(R.id.change_password_old_input)
    TextInputLayout mOldPasswordInputView;

    @BindView(R.id.change_password_old)
    TextInputEditText mOldPasswordView;

    @BindView(R.id.change_password_new_input)
    TextInputLayout mNewPasswordInputView;

    @BindView(R.id.change_password_new)
    TextInputEditText mNewPasswordView;

    @BindView(R.id.change_password_confirm_input)
    TextInputLayout mConfirmPasswordInputView;

    @BindView(R.id.change_password_confirm)
    TextInputEditText mConfirmPasswordView;

    @BindView(R.id.change_password_change)
    Button mChangeButton;

    @BindView(R.id.change_password_progress)
    View mProgressView;

    @Override
    public void onStart() {
        // Toolbar and button are set up on every start; each listener call replaces the previous
        // listener, so repeated starts do not stack up duplicate handlers.
        super.onStart();
        initToolbar();
        initChangeButton();
    }

    private void initToolbar() {
        mToolbarView.setTitle(R.string.change_password_title);
        mToolbarView.setSubtitle("");
        Drawable backDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black);
        // mutate() gives this drawable its own state, so the white tint does not change other
        // places that draw the same resource.
        DrawableUtils.setColorFilterRes(getContext(), backDrawable.mutate(), android.R.color.white);
        mToolbarView.setNavigationIcon(backDrawable);
        mToolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    private void initChangeButton() {
        mChangeButton.setOnClickListener(v -> attemptChangePassword());
    }

    private void attemptChangePassword() {
        // The raw Editable contents are passed as they are; checking them and turning them into
        // strings happen in the presenter.
        mChangePasswordPresenter.changePassword(
                mOldPasswordView.getText(),
                mNewPasswordView.getText(),
                mConfirmPasswordView.getText()
        );
    }

    @Override
    public void showLoading() {
        toggleProgressVisibility(true);
    }

    @Override
    public void showContent() {
        toggleProgressVisibility(false);
    }

    @Override
    public void successChangePassword() {
        getActivity().onBackPressed();
    }

    private void toggleProgressVisibility(boolean visibility) {
        mProgressView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // Turning the button off while the request runs keeps a second tap from sending a
        // duplicate change request.
        mChangeButton.setEnabled(!visibility);
        mChangeButton.setClickable(!visibility);
    }

    @Override
    public void hideFormError() {
        mNewPasswordInputView.setError(null);
        mConfirmPasswordInputView.setError(null);
    }

    @Override
    public void showFormError(@StringRes int passwordError, @StringRes int passwordConfirmError) {
        // A message id of 0 means that field passed, so its error is cleared with null; for
        // example, (0, confirmId) clears the new-password error and shows only the confirm error.
        mNewPasswordInputView.setError(passwordError != 0 ? getString(passwordError) : null);
        mConfirmPasswordInputView.setError(passwordConfirmError != 0 ? getString(passwordConfirmError) : null);
    }

    @Override
    protected int backgroundRes() {
        return android.R.color.white;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected int statusBarColorRes() {
        return R.color.blue_primaryDark;
    }

    public static ChangePasswordFragment newInstance() {
        final Bundle bundle = new Bundle();
        final ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
