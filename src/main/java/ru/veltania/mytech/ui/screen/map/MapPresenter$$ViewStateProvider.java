/*
 * Tells Moxy which view state MapPresenter uses; each getViewState call creates a new
 * MapView$$State instance to carry the presenter's commands to its views.
 */
package ru.veltania.mytech.ui.screen.map;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MapPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		MvpViewState<? extends MvpView> viewState = new MapView$$State();
		return viewState;
	}
}
