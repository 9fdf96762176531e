/*
 * Declares the calls the edit-profile screen accepts beyond BaseView. Through StateStrategyType it
 * also declares whether each call is kept for a view that attaches later.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import android.net.Uri;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.google.android.gms.maps.model.LatLng;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.model.category.Category;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;

/**
 * Methods without their own annotation use this class default, so repeated calls replace earlier
 * ones and the latest state is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface EditProfileView extends BaseView {

    void setAvatar(Uri uri);

    void startEditProfile();

    void finishEditProfile();

    /**
     * Skip: the result reaches only views attached at that moment.
     */
    @StateStrategyType(SkipStrategy.class)
    void successEditProfile(UserType type, User user);

    void setOfficeAddress(String address);

    void setHomeAddress(String address);

    void showFormError(int nameError);

    void hideFormError();

    void setYear(int position);

    /**
     * Kept until one view has received it, then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void successLoadProfile(User user);

    void setCategory(Category category);

    /**
     * Navigation calls are skipped while detached, so a screen is never opened late.
     */
    @StateStrategyType(SkipStrategy.class)
    void openChooseOnMapScreen(int requestCode, LatLng latLng);

    @StateStrategyType(SkipStrategy.class)
    void openPlacePicker(int requestCode);
}
