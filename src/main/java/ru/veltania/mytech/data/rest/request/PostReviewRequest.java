/*
 * Gson request body carrying a review as a rating and a text under the keys rate and text.
 */
package ru.veltania.mytech.data.rest.request;

import com.google.gson.annotations.SerializedName;

public class PostReviewRequest {
    /**
     * The rating is a boxed Integer, so create accepts null instead of forcing a zero.
     */
    @SerializedName("rate")
    private final Integer rate;
    @SerializedName("text")
    private final String text;

    private PostReviewRequest(Integer rate, String text) {
        this.rate = rate;
        this.text = text;
    }

    public static PostReviewRequest create(Integer rate, String text) {
        return new PostReviewRequest(rate, text);
    }
}
