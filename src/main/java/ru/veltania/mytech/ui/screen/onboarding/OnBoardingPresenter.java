/*
 * Drives the onboarding screen from the current user's type. At construction it sends the matching
 * page list to the view, and on a start click it tells the view to finish onboarding for that
 * type. Its UserController comes from the OnBoardingScope component built in createComponent.
 */
package ru.veltania.mytech.ui.screen.onboarding;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.ui.common.user.controller.UserController;

@InjectViewState
public class OnBoardingPresenter extends BasePresenter<OnBoardingView> {
    @Inject
    UserController mUserController;

    public OnBoardingPresenter() {

        // Needs mUserController to be set before this line runs.
        getViewState().addItems(OnBoardingItem.getByUserType(mUserController.getUserType()));
    }

    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerOnBoardingScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    public void onStartClick() {
        getViewState().completeOnBoarding(mUserController.getUserType());
    }
}
