/*
 * Drives the registration form. registration checks the three fields and the terms flag, shows
 * loading, calls the profile repository's registration and, on success, passes the returned email
 * to the view. onTermsClick sets the terms flag and validateFields reads it, so the last tick
 * decides. Success and failure both restore the content before going on. The request is added to
 * the base presenter's disposables, so destroying the presenter disposes it.
 */
package ru.veltania.mytech.ui.screen.registration;

import android.text.Editable;

import androidx.annotation.StringRes;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

/**
 * Validates the form and the accepted terms, registers the user and passes the email on to the
 * confirmation screen.
 */
@InjectViewState
public class RegistrationPresenter extends BasePresenter<RegistrationView> {

    @Inject
    UserController mUserController;
    @Inject
    EmailFieldValidator mEmailFieldValidator;
    @Inject
    PasswordFieldValidator mPasswordFieldValidator;
    @Inject
    PasswordConfirmFieldValidator mPasswordConfirmFieldValidator;

    /**
     * Stays false until onTermsClick(true), so a new presenter refuses to register.
     */
    private boolean mTermsChecked;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerRegistrationScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void onTermsClick(boolean checked) {
        mTermsChecked = checked;
        // Sends the value back so the view's checkbox matches the flag that validateFields reads.
        getViewState().setTermsChecked(checked);
    }

    public void registration(Editable email, Editable password, Editable passwordConfirm) {
        if (!validateFields(email, password, passwordConfirm)) return;

        getViewState().showLoading();

        // The repository's registration call runs inside the chain. Login passes
        // NotConfirmedException to CommonExceptionTransformer, but this call passes no exception
        // class.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.registration(email, password))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleRegistration, this::handleRegistrationError));
    }

    /**
     * The repository puts the typed email on the returned user.
     */
    private void handleRegistration(User user) {
        // Both paths call showContent, which undoes the showLoading from registration.
        getViewState().showContent();
        getViewState().successRegistration(user.email());
    }

    private void handleRegistrationError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    /**
     * All three validators run, so every field error shows at once; earlier errors are cleared
     * first. The terms are checked only once the fields pass.
     */
    private boolean validateFields(Editable email, Editable password, Editable passwordConfirm) {
        getViewState().hideFormError();

        // Each id is a string resource for that field's error. For example, a valid email and
        // password with a mismatched confirmation give 0, 0 and the confirmation message. All
        // three go to showFormError, and the terms are never checked.
        @StringRes
        final int emailMessageId = mEmailFieldValidator.validateWithMessage(email).getMessageId();
        @StringRes
        final int passwordMessageId = mPasswordFieldValidator.validateWithMessage(password).getMessageId();
        @StringRes
        final int passwordConfirmMessageId = mPasswordConfirmFieldValidator
                .validateWithMessage(password, passwordConfirm).getMessageId();

        // A message id of 0 means the validator accepted the value.
        if (emailMessageId != 0 || passwordMessageId != 0 || passwordConfirmMessageId != 0) {
            getViewState().showFormError(emailMessageId, passwordMessageId, passwordConfirmMessageId);
            return false;
        }

        if (!mTermsChecked) {
            // A missing terms tick shows a dialog by resource id instead of a field error.
            getViewState().showErrorDialog(R.string.server_error_required);
            return false;
        }

        return true;
    }
}
