package com.veltaren.android.instructor.reviews;

import com.veltaren.android.instructor.reviews.details.ReviewDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Holds the subcomponent that injects ReviewDetailsActivity from the details package.
 */
public abstract class ReviewsModule_ReviewDetailsActivity {
    public interface ReviewDetailsActivitySubcomponent extends AndroidInjector<ReviewDetailsActivity> {
        /**
         * Creates an injector bound to one ReviewDetailsActivity instance.
         */
        interface Factory extends AndroidInjector.Factory<ReviewDetailsActivity> {
        }
    }

}
