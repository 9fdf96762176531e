/*
 * Login screen fragment that sends user input to LoginPresenter and carries out its LoginView
 * callbacks. onStart fills the email and password fields from the arguments and attaches the click
 * listeners. Button clicks call the presenter, which answers through showLoading, showContent,
 * showFormError, hideFormError, successLogin and the open...Screen methods. Moving to recovery,
 * registration or e-mail confirmation goes through FragmentSwitcherCompat with shared views
 * animated between the screens.
 */
package ru.veltania.mytech.ui.screen.login;

import android.annotation.TargetApi;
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
import ru.veltania.mytech.ui.screen.MainActivity;
import ru.veltania.mytech.ui.screen.confirm.email.ConfirmEmailFragment;
import ru.veltania.mytech.ui.screen.recovery.password.first.step.RecoveryPasswordFirstStepFragment;
import ru.veltania.mytech.ui.screen.registration.RegistrationFragment;
import ru.veltania.mytech.utils.animations.TransitionHelper;

public class LoginFragment extends LoginThemeFragment implements LoginView {

  private static final String KEY_EMAIL = "LoginFragment.KEY_EMAIL";
  private static final String KEY_PASSWORD = "LoginFragment.KEY_PASSWORD";

  /**
   * Assigned by LoginFragment$$PresentersBinder, not created in this class.
   */
  @InjectPresenter LoginPresenter mLoginPresenter;

  @BindView(R.id.login_progress) View mProgressView;
  @BindView(R.id.login_email_input) TextInputLayout mEmailInputView;
  @BindView(R.id.login_email) TextInputEditText mEmailView;
  @BindView(R.id.login_password_input) TextInputLayout mPasswordInputView;
  @BindView(R.id.login_password) TextInputEditText mPasswordView;
  @BindView(R.id.login_forgot) View mForgotButton;
  @BindView(R.id.login_login_button) Button mLoginButton;
  @BindView(R.id.login_registration_button) Button mRegistrationButton;

  @Override
  public void onStart() {
    super.onStart();
    // getArguments() must not be null here; both newInstance overloads set a Bundle. onStart runs
    // each time the fragment becomes visible again, so an argument value is written back into its
    // field on every start and replaces what the user typed.
    if (getArguments().containsKey(KEY_EMAIL)) {
      mEmailView.setText(getArguments().getString(KEY_EMAIL));
    }
    if (getArguments().containsKey(KEY_PASSWORD)) {
      mPasswordView.setText(getArguments().getString(KEY_PASSWORD));
    }
    // Listeners are set again on every start. setOnClickListener replaces the previous listener,
    // so handlers do not pile up.
    initLogin();
    initRegistration();
    mForgotButton.setOnClickListener(v -> openRecoveryPasswordScreen());
  }

  @Override protected int customerLayoutId() {
    return R.layout.fragment_login_customer;
  }

  @Override protected int technicianLayoutId() {
    return R.layout.fragment_login_technician;
  }

  private void initLogin() {
    mLoginButton.setOnClickListener(v -> attemptLogin());
  }

  private void attemptLogin() {
    // The fields' Editable objects are passed rather than String copies.
    mLoginPresenter.login(mEmailView.getText(), mPasswordView.getText());
  }

  @Override public void showLoading() {
    toggleProgressVisibility(true);
  }

  @Override public void showContent() {
    toggleProgressVisibility(false);
  }

  @Override public void successLogin() {
    openMainTicketsScreen();
  }

  private void initRegistration() {
    mRegistrationButton.setOnClickListener(v -> mLoginPresenter.processRegistrationButtonClick());
  }

  private void toggleProgressVisibility(boolean isLoading) {
    // While loading, the progress view shows and the login button is both disabled and
    // unclickable. A second login cannot start from it until showContent runs.
    mProgressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    mLoginButton.setEnabled(!isLoading);
    mLoginButton.setClickable(!isLoading);
  }

  @Override public void hideFormError() {
    mEmailInputView.setError(null);
    mPasswordInputView.setError(null);
  }

  @Override public void showFormError(int emailErrorStringRes, int passwordErrorStringRes) {
    // A resource id of 0 means no error and clears that field's message. For example,
    // showFormError(someEmailError, 0) shows the email message and removes any password message.
    mEmailInputView.setError(emailErrorStringRes == 0 ? null : getString(emailErrorStringRes));
    mPasswordInputView.setError(
        passwordErrorStringRes == 0 ? null : getString(passwordErrorStringRes));
  }

  public void openMainTicketsScreen() {
    MainActivity.startWithClearStack(getActivity());
  }

  public void openRecoveryPasswordScreen() {
    // The host activity must implement HasFragmentContainer, or the cast throws
    // ClassCastException.
    FragmentSwitcherCompat.start(getFragmentManager())
        .fragment(RecoveryPasswordFirstStepFragment.newInstance())
        .containerActivity((HasFragmentContainer) getActivity())
        .addTransitionsCompat(addRecoveryPasswordScreenTransitions())
        .replaceWithAddToBackStack();
  }

  /**
   * Marked for API 21, the level at which Android added shared-element transitions. The string
   * names pair the email field and login button with views carrying the same transition names on
   * the next screen.
   */
  @TargetApi(21) private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addRecoveryPasswordScreenTransitions() {
    return builder -> builder.slideAnimation()
        .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
        .addSharedElement(mEmailInputView, "email")
        .addSharedElement(mLoginButton, "login");
  }

  @Override public void openRegistrationScreen() {
    FragmentSwitcherCompat.start(getFragmentManager())
        .fragment(RegistrationFragment.newInstance())
        .containerActivity((HasFragmentContainer) getActivity())
        .addTransitionsCompat(addRegistrationTransitions())
        .replaceWithAddToBackStack();
  }

  @TargetApi(21) private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addRegistrationTransitions() {
    // Unlike the recovery and confirmation transitions, this one also shares the password input,
    // under the name "password".
    return builder -> builder.slideAnimation()
        .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
        .addSharedElement(mEmailInputView, "email")
        .addSharedElement(mPasswordInputView, "password")
        .addSharedElement(mLoginButton, "login");
  }

  @Override
  public void openConfirmEmailScreen() {
    // The current email text is turned into a String when this runs, so ConfirmEmailFragment gets
    // a copy that later edits here do not change.
    FragmentSwitcherCompat.start(getFragmentManager())
        .fragment(ConfirmEmailFragment.newInstance(mEmailView.getText().toString()))
        .addTransitionsCompat(addConfirmEmailTransitions())
        .containerActivity((HasFragmentContainer) getActivity())
        .replaceWithAddToBackStack();
  }

  @TargetApi(21) private FragmentSwitcherCompat.FragmentSwitcherBuilder.AddTransitionCompatInterface addConfirmEmailTransitions() {
    return builder -> builder.slideAnimation()
        .sharedElementEnter(TransitionHelper.changeBoundsWithReparent())
        .addSharedElement(mEmailInputView, "email")
        .addSharedElement(mLoginButton, "login");
  }

  /**
   * @param email    save to fill edit text
   * @param password save to fill edit text
   */
  public static LoginFragment newInstance(String email, String password) {
    // Both keys are always stored, even when a value is null. onStart's containsKey checks
    // therefore pass, and each field gets the given value, null included.
    Bundle bundle = new Bundle();
    bundle.putString(KEY_EMAIL, email);
    bundle.putString(KEY_PASSWORD, password);
    LoginFragment loginFragment = new LoginFragment();
    loginFragment.setArguments(bundle);
    return loginFragment;
  }

  public static LoginFragment newInstance() {
    // The empty Bundle matters because onStart calls getArguments() with no null check. With
    // neither key present, both fields keep their current text.
    Bundle bundle = new Bundle();
    LoginFragment loginFragment = new LoginFragment();
    loginFragment.setArguments(bundle);
    return loginFragment;
  }
}
