/*
 * Declares posting a review with a mark and a title for one order.
 */
package ru.veltania.mytech.domain.interactors.reviews;

import io.reactivex.Observable;

import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface PostReviewUseCase {
  Observable<SuccessResponse> postReview(long orderId, int mark, String title);
}
