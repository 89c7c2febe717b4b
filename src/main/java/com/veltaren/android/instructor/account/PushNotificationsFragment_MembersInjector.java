package com.veltaren.android.instructor.account;

import com.veltaren.android.instructor.InstructorNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Only the navigator has a static setter here; the other two providers are kept for the fragment's
 * remaining injected fields.
 */
public final class PushNotificationsFragment_MembersInjector implements MembersInjector<PushNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PushNotificationSettingViewModel> viewModelProvider;

  private final Provider<InstructorNavigator> navigatorProvider;

  /**
   * Argument order is fixed: child injector, view model, navigator.
   */
  public PushNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PushNotificationSettingViewModel> viewModelProvider,
      Provider<InstructorNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PushNotificationsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field write, so navigator must stay a non-private field on the fragment; no null check
   * is applied.
   */
  public static void injectNavigator(PushNotificationsFragment instance,
      InstructorNavigator navigator) {
    instance.navigator = navigator;
  }
}
