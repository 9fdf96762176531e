/*
 * Gives the presenter a new ChooseLocationView$$State each time a view state is requested.
 */
package ru.veltania.mytech.ui.screen.choose.location;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChooseLocationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChooseLocationView$$State();
    }

}
