/*
 * Declares Retrofit endpoints for customer-side reviews: paging through the customer's own
 * reviews, posting a review for a ticket, and paging through a given technician's reviews.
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

public interface CustomerReviewsRestRepository {
    String CUSTOMERS = "customers";
    String MY_REVIEWS_PATH = CUSTOMERS + "/my/reviews";
    String POST_REVIEW_PATH = CUSTOMERS + "/tickets/{ticket_id}/reviews";
    String TECHNICIAN_REVIEWS_PATH = CUSTOMERS + "/technicians/{technician_id}/reviews";

    @GET(MY_REVIEWS_PATH)
    Observable<ReviewsResponse> getMyReviews(@Query("page") int page);

    @POST(POST_REVIEW_PATH)
    Observable<SuccessResponse> postReview(@Path("ticket_id") long ticketId, @Body PostReviewRequest postReviewRequest);

    @GET(TECHNICIAN_REVIEWS_PATH)
    Observable<ReviewsResponse> getTechnicianReviews(@Path("technician_id") long technicianId, @Query("page") int page);

}
