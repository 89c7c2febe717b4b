package com.veltaren.android.helper;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.AuthAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.UserModel;
import com.veltaren.android.data.dao.UserPermissionModel;
import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills eight UserHelper fields from providers in declaration order. Each field must stay
 * non-private and in this package for these assignments to compile.
 */
public final class UserHelper_MembersInjector implements MembersInjector<UserHelper> {
  private final Provider<UdemyAPI20.UdemyAPI20Client> clientProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<UserPermissionModel> userPermissionModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UdemyApplication> applicationProvider;

  private final Provider<SecurePreferences> preferencesProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<ZendeskHelper> zendeskHelperProvider;

  public UserHelper_MembersInjector(Provider<UdemyAPI20.UdemyAPI20Client> clientProvider,
      Provider<UserModel> userModelProvider,
      Provider<UserPermissionModel> userPermissionModelProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UdemyApplication> applicationProvider,
      Provider<SecurePreferences> preferencesProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider) {
    this.clientProvider = clientProvider;
    this.userModelProvider = userModelProvider;
    this.userPermissionModelProvider = userPermissionModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
  }

  /**
   * Every provider is asked once per call, so reinjecting replaces all eight dependencies.
   */
  @Override
  public void injectMembers(UserHelper instance) {
    instance.client = clientProvider.get();
    instance.userModel = userModelProvider.get();
    instance.userPermissionModel = userPermissionModelProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.application = applicationProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.authAnalytics = authAnalyticsProvider.get();
    instance.zendeskHelper = zendeskHelperProvider.get();
  }

  /**
   * The per-field setters let a factory inject individual fields after construction without a
   * MembersInjector instance.
   */
  public static void injectClient(UserHelper instance, UdemyAPI20.UdemyAPI20Client client) {
    instance.client = client;
  }

  public static void injectUserModel(UserHelper instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectUserPermissionModel(UserHelper instance,
      UserPermissionModel userPermissionModel) {
    instance.userPermissionModel = userPermissionModel;
  }

  public static void injectUserManager(UserHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApplication(UserHelper instance, UdemyApplication application) {
    instance.application = application;
  }

  public static void injectPreferences(UserHelper instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAuthAnalytics(UserHelper instance, AuthAnalytics authAnalytics) {
    instance.authAnalytics = authAnalytics;
  }

  public static void injectZendeskHelper(UserHelper instance, ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }
}
