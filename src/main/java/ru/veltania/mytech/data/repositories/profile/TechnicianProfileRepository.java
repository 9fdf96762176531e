/*
 * Wraps the technician profile REST endpoints as RxJava Observables and records login state from
 * their replies. Request objects are built when a method is called and sent through flatMap to the
 * REST repository, and most returned Technician objects pass through accessTokenTransformer, which
 * stores a non-blank auth key with the TECHNICIAN user type in ProjectPreferences. Registration
 * copies the entered email into its result without storing anything, forgotPassword emits the
 * given address, updateAvatar uploads a multipart image, and updateLocation reports the server's
 * success flag. Only getProfile chooses its schedulers.
 */
package ru.veltania.mytech.data.repositories.profile;

import android.text.Editable;

import com.livetyping.utils.other.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.rest.repositories.TechnicianProfileRestRepository;
import ru.veltania.mytech.data.rest.request.ChangePasswordRequest;
import ru.veltania.mytech.data.rest.request.ConfirmEmailRequest;
import ru.veltania.mytech.data.rest.request.ForgotPasswordRequest;
import ru.veltania.mytech.data.rest.request.LoginRequest;
import ru.veltania.mytech.data.rest.request.RegistrationRequest;
import ru.veltania.mytech.data.rest.request.ResetPasswordRequest;
import ru.veltania.mytech.data.rest.request.UpdateLocationRequest;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.data.utils.MultipartRxUtils;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@ApplicationScope
public class TechnicianProfileRepository implements ProfileRepository {

    //region Dependencies
    private final TechnicianProfileRestRepository mRestService;
    /**
     * Written only by accessTokenTransformer, which stores the access token and the user type.
     */
    private final ProjectPreferences mPreferences;
    //endregion

    @Inject
    public TechnicianProfileRepository(TechnicianProfileRestRepository restService,
                                       ProjectPreferences preferences) {
        mRestService = restService;
        mPreferences = preferences;
    }

    @Override
    public Observable<Technician> registration(Editable email, Editable password) {
        // The request takes the Editable text at call time, while the email copied into the
        // returned Technician is read again when the reply arrives; no token is saved on this
        // path.
        return Observable.just(RegistrationRequest.create(email.toString(), password.toString()))
                .flatMap(mRestService::registration)
                .map(technician -> technician.toBuilder()
                        .email(email.toString())
                        .build());
    }

    @Override
    public Observable<Technician> login(Editable email, Editable password) {
        return Observable.just(LoginRequest.create(email.toString(), password.toString()))
                .flatMap(mRestService::login)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Technician> updateProfile(UpdateProfileRequest updateProfileRequest) {
        return mRestService.updateProfile(updateProfileRequest)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Technician> getProfile() {
        // The transformer runs before observeOn, so preferences are written on the io scheduler
        // while subscribers receive the Technician on the main thread.
        return mRestService.getProfile()
                .compose(accessTokenTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Technician> confirmEmail(String email, String code) {
        return Observable.just(ConfirmEmailRequest.create(code, email))
                .flatMap(mRestService::confirmEmail)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<String> forgotPassword(String email) {
        // The reply is mapped to the email argument, so each server reply yields one emission
        // carrying the address that was sent.
        return Observable.just(ForgotPasswordRequest.create(email))
                .flatMap(mRestService::forgotPassword)
                .map(v -> email);
    }

    @Override
    public Observable<Technician> resetPassword(String code, String password, String passwordConfirmation) {
        return Observable.just(ResetPasswordRequest.create(code, password, passwordConfirmation))
                .flatMap(mRestService::resetPassword)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Technician> changePassword(String oldPassword, String newPassword) {
        final ChangePasswordRequest request = ChangePasswordRequest.create(oldPassword, newPassword);
        return mRestService.changePassword(request)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<ServerFile> updateAvatar(String filePath) {
        // Without a file there is no upload: ServerFile.EMPTY is emitted at once.
        if (filePath == null) {
            return Observable.just(ServerFile.EMPTY);
        }
        return MultipartRxUtils.getImagePartFromFilePath(filePath, CHANGE_AVATAR_FILE_FIELD)
                .flatMap(mRestService::updateAvatar);
    }

    public  Observable<Boolean> updateLocation(Double latitude, Double longitude){
        // The boxed latitude and longitude go unchanged into the request, and the SuccessResponse
        // is reduced to its result flag; for example, a reply whose result is true emits true. No
        // preference is touched here.
        return Observable.just(UpdateLocationRequest.create(latitude, longitude))
                .flatMap(mRestService::updateLocation)
                .map(SuccessResponse::result);
    }

    /**
     * Works as the customer version does but tags the type as TECHNICIAN: a blank authKey returns
     * early and keeps the stored values, otherwise the token and then the type are overwritten.
     */
    private <T extends Technician> ObservableTransformer<T, T> accessTokenTransformer() {
        return observable -> observable.doOnNext(technician -> {
            if (StringUtils.isBlank(technician.authKey())) {
                return;
            }
            mPreferences.setAccessToken(technician.authKey());
            mPreferences.setUserType(UserType.TECHNICIAN);
        });
    }
}
