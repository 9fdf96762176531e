/*
 * Wraps the customer profile REST endpoints as RxJava Observables and stores login state from
 * their replies. Most operations build a request object, pass it to the REST repository with
 * flatMap, and route the returned Customer through accessTokenTransformer, which writes a
 * non-blank auth key and the CUSTOMER user type into ProjectPreferences. Registration instead
 * copies the entered email into its result and saves nothing, forgotPassword emits the given
 * address, and updateAvatar uploads a multipart image. Only getProfile fixes its threads; the
 * other Observables run wherever the caller subscribes.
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
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.rest.repositories.CustomerProfileRestRepository;
import ru.veltania.mytech.data.rest.request.ChangePasswordRequest;
import ru.veltania.mytech.data.rest.request.ConfirmEmailRequest;
import ru.veltania.mytech.data.rest.request.ForgotPasswordRequest;
import ru.veltania.mytech.data.rest.request.LoginRequest;
import ru.veltania.mytech.data.rest.request.RegistrationRequest;
import ru.veltania.mytech.data.rest.request.ResetPasswordRequest;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.data.utils.MultipartRxUtils;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@ApplicationScope
public class CustomerProfileRepository implements ProfileRepository {

    //region Dependencies
    private final CustomerProfileRestRepository mRestService;
    /**
     * Receives the access token and user type written by accessTokenTransformer.
     */
    private final ProjectPreferences mPreferences;
    //endregion

    @Inject
    public CustomerProfileRepository(CustomerProfileRestRepository restService,
                                     ProjectPreferences preferences) {
        mRestService = restService;
        mPreferences = preferences;
    }

    @Override
    public Observable<Customer> registration(Editable email, Editable password) {
        // The request is built from the Editable text as it is when registration is called,
        // because Observable.just takes a ready value, while the email copied into the result is
        // read again when the reply arrives; no token is stored on this path.
        return Observable.just(RegistrationRequest.create(email.toString(), password.toString()))
                .flatMap(mRestService::registration)
                .map(customer -> customer.toBuilder()
                        .email(email.toString())
                        .build());
    }

    @Override
    public Observable<Customer> login(Editable email, Editable password) {
        return Observable.just(LoginRequest.create(email.toString(), password.toString()))
                .flatMap(mRestService::login)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Customer> updateProfile(UpdateProfileRequest updateProfileRequest) {
        return mRestService.updateProfile(updateProfileRequest)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Customer> getProfile() {
        // subscribeOn puts the request on the io scheduler, and because the transformer sits
        // before observeOn, the preferences write also happens on an io thread; only the emitted
        // Customer is delivered on the main thread.
        return mRestService.getProfile()
                .compose(accessTokenTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Customer> confirmEmail(String email, String code) {
        return Observable.just(ConfirmEmailRequest.create(code, email))
                .flatMap(mRestService::confirmEmail)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<String> forgotPassword(String email) {
        // Each server reply is discarded and replaced by the email passed in, so subscribers
        // receive the address that was sent.
        return Observable.just(ForgotPasswordRequest.create(email))
                .flatMap(mRestService::forgotPassword)
                .map(v -> email);
    }

    @Override
    public Observable<Customer> resetPassword(String code, String password, String passwordConfirmation) {
        return Observable.just(ResetPasswordRequest.create(code, password, passwordConfirmation))
                .flatMap(mRestService::resetPassword)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<Customer> changePassword(String oldPassword, String newPassword) {
        final ChangePasswordRequest request = ChangePasswordRequest.create(oldPassword, newPassword);
        return mRestService.changePassword(request)
                .compose(accessTokenTransformer());
    }

    @Override
    public Observable<ServerFile> updateAvatar(String filePath) {
        // A null path short-circuits to ServerFile.EMPTY without any network call.
        if (filePath == null) {
            return Observable.just(ServerFile.EMPTY);
        }
        return MultipartRxUtils.getImagePartFromFilePath(filePath, CHANGE_AVATAR_FILE_FIELD)
                .flatMap(mRestService::updateAvatar);
    }

    /**
     * A reply whose authKey is blank returns early, so the stored token and user type stay as they
     * were; otherwise both are overwritten, token first. The emitted Customer passes through
     * unchanged.
     */
    private <T extends Customer> ObservableTransformer<T, T> accessTokenTransformer() {
        return observable -> observable.doOnNext(customer -> {
            if (StringUtils.isBlank(customer.authKey())) {
                return;
            }

            mPreferences.setAccessToken(customer.authKey());
            mPreferences.setUserType(UserType.CUSTOMER);
        });
    }
}
