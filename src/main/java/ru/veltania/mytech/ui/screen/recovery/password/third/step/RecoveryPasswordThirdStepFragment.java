/*
 * Third password-recovery screen, where the user enters and confirms a new password. The code and
 * email arrive as fragment arguments from newInstance; they are handed to the presenter in
 * onCreate and read again when Done is tapped. The presenter then drives the view through loading,
 * form-error, success and failure callbacks. On success the main tickets screen replaces this one,
 * while a failed reset shows a dialog whose button navigates back.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.base.LoginThemeFragment;
import ru.veltania.mytech.ui.screen.ticket.main.MainTicketsFragment;

public class RecoveryPasswordThirdStepFragment extends LoginThemeFragment implements
        RecoveryPasswordThirdStepView {

    /**
     * Keys for the argument bundle built by newInstance; attemptResetPassword reads the code and
     * email back under these keys.
     */
    public static final String KEY_CODE = "ConfirmEmailFragment.CODE";
    public static final String KEY_EMAIL = "ConfirmEmailFragment.EMAIL";

    @InjectPresenter
    RecoveryPasswordThirdStepPresenter mRecoveryPasswordThirdStepPresenter;

    @BindView(R.id.recovery_password_third_step_progress)
    View mProgressView;
    @BindView(R.id.recovery_password_third_step_password_input)
    TextInputLayout mPasswordInputView;
    @BindView(R.id.recovery_password_third_step_password)
    TextInputEditText mPasswordView;
    @BindView(R.id.recovery_password_third_step_password_confirm_input)
    TextInputLayout mPasswordConfirmInputView;
    @BindView(R.id.recovery_password_third_step_password_confirm)
    TextInputEditText mPasswordConfirmView;
    @BindView(R.id.recovery_password_third_step_done_button)
    Button mDoneButton;

    public static RecoveryPasswordThirdStepFragment newInstance(@NonNull String code, @NonNull String email) {
        // The @NonNull annotations are only hints, so nulls are rejected at runtime with
        // IllegalStateException before any bundle is built.
        if (code == null || email == null) {
            throw new IllegalStateException("All arguments must be not null");
        }
        Bundle args = new Bundle();
        args.putString(KEY_CODE, code);
        args.putString(KEY_EMAIL, email);

        RecoveryPasswordThirdStepFragment fragment = new RecoveryPasswordThirdStepFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes the same bundle that newInstance filled, so the presenter receives the code and
        // email before the Done listener is set in onStart.
        mRecoveryPasswordThirdStepPresenter.extractParams(getArguments());
    }

    @Override
    protected int technicianLayoutId() {
        return R.layout.fragment_recovery_password_third_step_technician;
    }

    @Override
    protected int customerLayoutId() {
        return R.layout.fragment_recovery_password_third_step_customer;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The click listener is attached again on every start; setOnClickListener replaces any
        // earlier one, so repeated starts leave a single handler.
        initDone();
    }

    private void initDone() {
        mDoneButton.setOnClickListener(v -> attemptResetPassword());
    }

    private void attemptResetPassword() {

        // Code and email are read from the arguments again rather than from the presenter; the raw
        // Editable contents of both password fields are passed along unchecked.
        String code = getArguments().getString(KEY_CODE);
        String email = getArguments().getString(KEY_EMAIL);
        mRecoveryPasswordThirdStepPresenter.resetPassword(code, email, mPasswordView.getText(), mPasswordConfirmView.getText());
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
    public void successResetPassword() {
        openMainTicketsScreen();
    }

    @Override
    public void errorResetPassword() {
        // The dialog button both closes the dialog and triggers the activity's back navigation,
        // leaving this screen.
        showErrorDialog(getString(R.string.recovery_password_third_step_code_error), (dialog, which) -> {
            dialog.dismiss();

            getActivity().onBackPressed();
        });
    }

    private void toggleProgressVisibility(boolean isShow) {
        // While loading, the Done button is both disabled and unclickable, so a second reset
        // request cannot be sent until showContent restores it.
        mProgressView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mDoneButton.setEnabled(!isShow);
        mDoneButton.setClickable(!isShow);
    }

    @Override
    public void hideFormError() {
        mPasswordInputView.setError(null);
        mPasswordConfirmInputView.setError(null);
    }

    @Override
    public void showFormError(@StringRes int passwordErrorRes, @StringRes int passwordConfirmErrorRes) {
        // A resource id of 0 means no error for that field and clears it; for example,
        // showFormError(someRes, 0) marks only the password field and removes any confirm-field
        // error.
        mPasswordInputView.setError(passwordErrorRes != 0 ? getString(passwordErrorRes) : null);
        mPasswordConfirmInputView.setError(passwordConfirmErrorRes != 0 ? getString(passwordConfirmErrorRes) : null);
    }

    public void openMainTicketsScreen() {
        prepareOpenTicketListScreenAnimation();


        // getActivity() is cast to HasFragmentContainer, so the host activity must implement it or
        // a ClassCastException is thrown.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(MainTicketsFragment.newInstance())
                .containerActivity((HasFragmentContainer) getActivity())
                .clearStack()
                .addTransitionsCompat(FragmentSwitcherCompat.FragmentSwitcherBuilder::slideAnimation)
                .replaceWithAddToBackStack();
    }

    private void prepareOpenTicketListScreenAnimation() {
        // Slide and setReturnTransition need API 21, so older devices skip the return animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        setReturnTransition(new Slide(Gravity.LEFT));
    }
}
