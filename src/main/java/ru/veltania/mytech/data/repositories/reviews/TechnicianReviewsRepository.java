/*
 * Technician-side review access with the same shape as the customer one: getMyReviews passes the
 * page to TechnicianReviewsRestRepository, and postReview wraps rating and comment in a
 * PostReviewRequest before sending it, with the order id, through that service.
 */
package ru.veltania.mytech.data.repositories.reviews;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.repositories.TechnicianReviewsRestRepository;
import ru.veltania.mytech.data.rest.request.PostReviewRequest;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class TechnicianReviewsRepository implements ReviewsRepository {

    private final TechnicianReviewsRestRepository mRestService;

    @Inject
    public TechnicianReviewsRepository(TechnicianReviewsRestRepository restService, ProjectPreferences preferences) {
        mRestService = restService;
    }

    @Override
    public Observable<ReviewsResponse> getMyReviews(int page) {
        return mRestService.getMyReviews(page);
    }

    @Override
    public Observable<SuccessResponse> postReview(long orderId, int rating, String comment) {
        // Observable.just holds the request built at call time, and flatMap puts off the network
        // call until subscription and emits whatever that call emits.
        return Observable.just(PostReviewRequest.create(rating, comment))
                .flatMap(request -> mRestService.postReview(orderId, request));
    }
}
