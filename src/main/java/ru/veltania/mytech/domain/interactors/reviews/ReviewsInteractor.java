/*
 * Implements review posting by forwarding the order id, mark and title unchanged to
 * ReviewsRepository and returning its observable. Errors and threading therefore come from the
 * repository.
 */
package ru.veltania.mytech.domain.interactors.reviews;

import io.reactivex.Observable;

import ru.veltania.mytech.data.repositories.reviews.ReviewsRepository;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public class ReviewsInteractor implements PostReviewUseCase {
  private final ReviewsRepository reviewsRepository;

  public ReviewsInteractor(ReviewsRepository reviewsRepository) {
    this.reviewsRepository = reviewsRepository;
  }

  @Override
  public Observable<SuccessResponse> postReview(long orderId, int mark, String title) {
    return reviewsRepository.postReview(orderId, mark, title);
  }
}
