package com.veltaren.android.cart.enrollment;

import android.content.Context;

import com.veltaren.android.analytics.eventtracking.TrackingIdManager;
import com.veltaren.android.discover.DiscoveryCoursesRvComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EnrollmentRvController. The listener is supplied from the graph, so the
 * GetStartedClickListener binding decides which object receives clicks.
 */
public final class EnrollmentRvController_Factory implements Factory<EnrollmentRvController> {
  private final Provider<Context> context;

  private final Provider<GetStartedClickListener> listener;

  private final Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent;

  private final Provider<TrackingIdManager> trackingIdManager;

  public EnrollmentRvController_Factory(Provider<Context> context,
      Provider<GetStartedClickListener> listener,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent,
      Provider<TrackingIdManager> trackingIdManager) {
    this.context = context;
    this.listener = listener;
    this.discoveryCoursesRvComponent = discoveryCoursesRvComponent;
    this.trackingIdManager = trackingIdManager;
  }

  /**
   * Resolves all four providers on every call, so each controller gets freshly provided
   * dependencies unless the bindings are scoped.
   */
  @Override
  public EnrollmentRvController get() {
    return newInstance(context.get(), listener.get(), discoveryCoursesRvComponent.get(),
        trackingIdManager.get());
  }

  public static EnrollmentRvController_Factory create(Provider<Context> context,
      Provider<GetStartedClickListener> listener,
      Provider<DiscoveryCoursesRvComponent> discoveryCoursesRvComponent,
      Provider<TrackingIdManager> trackingIdManager) {
    return new EnrollmentRvController_Factory(context, listener, discoveryCoursesRvComponent,
        trackingIdManager);
  }

  /**
   * Argument order is context, listener, discovery courses component, tracking id manager,
   * matching the constructor.
   */
  public static EnrollmentRvController newInstance(Context context,
      GetStartedClickListener listener, DiscoveryCoursesRvComponent discoveryCoursesRvComponent,
      TrackingIdManager trackingIdManager) {
    return new EnrollmentRvController(context, listener, discoveryCoursesRvComponent,
        trackingIdManager);
  }
}
