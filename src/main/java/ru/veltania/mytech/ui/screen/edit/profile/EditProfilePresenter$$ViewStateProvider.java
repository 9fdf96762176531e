/*
 * Supplies the MVP framework with a new EditProfileView$$State, the view state through which the
 * edit-profile presenter's view commands pass.
 */
package ru.veltania.mytech.ui.screen.edit.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditProfileView$$State();
    }

}
