package com.veltaren.android.instructor.reviews;

import com.veltaren.android.instructor.reviews.filter.ReviewFilterFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects ReviewFilterFragment. The class name says ReviewsFilter, but
 * the target type is ReviewFilterFragment.
 */
public abstract class ReviewsFragmentModule_ReviewsFilterFragment {
    public interface ReviewFilterFragmentSubcomponent extends AndroidInjector<ReviewFilterFragment> {
        /**
         * Creates an injector bound to a given ReviewFilterFragment.
         */
        interface Factory extends AndroidInjector.Factory<ReviewFilterFragment> {
        }
    }

}
