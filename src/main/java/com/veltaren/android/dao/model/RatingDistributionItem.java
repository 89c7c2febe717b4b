package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * How many reviews of a course gave one rating (1 to 5).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RatingDistributionItem implements Serializable {

    /**
     * Both fields are primitive ints, so a missing rating or count reads as 0. For a rating, 0 is
     * outside 1 to 5.
     */
    private int rating;
    private int count;

    public RatingDistributionItem() {
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
