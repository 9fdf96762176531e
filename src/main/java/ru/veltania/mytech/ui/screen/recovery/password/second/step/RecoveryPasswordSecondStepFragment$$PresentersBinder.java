/*
 * Lets the Moxy library create and attach the fragment's presenter. getPresenterFields() returns
 * one PresenterField: its providePresenter() constructs a RecoveryPasswordSecondStepPresenter, and
 * its bind() stores that presenter into the fragment's annotated field.
 */
package ru.veltania.mytech.ui.screen.recovery.password.second.step;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RecoveryPasswordSecondStepFragment$$PresentersBinder extends PresenterBinder<RecoveryPasswordSecondStepFragment> {

    public class mRecoveryPasswordSecondStepPresenterBinder extends PresenterField<RecoveryPasswordSecondStepFragment> {
        @Override
        public void bind(RecoveryPasswordSecondStepFragment target, MvpPresenter presenter) {
            // The target field is package-private, so this binder has to stay in the fragment's
            // package. The cast matches the presenter class registered in the constructor below.
            target.mRecoveryPasswordSecondStepPresenter = (RecoveryPasswordSecondStepPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecoveryPasswordSecondStepFragment delegated) {
            return new RecoveryPasswordSecondStepPresenter();
        }

        public mRecoveryPasswordSecondStepPresenterBinder() {
            // Registers the field name as the presenter tag, passes no presenter id, and gives the
            // class that providePresenter() builds.
            super("mRecoveryPasswordSecondStepPresenter", null, RecoveryPasswordSecondStepPresenter.class);
        }
    }

    public RecoveryPasswordSecondStepFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<RecoveryPasswordSecondStepFragment>> getPresenterFields() {
        List<PresenterField<RecoveryPasswordSecondStepFragment>> presenters = new ArrayList<PresenterField<RecoveryPasswordSecondStepFragment>>(1);
        presenters.add(new mRecoveryPasswordSecondStepPresenterBinder());
        return presenters;
    }
}
