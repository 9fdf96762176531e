/*
 * Confirms an email address with a code the user typed. The fragment first calls extractParams to
 * store the email and later calls verificationCode with the code. An empty code only produces a
 * form error. Otherwise a chain confirms the email through the profile repository, creates a chat
 * session, and reports either success with the controller's user type or an error dialog. All view
 * calls go through getViewState, and the @Inject fields are filled by a per-screen Dagger
 * component built in createComponent.
 */
package ru.veltania.mytech.ui.screen.confirm.email;

import android.os.Bundle;
import android.text.Editable;

import com.arellomobile.mvp.InjectViewState;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.domain.interactors.chat.promotion.ChatUseCase;
import ru.veltania.mytech.domain.interactors.chat.sesssion.create.CreateSession;
import ru.veltania.mytech.ui.common.user.controller.UserController;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.validator.editable.EmptyEditableValidator;

import timber.log.Timber;

@InjectViewState
public class ConfirmEmailPresenter extends BasePresenter<ConfirmEmailView> {
    @Inject
    UserController mUserController;
    @Inject
    ChatUseCase mChatUseCase;
    @Inject
    EmptyEditableValidator mEmptyEditableValidator;
    @Inject
    CreateSession createSessionUseCase;
    /**
     * Email to confirm, set by extractParams; it stays null if the arguments lack KEY_EMAIL and is
     * sent as is.
     */
    private String mEmail;

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        // Builds the screen's own component on top of the application component and fills the
        // @Inject fields of this presenter.
        ConfirmEmailScope.Component component = DaggerConfirmEmailScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build();
        component.inject(this);
    }

    public void extractParams(Bundle arguments) {
        mEmail = arguments.getString(ConfirmEmailFragment.KEY_EMAIL);
    }

    public void verificationCode(Editable pinCode) {
        // An empty code stops here with a form error and never enters the loading state.
        if (!validateFields(pinCode)) {
            return;
        }
        // Loading starts only after validation passes; handleConfirm and handleConfirmError both
        // call showContent to end it.
        getViewState().showLoading();

        // After the code is confirmed, a chat session is created before the user is passed on
        unsubscribeOnDestroy(Observable.just(mUserController.getProfileRepository())
                .flatMap(profileRepository -> profileRepository.confirmEmail(mEmail, pinCode.toString()))
                .flatMap(user -> createSessionUseCase.invoke().flatMap(qbSession -> Observable.just(user)))
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(
                        this::handleConfirm,
                        this::handleConfirmError
                )
        );
    }

    private void handleConfirm(User user) {
        getViewState().showContent();
        getViewState().successConfirm(mUserController.getUserType());
    }

    private void handleConfirmError(Throwable error) {
        // Logs the full error, then shows only its message to the user in a dialog.
        Timber.e(error);
        getViewState().showContent();
        getViewState().showErrorDialog(error.getMessage());
    }

    private boolean validateFields(Editable pinCode) {
        // Clears any earlier error first, so a valid retry leaves no stale message under the
        // field.
        getViewState().hideFormError();

        if (!mEmptyEditableValidator.validate(pinCode)) {
            getViewState().showFormError(R.string.confirm_email_code_error);
            return false;
        }

        return true;
    }
}
