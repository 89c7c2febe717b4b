package com.veltaren.android.featured;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaren.android.payment.PaymentController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets three fields directly on the fragment; the android injector, view model and controller
 * providers are held but not used in injectMembers.
 */
public final class FeaturedFragment_MembersInjector implements MembersInjector<FeaturedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeaturedViewModel> viewModelProvider;

  private final Provider<FeaturedRvController> rvControllerProvider;

  private final Provider<OnFeaturedItemListener> itemListenerProvider;

  private final Provider<RecyclerView.OnScrollListener> scrollListenerProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  public FeaturedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeaturedViewModel> viewModelProvider,
      Provider<FeaturedRvController> rvControllerProvider,
      Provider<OnFeaturedItemListener> itemListenerProvider,
      Provider<RecyclerView.OnScrollListener> scrollListenerProvider,
      Provider<PaymentController> paymentControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.rvControllerProvider = rvControllerProvider;
    this.itemListenerProvider = itemListenerProvider;
    this.scrollListenerProvider = scrollListenerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  @Override
  public void injectMembers(FeaturedFragment instance) {
    // Each call asks every provider for a value, so unscoped bindings produce new objects on each
    // injection.
    injectItemListener(instance, itemListenerProvider.get());
    injectScrollListener(instance, scrollListenerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }

  /**
   * Static helpers so one field can be set without building the whole injector.
   */
  public static void injectItemListener(FeaturedFragment instance,
      OnFeaturedItemListener itemListener) {
    instance.itemListener = itemListener;
  }

  public static void injectScrollListener(FeaturedFragment instance,
      RecyclerView.OnScrollListener scrollListener) {
    instance.scrollListener = scrollListener;
  }

  public static void injectPaymentController(FeaturedFragment instance,
      PaymentController paymentController) {
    instance.paymentController = paymentController;
  }
}
