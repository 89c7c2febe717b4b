package com.veltaren.android.data.model.shopping;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.dao.model.Course;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shopping session as the API sends it: the cart, the saved-for-later list and the
 * wishlist, each a list of buyables with their course.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiShoppingSession {
    /**
     * Each list starts empty, so a key the JSON leaves out reads as an empty list.
     */
    @JsonProperty("cart")
    private List<Item> cart = new ArrayList<>();
    @JsonProperty("saved_for_later")
    private List<Item> savedForLater = new ArrayList<>();
    @JsonProperty("wishlist")
    private List<Item> wishlist = new ArrayList<>();

    public List<Item> getCart() {
        return cart;
    }

    public List<Item> getSavedForLater() {
        return savedForLater;
    }

    public List<Item> getWishlist() {
        return wishlist;
    }

    /**
     * One buyable of a list: its id and type, and the course it is.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Item {
        /**
         * A primitive, so a missing buyable_id reads as 0.
         */
        @JsonProperty("buyable_id")
        private long buyableId;
        @JsonProperty("buyable_object_type")
        private String buyableObjectType;
        /**
         * May be null; ShoppingModel drops items that have no course.
         */
        @JsonProperty("course")
        private Course course;

        public long getBuyableId() {
            return buyableId;
        }

        public String getBuyableObjectType() {
            return buyableObjectType;
        }

        public Course getCourse() {
            return course;
        }
    }
}
