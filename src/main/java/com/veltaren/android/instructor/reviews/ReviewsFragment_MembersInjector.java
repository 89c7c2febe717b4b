package com.veltaren.android.instructor.reviews;

import com.veltaren.android.instructor.InstructorNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Member injector for ReviewsFragment. It holds providers for the dispatcher, the view model, the
 * list controller and the navigator.
 */
public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ReviewsViewModel> reviewsViewModelProvider;

    private final Provider<ReviewsRvController> reviewsRvControllerProvider;

    private final Provider<InstructorNavigator> instructorNavigatorProvider;

    /**
     * Arguments are matched by position: dispatcher, view model, controller, navigator. Swapping
     * two of them with different types fails to compile, while swapping same-typed ones would not.
     */
    public ReviewsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ReviewsViewModel> reviewsViewModelProvider,
            Provider<ReviewsRvController> reviewsRvControllerProvider,
            Provider<InstructorNavigator> instructorNavigatorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.reviewsViewModelProvider = reviewsViewModelProvider;
        this.reviewsRvControllerProvider = reviewsRvControllerProvider;
        this.instructorNavigatorProvider = instructorNavigatorProvider;
    }

    @Override
    public void injectMembers(ReviewsFragment instance) {
        injectInstructorNavigator(instance, instructorNavigatorProvider.get());
    }

    /**
     * Assigns the package-visible instructorNavigator field directly, so the field cannot be
     * private. A null argument is stored without any check.
     */
    public static void injectInstructorNavigator(ReviewsFragment instance,
            InstructorNavigator instructorNavigator) {
        instance.instructorNavigator = instructorNavigator;
    }
}
