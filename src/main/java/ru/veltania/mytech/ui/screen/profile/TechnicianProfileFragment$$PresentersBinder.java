/*
 * Tells the MVP library which presenter the technician profile fragment needs and how to create
 * and assign it. getPresenterFields returns one field description. The library calls
 * providePresenter when no presenter exists yet under that tag, then calls bind to store it in
 * mProfilePresenter.
 */
package ru.veltania.mytech.ui.screen.profile;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class TechnicianProfileFragment$$PresentersBinder extends PresenterBinder<TechnicianProfileFragment> {
  @Override
  public List<PresenterField<TechnicianProfileFragment>> getPresenterFields() {
    List<PresenterField<TechnicianProfileFragment>> list = new ArrayList<PresenterField<TechnicianProfileFragment>>(1);
    list.add(new mProfilePresenterBinder());
    return list;
  }

  public class mProfilePresenterBinder extends PresenterField<TechnicianProfileFragment> {
    public mProfilePresenterBinder() {
      // The field name serves as the tag under which the presenter is stored and looked up again.
      super("mProfilePresenter", null, ProfilePresenter.class);
    }

    public void bind(TechnicianProfileFragment target, MvpPresenter presenter) {
      target.mProfilePresenter = (ProfilePresenter) presenter;
    }

    public MvpPresenter<?> providePresenter(TechnicianProfileFragment target) {
      return new ProfilePresenter();
    }
  }
}
