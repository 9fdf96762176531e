/*
 * Screen for the first step of password recovery, inflated from either a customer or a technician
 * layout. Tapping continue sends the email text to the presenter, which calls back through the
 * view methods. showLoading and showContent toggle the progress view and the button, showFormError
 * and hideFormForgot manage the field error, and successForgot moves on to the second step with
 * the email. mContinueButton must already be set when onStart runs, since the click listener is
 * attached there.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.base.LoginThemeFragment;
import ru.veltania.mytech.ui.screen.recovery.password.second.step.RecoveryPasswordSecondStepFragment;
import ru.veltania.mytech.utils.animations.TransitionHelper;

public class RecoveryPasswordFirstStepFragment extends LoginThemeFragment implements RecoveryPasswordFirstStepView {

    @InjectPresenter
    RecoveryPasswordFirstStepPresenter mRecoveryPasswordFirstStepPresenter;

    @BindView(R.id.recovery_password_first_step_email_input)
    TextInputLayout mEmailInputView;
    @BindView(R.id.recovery_password_first_step_email)
    TextInputEditText mEmailView;
    @BindView(R.id.recovery_password_first_step_continue)
    Button mContinueButton;
    @BindView(R.id.recovery_password_first_step_progress)
    View mProgressView;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; setOnClickListener replaces any earlier listener, so repeated
        // starts still leave only one.
        initForgot();
    }

    private void initForgot() {
        mContinueButton.setOnClickListener(view -> attemptForgot());
    }

    private void attemptForgot() {
        // Passes the Editable itself; validation and conversion to a string happen in the
        // presenter.
        mRecoveryPasswordFirstStepPresenter.forgotPassword(mEmailView.getText());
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
    public void successForgot(String email) {
        openSecondStepScreen(email);
    }

    private void toggleProgressVisibility(boolean isVisible) {
        mProgressView.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        // Disabling the button while the progress view is shown stops a second request from
        // starting before the first one finishes.
        mContinueButton.setEnabled(!isVisible);
        mContinueButton.setClickable(!isVisible);
    }

    @Override
    public void hideFormForgot() {
        mEmailInputView.setError(null);
    }

    @Override
    public void showFormError(@StringRes int errorCode) {
        // Zero means no message: showFormError(0) clears the error, while a real string resource
        // id shows that text under the field.
        mEmailInputView.setError(errorCode == 0 ? null : getString(errorCode));
    }

    private void openSecondStepScreen(String email) {
        // The hosting activity must implement HasFragmentContainer or the cast throws. The new
        // screen goes on the back stack, so back returns here.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(RecoveryPasswordSecondStepFragment.newInstance(email))
                .containerActivity((HasFragmentContainer) getActivity())
                .addTransitionsCompat(addSecondStepTransitions())
                .replaceWithAddToBackStack();
    }

    /**
     * The returned lambda adds a slide animation and maps the email field and the continue button
     * to the shared-element names "email" and "login" for the move to the second step.
     */
    @TargetApi(21)
    private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addSecondStepTransitions() {
        return (builder) -> builder
                .slideAnimation()
                .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
                .addSharedElement(mEmailInputView, "email")
                .addSharedElement(mContinueButton, "login");
    }

    /**
     * Both layouts must contain every id the view binding looks up, or binding fails for whichever
     * user type is shown.
     */
    @Override
    protected int customerLayoutId() {
        return R.layout.fragment_recovery_password_first_step_customer;
    }

    @Override
    protected int technicianLayoutId() {
        return R.layout.fragment_recovery_password_first_step_technician;
    }

    public static RecoveryPasswordFirstStepFragment newInstance() {
        // The arguments bundle is empty, since this screen reads no arguments.
        Bundle args = new Bundle();
        RecoveryPasswordFirstStepFragment fragment = new RecoveryPasswordFirstStepFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
