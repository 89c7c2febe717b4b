package com.veltaren.android.instructor.reviews;

import com.veltaren.android.instructor.reviews.details.ReviewDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects ReviewDetailsFragment. The fragment type is imported from
 * the details package.
 */
public abstract class ReviewDetailsFragmentModule_ReviewDetailsFragment {
    public interface ReviewDetailsFragmentSubcomponent extends AndroidInjector<ReviewDetailsFragment> {
        /**
         * Creates an injector bound to one ReviewDetailsFragment instance.
         */
        interface Factory extends AndroidInjector.Factory<ReviewDetailsFragment> {
        }
    }

}
