package com.veltaren.android.instructor;

import com.veltaren.android.instructor.reviews.ReviewsFragment;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects ReviewsFragment instances.
 */
public abstract class MainActivityFragmentModule_ReviewsFragment {
  public interface ReviewsFragmentSubcomponent extends AndroidInjector<ReviewsFragment> {
    interface Factory extends AndroidInjector.Factory<ReviewsFragment> {
    }
  }
}
