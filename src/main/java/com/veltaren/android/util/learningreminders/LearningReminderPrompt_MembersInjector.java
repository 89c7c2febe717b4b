package com.veltaren.android.util.learningreminders;

import com.veltaren.android.user.UserManager;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for LearningReminderPrompt. The target fields must stay visible to this package
 * for the direct assignments to compile.
 */
public final class LearningReminderPrompt_MembersInjector implements MembersInjector<LearningReminderPrompt> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  public LearningReminderPrompt_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider) {
    this.userManagerProvider = userManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
  }

  @Override
  public void injectMembers(LearningReminderPrompt instance) {
    // Each call resolves the providers again. Injecting the same prompt twice replaces both fields
    // with whatever the providers return then.
    injectUserManager(instance, userManagerProvider.get());
    injectSecurePreferences(instance, securePreferencesProvider.get());
  }

  public static void injectUserManager(LearningReminderPrompt instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSecurePreferences(LearningReminderPrompt instance,
      SecurePreferences securePreferences) {
    instance.securePreferences = securePreferences;
  }
}
