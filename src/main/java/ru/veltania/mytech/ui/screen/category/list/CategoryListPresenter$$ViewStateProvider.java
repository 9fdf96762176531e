/*
 * Tells the Moxy MVP framework which view-state object CategoryListPresenter uses: a new
 * CategoryListView$$State is built on each getViewState call.
 */
package ru.veltania.mytech.ui.screen.category.list;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CategoryListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoryListView$$State();
    }
}
