/*
 * Customer-side review access that passes each call to the injected CustomerReviewsRestRepository
 * and returns its Observable as is, except postReview, which first wraps rating and comment in a
 * PostReviewRequest.
 */
package ru.veltania.mytech.data.repositories.reviews;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.repositories.CustomerReviewsRestRepository;
import ru.veltania.mytech.data.rest.request.PostReviewRequest;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@ApplicationScope
public class CustomerReviewsRepository implements ReviewsRepository {

    private final CustomerReviewsRestRepository mRestService;

    @Inject
    public CustomerReviewsRepository(CustomerReviewsRestRepository restService, ProjectPreferences preferences) {
        mRestService = restService;
    }

    @Override
    public Observable<ReviewsResponse> getMyReviews(int page) {
        return mRestService.getMyReviews(page);
    }

    /**
     * Declared only on this class, not on ReviewsRepository, so a caller holding the interface
     * type cannot reach it; technician_id and page go straight to the rest call.
     */
    public Observable<ReviewsResponse> getTechnicianReviews(int technician_id, int page) {
        return mRestService.getTechnicianReviews(technician_id, page);
    }

    @Override
    public Observable<SuccessResponse> postReview(long orderId, int rating, String comment) {
        // PostReviewRequest.create runs as soon as postReview is called, because it is an argument
        // to Observable.just, but the rest call inside flatMap runs only when the returned
        // Observable is subscribed.
        return Observable.just(PostReviewRequest.create(rating, comment))
                .flatMap(request -> mRestService.postReview(orderId, request));
    }
}
