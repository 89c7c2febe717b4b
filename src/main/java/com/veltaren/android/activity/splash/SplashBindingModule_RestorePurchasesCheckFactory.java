package com.veltaren.android.activity.splash;

import com.veltaren.android.payment.PaymentController;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Completable;

import javax.inject.Provider;

/**
 * Dagger factory for the restore-purchases check Completable, built from the payment controller
 * and the user manager.
 */
public final class SplashBindingModule_RestorePurchasesCheckFactory implements Factory<Completable> {
  private final SplashBindingModule module;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashBindingModule_RestorePurchasesCheckFactory(SplashBindingModule module,
      Provider<PaymentController> paymentControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.paymentControllerProvider = paymentControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Completable get() {
    return restorePurchasesCheck();
  }

  public Completable restorePurchasesCheck() {
    return restorePurchasesCheck(module, paymentControllerProvider.get(), userManagerProvider.get());
  }

  /**
   * A null result from module.restorePurchasesCheck throws here, so callers never receive a null
   * Completable.
   */
  public static Completable restorePurchasesCheck(SplashBindingModule module,
      PaymentController paymentController, UserManager userManager) {
    return Preconditions.checkNotNull(module.restorePurchasesCheck(paymentController, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
