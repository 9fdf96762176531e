/*
 * Presenter for the first password-recovery step. forgotPassword validates the email, shows
 * loading, and asks the profile repository held by the user controller to start recovery. On
 * success or failure it hides loading, then either reports the email back for the next step or
 * shows an error dialog. Its two fields are filled by the scope component built in
 * createComponent.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import android.text.Editable;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;

@InjectViewState
public class RecoveryPasswordFirstStepPresenter extends BasePresenter<RecoveryPasswordFirstStepView> {

    @Inject
    UserController mUserController;
    @Inject
    EmailFieldValidator mEmailFieldValidator;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerRecoveryPasswordFirstStepScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void forgotPassword(Editable email) {
        // Invalid input stops here, before showLoading, so no progress is shown and no request is
        // sent.
        if (!validateFields(email)) return;

        getViewState().showLoading();

        final RecoveryPasswordFirstStepPresenter that = this;
        // Starting from Observable.just puts the forgotPassword call inside the chain, where
        // flatMap makes it when the chain is subscribed. Its result then passes through the same
        // transformers and subscriber, and the emitted string is handed to the next step as the
        // email.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.forgotPassword(email.toString()))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(email1 -> that.handleForgot(email1),
                        throwable -> that.handleForgotError(throwable)));
    }

    private void handleForgot(String email) {
        getViewState().showContent();
        getViewState().successForgot(email);
    }

    private void handleForgotError(Throwable throwable) {
        // Both handlers call showContent first, so the progress view hides and the button
        // re-enables whatever the outcome.
        getViewState().showContent();
        getViewState().showErrorDialog(throwable.getMessage());
    }

    private boolean validateFields(Editable email) {
        boolean validated;

        // Clearing the old error first means a corrected email no longer shows the previous
        // message.
        getViewState().hideFormForgot();

        final ru.veltania.mytech.ui.validator.ValidatorResult forgotError = mEmailFieldValidator.validateWithMessage(email);
        final int messageId = forgotError.getMessageId();
        // A message id of 0 means the email is valid. Any other id is a string resource: a nonzero
        // id makes this return false and is passed to showFormError to appear under the field.
        validated = messageId == 0;
        if (!validated) {
            getViewState().showFormError(messageId);
        }

        return validated;
    }
}
