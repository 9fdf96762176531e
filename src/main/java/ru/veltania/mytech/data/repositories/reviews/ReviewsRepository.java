/*
 * Shared contract for both review repositories: load one page of the user's own reviews, or post a
 * rating and comment on an order.
 */
package ru.veltania.mytech.data.repositories.reviews;

import io.reactivex.Observable;

import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface ReviewsRepository {
    Observable<ReviewsResponse> getMyReviews(int page);

    Observable<SuccessResponse> postReview(long orderId, int rating, String comment);
}
