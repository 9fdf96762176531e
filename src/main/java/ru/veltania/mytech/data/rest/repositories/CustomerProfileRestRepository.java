/*
 * Declares Retrofit endpoints for a customer account: login, registration, password reset, change
 * and forgot, email confirmation, profile read and update, and avatar upload. Each request object
 * is sent as the request body, and most calls emit the resulting Customer; the avatar upload emits
 * the stored ServerFile instead. Paths are concatenations of constants under the customers prefix,
 * which keeps them usable as annotation values.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.Customer;
import ru.veltania.mytech.data.rest.request.ChangePasswordRequest;
import ru.veltania.mytech.data.rest.request.ConfirmEmailRequest;
import ru.veltania.mytech.data.rest.request.ForgotPasswordRequest;
import ru.veltania.mytech.data.rest.request.LoginRequest;
import ru.veltania.mytech.data.rest.request.RegistrationRequest;
import ru.veltania.mytech.data.rest.request.ResetPasswordRequest;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;

public interface CustomerProfileRestRepository {
    String CUSTOMERS = "customers";
    /**
     * Prefixes nest: USERS resolves to customers/users, so LOGIN_PATH is customers/users/login.
     */
    String USERS = CUSTOMERS + "/users";
    String LOGIN_PATH = USERS + "/login";
    /**
     * Registration posts to the bare users collection, customers/users, with no further segment.
     */
    String REGISTRATION_PATH = USERS;
    String PASSWORD_RESET_PATH = USERS + "/password";
    String PASSWORD_FORGOT_PATH = USERS + "/password/forgot";
    String CONFIRM_EMAIL_PATH = USERS + "/email/confirmation";
    String PROFILE_PATH = CUSTOMERS + "/profile";
    String UPLOAD_AVATAR_PATH = CUSTOMERS + "/my/avatar";

    @POST(LOGIN_PATH)
    Observable<Customer> login(@Body LoginRequest loginRequest);

    @POST(REGISTRATION_PATH)
    Observable<Customer> registration(@Body RegistrationRequest registrationRequest);

    /**
     * One path serves two operations that differ only by HTTP method: POST resets a password, and
     * PUT below changes it.
     */
    @POST(PASSWORD_RESET_PATH)
    Observable<Customer> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    @PUT(PASSWORD_RESET_PATH)
    Observable<Customer> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Forgot-password declares no response payload and uses Void as the body type.
     */
    @POST(PASSWORD_FORGOT_PATH)
    Observable<Void> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST(CONFIRM_EMAIL_PATH)
    Observable<Customer> confirmEmail(@Body ConfirmEmailRequest confirmEmailRequest);

    @GET(PROFILE_PATH)
    Observable<Customer> getProfile();

    @PUT(PROFILE_PATH)
    Observable<Customer> updateProfile(@Body UpdateProfileRequest updateProfileRequest);

    /**
     * Multipart request whose single part the caller supplies ready-built, including its own form
     * name and content type.
     */
    @Multipart
    @POST(UPLOAD_AVATAR_PATH)
    Observable<ServerFile> updateAvatar(@Part MultipartBody.Part file);
}
