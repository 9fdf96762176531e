/*
 * Declares Retrofit endpoints for a technician account that mirror the customer profile endpoints
 * under the technicians prefix: login, registration, password reset, change and forgot, email
 * confirmation, profile read and update, and avatar upload. Most of these calls emit a Technician.
 * It adds a location update that emits a SuccessResponse. The request classes are the same ones
 * the customer profile calls use; only the prefix and the result type differ.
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
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.rest.request.ChangePasswordRequest;
import ru.veltania.mytech.data.rest.request.ConfirmEmailRequest;
import ru.veltania.mytech.data.rest.request.ForgotPasswordRequest;
import ru.veltania.mytech.data.rest.request.LoginRequest;
import ru.veltania.mytech.data.rest.request.RegistrationRequest;
import ru.veltania.mytech.data.rest.request.ResetPasswordRequest;
import ru.veltania.mytech.data.rest.request.UpdateLocationRequest;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface TechnicianProfileRestRepository {
    String TECHNICIANS = "technicians";
    String USERS = TECHNICIANS + "/users";
    String LOGIN_PATH = USERS + "/login";
    /**
     * Registration posts to the bare users collection, technicians/users, with no further segment.
     */
    String REGISTRATION_PATH = USERS;
    String PASSWORD_RESET_PATH = USERS + "/password";
    String PASSWORD_FORGOT_PATH = USERS + "/password/forgot";
    String CONFIRM_EMAIL_PATH = USERS + "/email/confirmation";
    String PROFILE_PATH = TECHNICIANS + "/profile";
    String UPLOAD_AVATAR_PATH = TECHNICIANS + "/my/avatar";
    String UPDATE_LOCATION = TECHNICIANS + "/my/location";

    @POST(LOGIN_PATH)
    Observable<Technician> login(@Body LoginRequest loginRequest);

    @POST(REGISTRATION_PATH)
    Observable<Technician> registration(@Body RegistrationRequest registrationRequest);

    /**
     * POST on the password path resets the password and PUT on the same path changes it, so
     * swapping the method annotation would reach the other operation.
     */
    @POST(PASSWORD_RESET_PATH)
    Observable<Technician> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    @PUT(PASSWORD_RESET_PATH)
    Observable<Technician> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @POST(PASSWORD_FORGOT_PATH)
    Observable<Void> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST(CONFIRM_EMAIL_PATH)
    Observable<Technician> confirmEmail(@Body ConfirmEmailRequest confirmEmailRequest);

    @GET(PROFILE_PATH)
    Observable<Technician> getProfile();

    @PUT(PROFILE_PATH)
    Observable<Technician> updateProfile(@Body UpdateProfileRequest updateProfileRequest);

    /**
     * The caller builds the MultipartBody.Part, so the part name and media type come from that
     * part, not from this declaration.
     */
    @Multipart
    @POST(UPLOAD_AVATAR_PATH)
    Observable<ServerFile> updateAvatar(@Part MultipartBody.Part file);

    /**
     * PUT on technicians/my/location sends the new location as the body and emits only a
     * SuccessResponse.
     */
    @PUT(UPDATE_LOCATION)
    Observable<SuccessResponse> updateLocation(@Body UpdateLocationRequest updateLocationRequest);
}
