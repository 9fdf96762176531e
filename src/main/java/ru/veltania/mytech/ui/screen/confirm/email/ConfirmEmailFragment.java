/*
 * Shows a form for the code that confirms an email address and passes the entered code to
 * ConfirmEmailPresenter. newInstance stores the email in the arguments, onCreate hands those
 * arguments to the presenter, and onStart wires the continue button to send the field's text. The
 * presenter then drives this screen through the ConfirmEmailView callbacks. showLoading and
 * showContent toggle the progress view and the button, showFormError and hideFormError set the
 * input's error, and successConfirm replaces this screen with onboarding on the back stack.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.base.LoginThemeFragment;
import ru.veltania.mytech.ui.common.user.controller.UserType;
import ru.veltania.mytech.ui.screen.onboarding.OnBoardingFragment;

public class ConfirmEmailFragment extends LoginThemeFragment implements ConfirmEmailView {
    /**
     * Bundle key under which newInstance stores the email; the presenter's extractParams reads it
     * back from the same key.
     */
    public static final String KEY_EMAIL = "ConfirmEmailFragment.EMAIL";
    @BindView(R.id.confirm_email_code_input)
    TextInputLayout mCodeInputView;
    @BindView(R.id.confirm_email_code)
    TextInputEditText mCodeView;
    @BindView(R.id.confirm_email_continue_button)
    Button mContinueButton;
    @BindView(R.id.confirm_email_progress)
    View mProgressView;
    @InjectPresenter
    ConfirmEmailPresenter mConfirmEmailPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, because extractParams reads from the
        // arguments directly and a null Bundle would throw there.
        mConfirmEmailPresenter.extractParams(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the listener is set again each time; setOnClickListener replaces
        // the earlier one rather than adding another.
        initContinue();
    }

    private void initContinue() {
        mContinueButton.setOnClickListener(
                v -> attempConfirm()
        );
    }

    /**
     * Both layouts must contain all four view ids bound above, since every binding is required and
     * a missing id fails at bind time.
     */
    @Override
    protected int customerLayoutId() {
        return R.layout.fragment_confirm_email_customer;
    }

    @Override
    protected int technicianLayoutId() {
        return R.layout.fragment_confirm_email_technician;
    }

    private void attempConfirm() {
        // Sends the raw Editable; validation and any form error are handled by the presenter.
        mConfirmEmailPresenter.verificationCode(mCodeView.getText());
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
    public void successConfirm(UserType userType) {
        openOnBoardingScreen();
    }

    private void toggleProgressVisibility(boolean progress) {
        // While loading, the button is both disabled and non-clickable, so the code cannot be sent
        // a second time until showContent runs.
        mProgressView.setVisibility(progress ? View.VISIBLE : View.GONE);
        mContinueButton.setEnabled(!progress);
        mContinueButton.setClickable(!progress);
    }

    @Override
    public void hideFormError() {
        mCodeInputView.setError(null);
        mCodeInputView.setError(null);
    }

    @Override
    public void showFormError(int messageResourceId) {
        // A resource id of 0 clears the error instead of looking up a string.
        mCodeInputView.setError(messageResourceId == 0 ? null : getString(messageResourceId));
    }

    /**
     * The host activity must implement HasFragmentContainer, otherwise this cast throws
     * ClassCastException.
     */
    public void openOnBoardingScreen() {
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(OnBoardingFragment.newInstance())
                .containerActivity(((HasFragmentContainer) getActivity()))
                .slideToLeftAndScaleOut()
                .replaceWithAddToBackStack();
    }

    public static ConfirmEmailFragment newInstance(String email) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EMAIL, email);

        ConfirmEmailFragment fragment = new ConfirmEmailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
