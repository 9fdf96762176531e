/*
 * Drives the category list screen by loading categories page by page from CategoriesRepository and
 * pushing them to the view through its Moxy view state. On first attach it shows loading and
 * requests the page after mCurrentMeta's current one. Each success stores the response's Meta and
 * appends its categories, and each failure shows an error dialog. Scroll callbacks use that stored
 * Meta to either request the next page or mark pagination finished.
 */
package ru.veltania.mytech.ui.screen.category.list;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.repositories.CategoriesRepository;
import ru.veltania.mytech.data.rest.response.CategoriesResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

@InjectViewState
public class CategoryListPresenter extends BasePresenter<CategoryListView> implements EndlessScrollListener.OnLoadMoreListener {

    @Inject
    CategoriesRepository mCategoriesRepository;

    /**
     * Paging state of the last successful response; each request asks for its currentPage() + 1.
     */
    private Meta mCurrentMeta = Meta.EMPTY;

    @Override
    protected void createComponent(final ProjectComponent component) {
        // Injects mCategoriesRepository from the application component; this has to happen before
        // any load touches the repository.
        DaggerCategoryListScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build()
                .inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showLoading();
        loadCategoryList();
    }

    private void loadCategoryList() {
        // Registered for disposal when the presenter is destroyed, so a late response is not
        // delivered to a dead presenter.
        unsubscribeOnDestroy(
                mCategoriesRepository.getCategories(mCurrentMeta.currentPage() + 1)
                        .compose(SchedulerTransformer.getInstance())
                        .compose(new CommonExceptionTransformer<>(getViewState()))
                        .subscribe(this::handleLoadRequestList, this::handleLoadRequestListError));
    }

    private void handleLoadRequestList(CategoriesResponse response) {
        mCurrentMeta = response.meta();

        getViewState().addItems(response.categories());
    }

    private void handleLoadRequestListError(Throwable e) {
        getViewState().showErrorDialog(e.getMessage());
    }

    /**
     * The view reports its adapter size, but any change switches the shared viewState tag from
     * loading to content.
     */
    public void onAdapterChanged(int size) {
        getViewState().showContent();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Example: with pageCount 3, currentPage 3 ends pagination, while currentPage 2 loads page
        // 3.
        if (mCurrentMeta.pageCount() <= mCurrentMeta.currentPage()) {
            getViewState().setPaginationEnd();
        } else {
            loadCategoryList();
        }
    }
}
