package com.veltaren.android.student;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;

/**
 * Builder for a top-instructor row.
 */
public interface TopInstructorBindingModelBuilder {
    TopInstructorBindingModelBuilder name(String name);
    TopInstructorBindingModelBuilder id(long id);
    TopInstructorBindingModelBuilder clickListener(OnModelClickListener<TopInstructorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
    /**
     * Counts are primitive ints, so they default to zero rather than null.
     */
    TopInstructorBindingModelBuilder reviewCount(int reviewCount);
    TopInstructorBindingModelBuilder courseCount(int courseCount);
    TopInstructorBindingModelBuilder imageUrl(String imageUrl);
    TopInstructorBindingModelBuilder title(String title);
    TopInstructorBindingModelBuilder visibilityChangedListener(OnModelVisibilityChangedListener<TopInstructorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityChangedListener);

    /** The instructor's picture. */
    TopInstructorBindingModelBuilder image(String image);
    TopInstructorBindingModelBuilder jobTitle(String jobTitle);
    TopInstructorBindingModelBuilder numCourses(Integer numCourses);
    TopInstructorBindingModelBuilder totalStudents(Integer totalStudents);
    /** Called with the model and its position when the card is clicked. */
    TopInstructorBindingModelBuilder onClickListener(OnModelClickListener<TopInstructorBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickListener);
}
