package com.veltaren.android.instructor.reviews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReviewsNavigator by passing the current ReviewsFragment to
 * ReviewsFragmentModule.provideReviewsNavigator.
 */
public final class ReviewsFragmentModule_ReviewsNavigatorFactory implements Factory {
    private final Provider<ReviewsFragment> reviewsFragmentProvider;

    public ReviewsFragmentModule_ReviewsNavigatorFactory(
            Provider<ReviewsFragment> reviewsFragmentProvider) {
        this.reviewsFragmentProvider = reviewsFragmentProvider;
    }

    @Override
    public Object get() {
        return getNavigator();
    }

    /**
     * Resolves the fragment provider on every call, so each call builds the navigator from the
     * fragment current at that moment.
     */
    public ReviewsNavigator getNavigator() {
        return provideReviewsNavigator(reviewsFragmentProvider.get());
    }

    public static ReviewsNavigator provideReviewsNavigator(ReviewsFragment reviewsFragment) {
        return Preconditions.checkNotNull(ReviewsFragmentModule.provideReviewsNavigator(reviewsFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
