/*
 * Tells Moxy how to supply and attach the fragment's single presenter. getPresenterFields returns
 * one field binder; its providePresenter makes a new SettingsPresenter whenever Moxy needs one,
 * and its bind writes the presenter Moxy hands back into the fragment.
 */
package ru.veltania.mytech.ui.screen.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
    @Override
    public List<PresenterField<SettingsFragment>> getPresenterFields() {
        List<PresenterField<SettingsFragment>> presenterBinders = new ArrayList<PresenterField<SettingsFragment>>(1);

        presenterBinders.add(new mSettingsPresenterBinder());

        return presenterBinders;
    }

    public class mSettingsPresenterBinder extends PresenterField<SettingsFragment> {
        public mSettingsPresenterBinder() {
            super("mSettingsPresenter", null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsFragment target, MvpPresenter presenter) {
            // Writes the field directly, so mSettingsPresenter must stay non-private and in this
            // package.
            target.mSettingsPresenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsFragment target) {
            return new SettingsPresenter();
        }
    }
}
