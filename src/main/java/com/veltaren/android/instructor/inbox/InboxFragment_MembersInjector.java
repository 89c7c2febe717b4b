package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.core.data.InstructorPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of InboxFragment: the message change registrar and the instructor
 * preferences.
 */
public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  /**
   * This provider is kept but not read in injectMembers below, so its injection target is not set
   * by this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<MessageChangeRegistrar> messageChangeRegistrarProvider;

  private final Provider<InstructorPreferences> instructorPreferencesProvider;

  public InboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<MessageChangeRegistrar> messageChangeRegistrarProvider,
      Provider<InstructorPreferences> instructorPreferencesProvider) {
    this.injectorProvider = injectorProvider;
    this.messageChangeRegistrarProvider = messageChangeRegistrarProvider;
    this.instructorPreferencesProvider = instructorPreferencesProvider;
  }

  /**
   * Overwrites both fields on every call. They are null until this runs, so the fragment must not
   * read them before injection.
   */
  @Override
  public void injectMembers(InboxFragment instance) {
    instance.messageChangeRegistrar =
        messageChangeRegistrarProvider.get();
    instance.instructorPreferences = instructorPreferencesProvider.get();
  }

  /**
   * Sets a single field, so code can supply the registrar without going through the providers.
   */
  public static void injectMessageChangeRegistrar(InboxFragment instance,
      MessageChangeRegistrar messageChangeRegistrar) {
    instance.messageChangeRegistrar = messageChangeRegistrar;
  }

  /**
   * Sets only the preferences field and leaves the registrar as it was.
   */
  public static void injectInstructorPreferences(InboxFragment instance,
      InstructorPreferences instructorPreferences) {
    instance.instructorPreferences = instructorPreferences;
  }
}
