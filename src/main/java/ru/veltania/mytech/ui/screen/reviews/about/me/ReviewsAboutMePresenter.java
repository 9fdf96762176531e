/*
 * Loads reviews page by page through TechnicianReviewsRepository.getMyReviews and sends the header
 * data, the pages and the empty-or-content choice to the view. Loading starts the first time
 * attachTechnician receives a technician. Later pages follow onLoadMore while the last response's
 * Meta shows pages remaining.
 */
package ru.veltania.mytech.ui.screen.reviews.about.me;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.Review;
import ru.veltania.mytech.data.model.user.Technician;
import ru.veltania.mytech.data.repositories.reviews.TechnicianReviewsRepository;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.other.profile.OtherProfileViewHolder;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

@InjectViewState
public class ReviewsAboutMePresenter extends BasePresenter<ReviewsAboutMeView> implements EndlessScrollListener.OnLoadMoreListener, OtherProfileViewHolder.TicketSingleItemListener
{
	@Inject TechnicianReviewsRepository mTechnicianReviewsRepository;

	/**
	 * Paging state from the latest successful response; it is Meta.EMPTY until anything has
	 * loaded.
	 */
	private Meta mCurrentMeta = Meta.EMPTY;
	private Technician mTechnician;

	@Override
	protected void onFirstViewAttach()
	{
		super.onFirstViewAttach();
	}

	@Override
	protected void createComponent(ProjectComponent projectComponent) { DaggerReviewsAboutMeScope_Component.builder().projectComponent(ProjectApplication.component()).build().inject(this); }

	public void attachTechnician(Technician technician)
	{
		// A null technician, or one after the first, is ignored: no header is set and nothing
		// loads again, so no page is added twice.
		if (technician == null || mTechnician != null) return;
		mTechnician = technician;
		getViewState().initHeader(technician);
		loadReviewsList();
	}

	private void loadReviewsList()
	{
		// Asks for the page after the last one received: after a response with current page 2, it
		// requests page 3.
		int nextPage = mCurrentMeta.currentPage() + 1;
		// The two handleLoadReviewsList overloads are chosen by parameter type, so a response goes
		// to the first and any error to the second.
		unsubscribeOnDestroy(mTechnicianReviewsRepository.getMyReviews(nextPage)
				.compose(SchedulerTransformer.getInstance())
				.compose(new CommonExceptionTransformer<>(getViewState()))
				.subscribe(this::handleLoadReviewsList,
						this::handleLoadReviewsList));
	}

	private void handleLoadReviewsList(ReviewsResponse response)
	{
		mCurrentMeta = response.meta();
		getViewState().addItems(response.reviews());
	}

	private void handleLoadReviewsList(Throwable throwable)
	{
		getViewState().showErrorDialog(throwable.getMessage());
		// A failure also marks the list as ended.
		getViewState().setPaginationEnd(true);
	}

	public void onAdapterChanged(int size)
	{
		if (size == 0) getViewState().showEmpty();
		else getViewState().showContent();
	}

	@Override
	public void onLoadMore(int itemsCount, int lastLoadedPage)
	{
		// Stops once the current page reaches the page count: with 3 pages and page 3 loaded it
		// ends, and with page 2 loaded it fetches page 3.
		if (mCurrentMeta.pageCount() <= mCurrentMeta.currentPage()) getViewState().setPaginationEnd(true);
		else loadReviewsList();
	}

	@Override
	public void OnItemClickListener(int position, Review item)
	{

	}
}
