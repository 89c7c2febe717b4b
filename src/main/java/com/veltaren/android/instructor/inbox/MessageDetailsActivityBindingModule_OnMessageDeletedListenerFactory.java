package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.inbox.details.MessageDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OnMessageChangeListener that the module derives from the current
 * MessageDetailsActivity.
 */
public final class MessageDetailsActivityBindingModule_OnMessageDeletedListenerFactory implements Factory<OnMessageChangeListener> {
  private final MessageDetailsActivityBindingModule module;

  private final Provider<MessageDetailsActivity> activityProvider;

  public MessageDetailsActivityBindingModule_OnMessageDeletedListenerFactory(
      MessageDetailsActivityBindingModule module,
      Provider<MessageDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved first and passed to the module, so the listener is tied to that
   * activity instance.
   */
  @Override
  public OnMessageChangeListener get() {
    return provideOnMessageDeletedListener(module, activityProvider.get());
  }

  /**
   * Accepts an activity the caller already has, skipping the provider.
   */
  public static OnMessageChangeListener provideOnMessageDeletedListener(
      MessageDetailsActivityBindingModule instance, MessageDetailsActivity activity) {
    // A null listener from the module throws here, so injected code never receives a null
    // listener.
    return Preconditions.checkNotNull(instance.createOnMessageDeletedListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
