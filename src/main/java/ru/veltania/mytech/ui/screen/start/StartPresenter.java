/*
 * Presenter for the start screen. It saves the role the user picks into ProjectPreferences, then
 * asks its view state to open the matching login screen.
 */
package ru.veltania.mytech.ui.screen.start;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.ui.common.user.controller.UserType;

@InjectViewState
public class StartPresenter extends BasePresenter<StartView>{

    @Inject ProjectPreferences mProjectPreferences;

    /**
     * Builds the StartScope component from ProjectApplication.component() rather than from the
     * given argument, then injects mProjectPreferences into this presenter.
     */
    @Override
    protected void createComponent(ProjectComponent component) {
        StartScope.Component component1 = DaggerStartScope_Component.builder()
                                                                    .projectComponent(ProjectApplication.component())
                                                                    .build();
        component1.inject(this);

    }

    /**
     * The role is written before navigation is requested, so it is already stored by the time the
     * view is told to switch screens.
     */
    public void processCustomerButtonClick(){
        mProjectPreferences.setUserType(UserType.CUSTOMER);
        getViewState().openCustomerLoginScreen();
    }

    public void processTechnicianButtonClick(){
        mProjectPreferences.setUserType(UserType.TECHNICIAN);
        getViewState().openTechnicianLoginScreen();
    }

}
