/*
 * Tells the Moxy MVP library how LoginFragment gets its presenter. getPresenterFields returns a
 * one-element list describing the mLoginPresenter field. That field's binder creates a
 * LoginPresenter with its no-argument constructor and writes the presenter Moxy supplies back into
 * the field.
 */
package ru.veltania.mytech.ui.screen.login;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {
    public LoginFragment$$PresentersBinder() { super(); }

    @Override
    public List<PresenterField<LoginFragment>> getPresenterFields() {
        List<PresenterField<LoginFragment>> list = new ArrayList<>(1);
        list.add(new mLoginPresenterBinder());
        return list;
    }

    public class mLoginPresenterBinder extends PresenterField<LoginFragment> {
        public mLoginPresenterBinder() {
            super("mLoginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginFragment target) {
            return new LoginPresenter();
        }

    }
}
