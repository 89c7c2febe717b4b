package com.veltaren.android.instructor;

import com.veltaren.android.instructor.reviews.filter.ReviewFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger subcomponent holder through which ReviewFilterFragment instances receive their injected
 * members.
 */
public abstract class MainActivityFragmentModule_ReviewsFilterFragment {


    public interface ReviewFilterFragmentSubcomponent extends AndroidInjector<ReviewFilterFragment> {
        abstract class Builder extends AndroidInjector.Builder<ReviewFilterFragment> {}
    }
}
