/*
 * Tells the MVP library which field of the third-step fragment holds a presenter, and how to
 * create that presenter and assign it.
 */
package ru.veltania.mytech.ui.screen.recovery.password.third.step;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RecoveryPasswordThirdStepFragment$$PresentersBinder extends PresenterBinder<RecoveryPasswordThirdStepFragment> {
    @Override
    public List<PresenterField<RecoveryPasswordThirdStepFragment>> getPresenterFields() {
        List<PresenterField<RecoveryPasswordThirdStepFragment>> presenters = new ArrayList<>(1);
        presenters.add(new mRecoveryPasswordThirdStepPresenterBinder());
        return presenters;
    }

    public class mRecoveryPasswordThirdStepPresenterBinder extends PresenterField<RecoveryPasswordThirdStepFragment> {
        public mRecoveryPasswordThirdStepPresenterBinder() {
            // The tag is the field's name; the library uses it to look up a presenter it already
            // holds before falling back to providePresenter.
            super("mRecoveryPasswordThirdStepPresenter", null, RecoveryPasswordThirdStepPresenter.class);
        }

        @Override
        public void bind(RecoveryPasswordThirdStepFragment target, MvpPresenter presenter) {
            // The library passes an untyped presenter, so this cast relies on it being the one
            // created by providePresenter below.
            target.mRecoveryPasswordThirdStepPresenter = (RecoveryPasswordThirdStepPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecoveryPasswordThirdStepFragment delegated) {
            // Uses the no-argument constructor; no dependencies are passed in here.
            return new RecoveryPasswordThirdStepPresenter();
        }
    }
}
