/*
 * Tells the Moxy library which presenter field the fragment has and how to fill it.
 * getPresenterFields returns a single field descriptor. The library asks that descriptor for a new
 * presenter through providePresenter, then hands a presenter back through bind, which writes it
 * into the fragment's field.
 */
package ru.veltania.mytech.ui.screen.recovery.password.first.step;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class RecoveryPasswordFirstStepFragment$$PresentersBinder extends PresenterBinder<RecoveryPasswordFirstStepFragment> {
    @NonNull
    @Override
    public List<PresenterField<RecoveryPasswordFirstStepFragment>> getPresenterFields() {
        // The capacity of one matches the fragment's single presenter field.
        List<PresenterField<RecoveryPasswordFirstStepFragment>> presenters = new ArrayList<>(1);
        
        presenters.add(new mRecoveryPasswordFirstStepPresenterBinder());
        return presenters;
    }
    
    
    
    public class mRecoveryPasswordFirstStepPresenterBinder extends PresenterField<RecoveryPasswordFirstStepFragment> {
        
        public mRecoveryPasswordFirstStepPresenterBinder() {
            super(
                "mRecoveryPasswordFirstStepPresenter", 
                null, 
                RecoveryPasswordFirstStepPresenter.class);
        }
        
        @Override
        public void bind(@NonNull RecoveryPasswordFirstStepFragment target, @NonNull MvpPresenter presenter) {
            // The cast holds only if the library passes a presenter of the class named in the
            // constructor.
            target.mRecoveryPasswordFirstStepPresenter = (RecoveryPasswordFirstStepPresenter) presenter;
        }
        
        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull RecoveryPasswordFirstStepFragment target) {
            // Built with no arguments; its injected fields are not set here.
            return new RecoveryPasswordFirstStepPresenter();
        }
    }
    
}
