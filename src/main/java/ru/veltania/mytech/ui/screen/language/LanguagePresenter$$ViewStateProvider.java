/*
 * Supplies the MVP library with a new LanguageView$$State, through which the presenter's
 * getViewState calls reach the view.
 */
package ru.veltania.mytech.ui.screen.language;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LanguagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LanguageView$$State();
    }
}
