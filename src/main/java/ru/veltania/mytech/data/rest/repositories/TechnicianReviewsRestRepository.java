/*
 * Declares Retrofit endpoints for technician-side reviews: paging through the technician's own
 * reviews and posting a review for a ticket.
 */
package ru.veltania.mytech.data.rest.repositories;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.veltania.mytech.data.rest.request.PostReviewRequest;
import ru.veltania.mytech.data.rest.response.ReviewsResponse;
import ru.veltania.mytech.data.rest.response.SuccessResponse;

public interface TechnicianReviewsRestRepository {
    String TECHNICIANS = "technicians";
    String MY_REVIEWS_PATH = TECHNICIANS + "/my/reviews";
    String POST_REVIEW_PATH = TECHNICIANS + "/tickets/{ticket_id}/reviews";

    @GET(MY_REVIEWS_PATH)
    Observable<ReviewsResponse> getMyReviews(@Query("page") int page);

    @POST(POST_REVIEW_PATH)
    Observable<SuccessResponse> postReview(@Path("ticket_id") long ticketId, @Body PostReviewRequest postReviewRequest);

}
