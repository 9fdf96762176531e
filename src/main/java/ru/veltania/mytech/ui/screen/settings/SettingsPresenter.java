/*
 * Handles logout for the settings screen. It clears the stored access token and user type, deletes
 * the Firebase instance id, then tells the view to reload the app. ProjectPreferences arrives
 * through the settings Dagger component in createComponent.
 */
package ru.veltania.mytech.ui.screen.settings;

import com.arellomobile.mvp.InjectViewState;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.sp.ProjectPreferences;

import timber.log.Timber;

@InjectViewState
public class SettingsPresenter extends BasePresenter<SettingsView> {
    @Inject
    ProjectPreferences mProjectPreferences;

    @Override
    protected void createComponent(ProjectComponent appComponent) {
        DaggerSettingsScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }


    public void onLogoutClick() {
        mProjectPreferences.clearAccessToken();
        mProjectPreferences.clearUserType();
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            Timber.e(e);
        }
        getViewState().reloadApp();
    }
}
