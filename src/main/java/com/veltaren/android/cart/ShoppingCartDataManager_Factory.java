package com.veltaren.android.cart;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.data.dao.ShoppingModel;
import com.veltaren.android.datadog.EnrollmentDatadogLogger;
import com.veltaren.android.payment.PaymentController;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ShoppingCartDataManager from seven dependencies, with a new instance on each call.
 */
public final class ShoppingCartDataManager_Factory implements Factory {
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  private final Provider<ShoppingModel> shoppingModelProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<PaymentController> paymentControllerProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider;

  /**
   * Providers are stored in the same order as the constructor parameters, so adding a dependency
   * means updating the fields, this constructor, create and newShoppingCartDataManager together.
   */
  public ShoppingCartDataManager_Factory(Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<ShoppingModel> shoppingModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseModel> courseModelProvider, Provider<UserManager> userManagerProvider,
      Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider) {
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
    this.shoppingModelProvider = shoppingModelProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.paymentControllerProvider = paymentControllerProvider;
    this.courseModelProvider = courseModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.enrollmentDatadogLoggerProvider = enrollmentDatadogLoggerProvider;
  }

  @Override
  public Object get() {
    return provideInstance();
  }

  public ShoppingCartDataManager provideInstance() {
    // Dependencies are resolved on every call, in the constructor's parameter order; if any
    // provider fails, no manager is built.
    return newShoppingCartDataManager(udemyAPI20ClientProvider.get(), shoppingModelProvider.get(), securePreferencesProvider.get(), paymentControllerProvider.get(), courseModelProvider.get(), userManagerProvider.get(), enrollmentDatadogLoggerProvider.get());
  }

  public static ShoppingCartDataManager_Factory create(
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
      Provider<ShoppingModel> shoppingModelProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<PaymentController> paymentControllerProvider,
      Provider<CourseModel> courseModelProvider, Provider<UserManager> userManagerProvider,
      Provider<EnrollmentDatadogLogger> enrollmentDatadogLoggerProvider) {
    return new ShoppingCartDataManager_Factory(udemyAPI20ClientProvider, shoppingModelProvider, securePreferencesProvider, paymentControllerProvider, courseModelProvider, userManagerProvider, enrollmentDatadogLoggerProvider);
  }

  /**
   * The argument order must match the ShoppingCartDataManager constructor exactly, because several
   * parameters could be confused if their order changed.
   */
  public static ShoppingCartDataManager newShoppingCartDataManager(UdemyAPI20.UdemyAPI20Client udemyAPI20Client,
      ShoppingModel shoppingModel, SecurePreferences securePreferences,
      PaymentController paymentController, CourseModel courseModel, UserManager userManager,
      EnrollmentDatadogLogger enrollmentDatadogLogger) {
    return new ShoppingCartDataManager(udemyAPI20Client, shoppingModel, securePreferences, paymentController, courseModel, userManager, enrollmentDatadogLogger);
  }
}
