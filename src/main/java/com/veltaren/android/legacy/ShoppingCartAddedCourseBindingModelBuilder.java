package com.veltaren.android.legacy;

/**
 * Fluent setters for the added-course row; each returns the builder so calls can be chained and
 * forwards to the matching model setter.
 */
public interface ShoppingCartAddedCourseBindingModelBuilder {

    ShoppingCartAddedCourseBindingModelBuilder setTitle(String title);

    ShoppingCartAddedCourseBindingModelBuilder setId(CharSequence id);

    ShoppingCartAddedCourseBindingModelBuilder setImage(String image);

    ShoppingCartAddedCourseBindingModelBuilder setInstructorName(String instructorName);

    ShoppingCartAddedCourseBindingModelBuilder setOriginalPrice(String originalPrice);

    ShoppingCartAddedCourseBindingModelBuilder setPrice(String price);
}
