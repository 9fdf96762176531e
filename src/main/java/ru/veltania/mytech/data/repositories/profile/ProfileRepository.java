/*
 * Declares the profile and account operations shared by the customer and technician repositories,
 * each returning an Observable of a User subtype so that implementations can narrow the type.
 */
package ru.veltania.mytech.data.repositories.profile;

import android.text.Editable;

import io.reactivex.Observable;

import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.data.rest.request.UpdateProfileRequest;

public interface ProfileRepository {

    /**
     * Multipart form field name under which both updateAvatar implementations send the image file.
     */
    String CHANGE_AVATAR_FILE_FIELD = "file";

    Observable<? extends User> registration(Editable email, Editable password);

    Observable<? extends User> login(Editable email, Editable password);

    Observable<? extends User> updateProfile(UpdateProfileRequest request);

    Observable<? extends User> getProfile();

    Observable<? extends User> confirmEmail(String email, String code);

    Observable<String> forgotPassword(String email);

    Observable<? extends User> resetPassword(String email, String password, String passwordConfirmation);

    Observable<? extends User> changePassword(String oldPassword, String newPassword);

    Observable<ServerFile> updateAvatar(String filePath);
}
