package com.veltaren.android.legacy;

import android.view.View;

/**
 * Builder for the enrolled-course row. It has both setClickListener and setOnClickListener, which
 * are separate setters for separate listeners.
 */
public interface ShoppingCartEnrolledCourseBindingModelBuilder {

    ShoppingCartEnrolledCourseBindingModelBuilder setClickListener(View.OnClickListener clickListener);

    ShoppingCartEnrolledCourseBindingModelBuilder setTitle(String title);

    ShoppingCartEnrolledCourseBindingModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    ShoppingCartEnrolledCourseBindingModelBuilder setId(CharSequence id);

    ShoppingCartEnrolledCourseBindingModelBuilder setImage(String image);

    ShoppingCartEnrolledCourseBindingModelBuilder setInstructorName(String instructorName);
}
