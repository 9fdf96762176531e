package ru.veltania.mytech.ui.screen.login;

import android.text.Editable;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.exception.rest.exception.data.validation.NotConfirmedException;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.EmailFieldValidator;
import ru.veltania.mytech.ui.validator.PasswordFieldValidator;

import timber.log.Timber;

/**
 * Validates the email and password, logs in and creates a chat session before reporting success.
 * An account whose email is not confirmed yet is sent to the confirmation screen.
 */
@InjectViewState
public class LoginPresenter extends BasePresenter<LoginView> {
    @Inject
    UserController mUserController;
    @Inject
    ChatUseCase mChatUseCase;
    @Inject
    EmailFieldValidator mEmailFieldValidator;
    @Inject
    PasswordFieldValidator mPasswordFieldValidator;
    @Inject
    CreateSession createSessionUseCase;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerLoginScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void login(Editable email, Editable password) {
        // Invalid input stops here, before loading is shown, so no request goes out.
        if (!validateFields(email, password)) return;

        getViewState().showLoading();

        // After the login stores the token, a chat session is created before the user is passed
        // on. NotConfirmedException skips the common handling and reaches handleLoginError.
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.login(email, password))
                .flatMap(user -> createSessionUseCase.invoke().flatMap(qbSession -> Observable.just(user)))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState(), NotConfirmedException.class))
                .subscribe(this::handleLogin, this::handleLoginError));
    }

    public void processRegistrationButtonClick() {
        getViewState().openRegistrationScreen();
    }

    private void handleLogin(User user) {
        getViewState().showContent();
        getViewState().successLogin();
    }

    private void handleLoginError(Throwable error) {
        Timber.e(error);
        getViewState().showContent();
        if (error instanceof NotConfirmedException) {
            getViewState().openConfirmEmailScreen();
        } else {
            getViewState().showErrorDialog(error.getMessage());
        }
    }

    /**
     * Both validators always run, so both field errors can be shown at once, and earlier errors
     * are cleared first. A message id of 0 means the field passed.
     */
    private boolean validateFields(Editable email, Editable password) {
        getViewState().hideFormError();

        final int emailMessageId = mEmailFieldValidator.validateWithMessage(email).getMessageId();
        final int passwordMessageId = mPasswordFieldValidator.validateWithMessage(password).getMessageId();

        final boolean isValid = emailMessageId == 0 && passwordMessageId == 0;
        if (!isValid) getViewState().showFormError(emailMessageId, passwordMessageId);
        return isValid;
    }
}
