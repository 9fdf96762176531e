/*
 * Checks the new password and its confirmation, then asks the user's profile repository to change
 * the password and reports the outcome to the view. createComponent fills the validators and user
 * controller by injection, and it must run before changePassword uses them. Field errors go to the
 * form, a request that is sent first shows loading, and both result and failure end with
 * showContent followed by success or an error dialog.
 */
package ru.veltania.mytech.ui.screen.change.password;

import android.text.Editable;

import androidx.annotation.StringRes;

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

@InjectViewState
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    @Inject
    UserController mUserController;

    @Inject
    PasswordFieldValidator mPasswordFieldValidator;

    @Inject
    PasswordConfirmFieldValidator mPasswordConfirmFieldValidator;

    public ChangePasswordPresenter() {
    }

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        // The component is built from ProjectApplication.component() and fills the three @Inject
        // fields of this presenter.
        DaggerChangePasswordScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void changePassword(Editable oldPasswordEditable,
                               Editable passwordEditable,
                               Editable confirmPasswordEditable) {
        // When the checks fail the method returns here, before loading is shown, so no request is
        // made.
        if (!validateFields(passwordEditable, confirmPasswordEditable)) return;

        getViewState().showLoading();

        // The texts are copied into Strings here, so the lambda below holds fixed values instead
        // of the live, editable input.
        final String oldPassword = oldPasswordEditable.toString();
        final String password = passwordEditable.toString();

        // Wrapping the repository in just() lets its changePassword stream be chained through the
        // scheduler and exception transformers before subscribing; the subscription goes to
        // unsubscribeOnDestroy.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.changePassword(oldPassword, password))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleChangePassword, this::handleChangePasswordError));
    }

    private void handleChangePassword(User changePasswordResult) {
        getViewState().showContent();
        getViewState().successChangePassword();
    }

    private void handleChangePasswordError(Throwable throwable) {
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private boolean validateFields(Editable passwordEditable,
                                   Editable confirmPasswordEditable) {
        // Old errors are cleared first, so a field fixed since the last attempt does not keep its
        // old message.
        getViewState().hideFormError();

        @StringRes
        final int passwordMessageId = validatePasswordNew(passwordEditable);
        @StringRes
        final int passwordConfirmMessageId = validatePasswordConfirm(passwordEditable, confirmPasswordEditable);

        // Both checks run even when the first one fails, so both fields can show errors at once;
        // the form is valid only when both ids are 0.
        final boolean isValid = passwordMessageId == 0 && passwordConfirmMessageId == 0;

        if (!isValid) getViewState().showFormError(passwordMessageId, passwordConfirmMessageId);
        return isValid;
    }

    private @StringRes
    int validatePasswordNew(Editable passwordEditable) {
        return mPasswordFieldValidator.validateWithMessage(passwordEditable).getMessageId();
    }

    private @StringRes
    int validatePasswordConfirm(Editable passwordEditable, Editable confirmPasswordEditable) {
        return mPasswordConfirmFieldValidator.validateWithMessage(passwordEditable, confirmPasswordEditable).getMessageId();
    }
}
