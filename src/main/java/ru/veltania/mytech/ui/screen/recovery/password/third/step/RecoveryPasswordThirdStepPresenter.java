/*
 * Drives the final password-recovery step. It validates the new password and its confirmation,
 * then asks the profile repository from UserController to reset the password for the given code
 * and email. A validation error goes straight to the view and stops the request. Otherwise the
 * view shows loading until handleConfirm or handleConfirmError switches it back to content and
 * reports the outcome. The three injected fields are filled by createComponent, which must run
 * before resetPassword is called.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import android.os.Bundle;
import android.text.Editable;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.PasswordConfirmFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

/**
 * Makes Moxy supply the view state through RecoveryPasswordThirdStepPresenter$$ViewStateProvider.
 */
@InjectViewState
public class RecoveryPasswordThirdStepPresenter extends BasePresenter<RecoveryPasswordThirdStepView> {

    @Inject
    UserController mUserController;

    @Inject
    PasswordFieldValidator mPasswordFieldValidator;

    @Inject
    PasswordConfirmFieldValidator mPasswordConfirmFieldValidator;

    private String mEmail;

    @Override
    protected void createComponent(ProjectComponent component) {
        DaggerRecoveryPasswordThirdStepScope_Component
                .builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void extractParams(Bundle args) {
        // Bundle.getString yields null when the key is absent, so mEmail may stay null.
        mEmail = args.getString("ConfirmEmailFragment.EMAIL");
    }

    public void resetPassword(String code, String email, Editable newPassword, Editable confirmPassword){
        if (!validateFields(newPassword, confirmPassword)) {
            return;
        }
        getViewState().showLoading();
        // The repository is read once, when resetPassword runs; the reset request itself starts
        // only on subscribe.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository
                        .resetPassword(code, email, newPassword.toString()))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleConfirm, this::handleConfirmError));
    }

    private void handleConfirm(User user) {
        getViewState().showContent();
        getViewState().successResetPassword();
    }

    private void handleConfirmError(Throwable throwable) {
        getViewState().showContent();
        getViewState().errorResetPassword();
    }

    private boolean validateFields(Editable newPassword, Editable confirmPassword) {
        // Clears earlier messages so that a field that is now valid loses its stale error.
        getViewState().hideFormError();

        int passwordMessageId = mPasswordFieldValidator.validateWithMessage(newPassword).getMessageId();
        int passwordConfirmMessageId = mPasswordConfirmFieldValidator
                .validateWithMessage(newPassword, confirmPassword).getMessageId();

        // A message id of 0 means the field passed. Both validators always run, so both errors can
        // show at once: for example, ids 0 and a mismatch id fail only the confirm field.
        boolean isValid = passwordMessageId == 0 && passwordConfirmMessageId == 0;
        if (!isValid) {
            getViewState().showFormError(passwordMessageId, passwordConfirmMessageId);
            return false;
        }

        return true;
    }
}
