/*
 * Loads what the other-profile screen shows for one technician and drives the view through its
 * view state. attachTechnician must be called first: it stores the technician, shows the header at
 * once, then starts a detailed-profile request and the first page of reviews. Later pages are
 * requested from onLoadMore, and each response's Meta records the page reached and the page count.
 * Subscriptions are registered through unsubscribeOnDestroy.
 */
package ru.veltania.mytech.ui.screen.other.profile;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.repositories.CustomerTicketRepository;
import ru.veltania.mytech.data.repositories.reviews.CustomerReviewsRepository;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

@InjectViewState
public class OtherProfilePresenter extends BasePresenter<OtherProfileView>
                                   implements EndlessScrollListener.OnLoadMoreListener,
                                   OtherProfileViewHolder.TicketSingleItemListener {
    
    @Inject
    CustomerReviewsRepository mCustomerReviewsRepository;
    @Inject
    CustomerTicketRepository mCustomerTicketRepository;
    
    private Technician mTechnician;
    /**
     * Tracks the paging position. loadReviewsList requests the page after its currentPage, and
     * each successful response replaces it.
     */
    private Meta mCurrentMeta = Meta.EMPTY;
    
    @Override protected void createComponent(ProjectComponent projectComponent) {
        // Fills both repository fields, which every load below needs.
        DaggerOtherProfileScope_Component.builder()
            .projectComponent(ProjectApplication.component())
            .build()
            .inject(this);
    }
    
    @Override protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }
    
    public void attachTechnician(Technician technician) {
        if (technician == null) {
            return;
        }
        // Stored before loading, since loadReviewsList reads the id from it.
        mTechnician = technician;
        getViewState().initHeader(technician);
        loadSingleTechnician(technician.id());
        loadReviewsList();
    }
    
    private void loadSingleTechnician(int id) {
        unsubscribeOnDestroy(mCustomerTicketRepository.detailTechnician(id)
            .compose(SchedulerTransformer.getInstance())
            .compose(new CommonExceptionTransformer<>(getViewState()))
            .subscribe(this::handleLoadSingleTechnician, this::handleLoadSingleTechnicianError));
    }
    
    private void handleLoadSingleTechnician(Technician technician) {
        getViewState().initHeader(technician);
    }
    
    private void handleLoadSingleTechnicianError(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
    }
    
    private void loadReviewsList() {
        // For example, after a response whose meta is at page 2, this requests page 3.
        int page = mCurrentMeta.currentPage() + 1;
        unsubscribeOnDestroy(mCustomerReviewsRepository
            .getTechnicianReviews(mTechnician.id(), page)
            .compose(SchedulerTransformer.getInstance())
            .compose(new CommonExceptionTransformer<>(getViewState()))
            
            .subscribe(this::handleLoadReviewsList, this::handleLoadReviewsList));
    }
    
    private void handleLoadReviewsList(ReviewsResponse response) {
        mCurrentMeta = response.meta();
        getViewState().addItems(response.reviews());
    }
    
    private void handleLoadReviewsList(Throwable throwable) {
        getViewState().showErrorDialog(throwable.getMessage());
        // A failed page ends pagination for this screen, and nothing in this presenter sets it
        // back to false.
        getViewState().setPaginationEnd(true);
    }
    
    public void onAdapterChanged(int adapterSize) {
        // A count of zero selects the empty state; any other count selects the list.
        if (adapterSize == 0) {
            getViewState().showEmpty();
        } else {
            getViewState().showContent();
        }
    }
    
    @Override public void onLoadMore(int page, int totalItemsCount) {
        // E.g. with pageCount 3, currentPage 3 ends pagination, while currentPage 2 loads page 3.
        // The page argument from the listener is not used; the stored meta decides instead.
        if (mCurrentMeta.pageCount() <= mCurrentMeta.currentPage()) {
            getViewState().setPaginationEnd(true);
            return;
        }
        loadReviewsList();
    }
    
    @Override public void OnItemClickListener(int position, Review item) {
        //nothing will happen
    }
}
