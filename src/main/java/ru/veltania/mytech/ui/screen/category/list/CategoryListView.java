/*
 * Declares the category list screen's view contract and how Moxy keeps each call for replay. The
 * interface-wide AddToEndSingle default covers setPaginationEnd. openTicketCreateScreen is dropped
 * when no view is attached, and addItems accumulates every call.
 */
package ru.veltania.mytech.ui.screen.category.list;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import ru.veltania.mytech.base.BaseView;
import ru.veltania.mytech.data.model.category.Category;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface CategoryListView extends BaseView {
    @StateStrategyType(SkipStrategy.class)
    void openTicketCreateScreen(Category category);

    /**
     * Tagged viewState like showContent, so only the latest of the two is restored.
     */
    @Override
    @StateStrategyType(tag = "viewState", value = AddToEndSingleStrategy.class)
    void showLoading();

    @Override
    @StateStrategyType(tag = "viewState", value = AddToEndSingleStrategy.class)
    void showContent();

    @StateStrategyType(value = AddToEndStrategy.class)
    void addItems(List<Category> categories);

    void setPaginationEnd();
}
