/*
 * Gives the MVP library a new DocumentListView$$State each time a view state for
 * DocumentListPresenter is requested.
 */
package ru.veltania.mytech.ui.screen.documents;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class DocumentListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentListView$$State();
    }
}
