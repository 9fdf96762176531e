/*
 * Shows the registration screen. It collects email, password, confirmation and terms acceptance,
 * and hands them to RegistrationPresenter. It answers the presenter's callbacks by toggling a
 * progress view, showing per-field errors or moving to another screen. View fields are bound from
 * the layout, and click handlers and the terms text are set up in onStart. Taps on the terms
 * container go to the presenter with the negated checkbox state, and the presenter answers through
 * setTermsChecked. On success the confirm-email screen replaces this one on the back stack, with
 * the email field and button animated as shared elements.
 */
package ru.veltania.mytech.ui.screen.registration;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.livetyping.utils.other.SpannableUtils;

import ru.veltania.mytech.R;
import ru.veltania.mytech.base.FragmentSwitcherCompat;
import ru.veltania.mytech.base.HasFragmentContainer;
import ru.veltania.mytech.base.LoginThemeFragment;
import ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment;
import ru.veltania.mytech.ui.screen.login.LoginFragment;
import ru.veltania.mytech.utils.animations.TransitionHelper;

public class RegistrationFragment extends LoginThemeFragment implements RegistrationView {

    /**
     * Filled by the MVP library through RegistrationFragment$$PresentersBinder, not by the view
     * binding.
     */
    @InjectPresenter
    RegistrationPresenter mRegistrationPresenter;

    // Registration form
    @BindView(R.id.registration_progress)
    View mProgressView;

    @BindView(R.id.registration_email_input)
    TextInputLayout mEmailInputView;
    @BindView(R.id.registration_email)
    TextInputEditText mEmailView;

    @BindView(R.id.registration_password_input)
    TextInputLayout mPasswordInputView;
    @BindView(R.id.registration_password)
    TextInputEditText mPasswordView;

    @BindView(R.id.registration_password_confirm_input)
    TextInputLayout mPasswordConfirmInputView;
    @BindView(R.id.registration_password_confirm)
    TextInputEditText mPasswordConfirmView;

    @BindView(R.id.registration_terms)
    View mTermsContainer;
    @BindView(R.id.registration_terms_text)
    TextView mTermsText;
    @BindView(R.id.registration_terms_checkbox)
    AppCompatCheckBox mTermsCheckbox;

    @BindView(R.id.registration_registration_button)
    Button mRegistrationButton;

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so the listeners and the terms text are set again each time the
        // fragment becomes visible. Each setter replaces the earlier value.
        initRegistration();
        initTerms();
    }

    private void initTerms() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Builds "first string, a space, then the underlined second string"; only the second part
        // carries the click span.
        spannableStringBuilder.append(getString(R.string.registration_terms_text_first))
                .append(" ");

        Spannable spannableString = SpannableUtils.getUnderlineString(getString(R.string.registration_terms_text_second));
        SpannableUtils.addClickSpan(spannableString, v -> {
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Opens the terms page in a Custom Tab whose toolbar uses the app's blue_primary
            // color.
            builder.setToolbarColor(
                    ContextCompat.getColor(getContext(), R.color.blue_primary));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(getContext(), Uri.parse("https://app.example/termsandconditions.html"));
        });

        spannableStringBuilder.append(spannableString);

        // LinkMovementMethod is needed for the click span to receive touches; without it the
        // underlined text would not react.
        mTermsText.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsText.setText(spannableStringBuilder);

        mTermsContainer.setOnClickListener(v -> {
            // Sends the state the user is asking for, the opposite of the current one. The
            // checkbox itself changes when the presenter calls setTermsChecked.
            mRegistrationPresenter.onTermsClick(!mTermsCheckbox.isChecked());
        });

    }

    @Override
    public void setTermsChecked(boolean isChecked) {
        mTermsCheckbox.setChecked(isChecked);
    }

    private void initRegistration() {
        mRegistrationButton.setOnClickListener(view -> attemptRegistration());
    }

    private void attemptRegistration() {
        // The raw Editable values are passed on; validating them and choosing errors happen in the
        // presenter.
        mRegistrationPresenter.registration(mEmailView.getText(), mPasswordView.getText(),
                mPasswordConfirmView.getText());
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
    public void successRegistration(String userEmail) {
        openConfirmEmailScreen(userEmail);
    }

    /**
     * Disabling the button while loading stops a second registration request from starting until
     * showContent runs.
     */
    private void toggleProgressVisibility(boolean isShow) {
        mProgressView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRegistrationButton.setEnabled(!isShow);
        mRegistrationButton.setClickable(!isShow);
    }

    @Override
    public void hideFormError() {
        mEmailInputView.setError(null);
        mPasswordInputView.setError(null);
        mPasswordConfirmInputView.setError(null);
    }

    @Override
    public void showFormError(@StringRes int emailError,
                              @StringRes int passwordError,
                              @StringRes int passwordConfirmError) {
        // A resource id of 0 means "no error" and clears that field; any other id is shown as its
        // string. For example, (0, someId, 0) marks only the password field and clears the other
        // two.
        mEmailInputView.setError(emailError == 0 ? null : getString(emailError));
        mPasswordInputView.setError(passwordError == 0 ? null : getString(passwordError));
        mPasswordConfirmInputView.setError(passwordConfirmError == 0 ? null : getString(passwordConfirmError));
    }

    private void openConfirmEmailScreen(String userEmail) {
        // The host activity must implement HasFragmentContainer, or the cast throws
        // ClassCastException. replaceWithAddToBackStack keeps this screen on the back stack, so
        // Back returns to the filled form.
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(ConfirmEmailFragment.newInstance(userEmail))
                .addTransitionsCompat(addConfirmEmailTransitions())
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addConfirmEmailTransitions() {
        // Shared-element transitions pair views by these names, so "email" and "login" must match
        // the names used on the next screen's views.
        return fragmentSwitcher ->
                fragmentSwitcher.slideAnimation()
                        .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
                        .addSharedElement(mEmailInputView, "email")
                        .addSharedElement(mRegistrationButton, "login");
    }

    @Override
    public void openLoginScreen() {
        // The current field contents are handed to the login screen, so the user does not retype
        // them.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();
        FragmentSwitcherCompat.start(getFragmentManager())
                .fragment(LoginFragment.newInstance(email, password))
                .addTransitionsCompat(addLoginTransitions())
                .containerActivity((HasFragmentContainer) getActivity())
                .replaceWithAddToBackStack();

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addLoginTransitions() {
        return fragmentSwitcher ->
                fragmentSwitcher.slideAnimation()
                        .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
                        .addSharedElement(mEmailInputView, "email")
                        .addSharedElement(mPasswordInputView, "password")
                        .addSharedElement(mRegistrationButton, "login");
    }

    public static RegistrationFragment newInstance() {
        Bundle args = new Bundle();
        RegistrationFragment fragment = new RegistrationFragment();
        // The bundle is empty, but setting it means getArguments() returns a non-null Bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int customerLayoutId() {
        return R.layout.fragment_registration_customer;
    }

    @Override
    protected int technicianLayoutId() {
        return R.layout.fragment_registration_technician;
    }
}
