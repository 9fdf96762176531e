/*
 * Presenter for the code-entry step. It keeps no state of its own, and its one override builds the
 * step's dependency container.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import com.arellomobile.mvp.InjectViewState;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;

@InjectViewState
public class RecoveryPasswordSecondStepPresenter extends BasePresenter<RecoveryPasswordSecondStepView> {


    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        // Takes the ProjectComponent from ProjectApplication.component(), lets build() create the
        // default Module, then injects into this presenter.
        DaggerRecoveryPasswordSecondStepScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }
}
