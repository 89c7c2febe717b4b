package com.veltaren.android.instructor.reviews.details;

import com.veltaren.android.instructor.InstructorNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Member injector for ReviewDetailsFragment. It mirrors ReviewsFragment_MembersInjector but uses
 * the detail view model and controller.
 */
public final class ReviewDetailsFragment_MembersInjector implements MembersInjector<ReviewDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<ReviewDetailsViewModel> reviewDetailsViewModelProvider;

    private final Provider<ReviewDetailsRvController> reviewDetailsRvControllerProvider;

    private final Provider<InstructorNavigator> instructorNavigatorProvider;

    /**
     * Arguments are taken in order: dispatcher, detail view model, detail controller, navigator.
     * Providers are stored here and not resolved.
     */
    public ReviewDetailsFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ReviewDetailsViewModel> reviewDetailsViewModelProvider,
            Provider<ReviewDetailsRvController> reviewDetailsRvControllerProvider,
            Provider<InstructorNavigator> instructorNavigatorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.reviewDetailsViewModelProvider = reviewDetailsViewModelProvider;
        this.reviewDetailsRvControllerProvider = reviewDetailsRvControllerProvider;
        this.instructorNavigatorProvider = instructorNavigatorProvider;
    }

    @Override
    public void injectMembers(ReviewDetailsFragment instance) {
        injectInstructorNavigator(instance, instructorNavigatorProvider.get());
    }

    /**
     * Assigns instructorNavigator directly, so the field must stay package-visible. A null
     * navigator is stored unchecked and would only fail when it is used.
     */
    public static void injectInstructorNavigator(ReviewDetailsFragment instance,
            InstructorNavigator instructorNavigator) {
        instance.instructorNavigator = instructorNavigator;
    }
}
