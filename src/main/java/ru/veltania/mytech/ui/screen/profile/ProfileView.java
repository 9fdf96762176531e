/*
 * Declares the calls the profile presenter makes on its view and how each is kept for views that
 * attach later. The interface-level AddToEndSingleStrategy covers every method without its own
 * annotation, keeping only the latest call per method. Navigation calls are skipped when no view
 * is attached, and news pages are appended.
 */
package ru.veltania.mytech.ui.screen.profile;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.model.News;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.model.user.User;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface ProfileView extends BaseView {

    void setProfileDataVisible(boolean b);

    @StateStrategyType(SkipStrategy.class)
    void openEditProfileScreen(UserType userType);

    @StateStrategyType(SkipStrategy.class)
    void openReviewsAboutMeScreen(Technician technician);

    @StateStrategyType(AddToEndStrategy.class)
    void onNewsSuccess(List<News> news);

    void onNewsEmpty();

    void setPaginationEnd(boolean last);

    void successLoadProfile(User user);
}
