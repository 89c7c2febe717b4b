package com.veltaren.android.instructor.reviews.filter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injectable member; only the listener has a static setter here, so the
 * other two providers are kept but not written by any method shown.
 */
public final class ReviewFilterFragment_MembersInjector implements MembersInjector<ReviewFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReviewsFilterViewModel> reviewsFilterViewModelProvider;

  private final Provider<ReviewFilterFragment.OnReviewFilterButtonListener> onReviewFilterButtonListenerProvider;

  public ReviewFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReviewsFilterViewModel> reviewsFilterViewModelProvider,
      Provider<ReviewFilterFragment.OnReviewFilterButtonListener> onReviewFilterButtonListenerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reviewsFilterViewModelProvider = reviewsFilterViewModelProvider;
    this.onReviewFilterButtonListenerProvider = onReviewFilterButtonListenerProvider;
  }

  @Override
  public void injectMembers(ReviewFilterFragment instance) {
    injectOnReviewFilterButtonListener(instance, onReviewFilterButtonListenerProvider.get());
  }

  /**
   * Static so other injectors can set this field directly; it assigns whatever is passed,
   * including null, with no check.
   */
  public static void injectOnReviewFilterButtonListener(ReviewFilterFragment instance,
      ReviewFilterFragment.OnReviewFilterButtonListener onReviewFilterButtonListener) {
    instance.onReviewFilterButtonListener = onReviewFilterButtonListener;
  }
}
