package com.veltaren.android.instructor.inbox;

import com.veltaren.android.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructorOverlayNavigator_Factory implements Factory<InstructorOverlayNavigator> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<InstructorOverlayActivity> instructorOverlayActivityProvider;

  public InstructorOverlayNavigator_Factory(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstructorOverlayActivity> instructorOverlayActivityProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.instructorOverlayActivityProvider = instructorOverlayActivityProvider;
  }

  @Override
  public InstructorOverlayNavigator get() {
    // Every call builds a new navigator, so nothing is cached unless the binding is scoped
    // elsewhere.
    return newInstance(appNavigatorProvider, instructorOverlayActivityProvider);
  }

  public static InstructorOverlayNavigator_Factory create(
      Provider<AppNavigator> appNavigatorProvider,
      Provider<InstructorOverlayActivity> instructorOverlayActivityProvider) {
    return new InstructorOverlayNavigator_Factory(appNavigatorProvider, instructorOverlayActivityProvider);
  }

  public static InstructorOverlayNavigator newInstance(Provider<AppNavigator> appNavigatorProvider, Provider<InstructorOverlayActivity> instructorOverlayActivityProvider) {
    // Both dependencies are resolved at construction, so the activity provider must already be
    // able to supply an instance when the navigator is requested.
    return new InstructorOverlayNavigator(appNavigatorProvider.get(), instructorOverlayActivityProvider.get());
  }
}
