package com.veltaren.android.instructor.inbox;

import com.veltaren.android.instructor.InstructorNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the navigator, message change registrar and tab refresh listener fields of
 * InboxTabFragment.
 */
public final class InboxTabFragment_MembersInjector implements MembersInjector<InboxTabFragment> {
  /**
   * This provider is kept here but not used by the field assignments below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  /**
   * This provider, like the controller provider below, is kept but not assigned to any field in
   * injectMembers.
   */
  private final Provider<InboxTabViewModel> inboxTabViewModelProvider;

  private final Provider<InboxMessageRvController> inboxMessageRvControllerProvider;

  private final Provider<InstructorNavigator> instructorNavigatorProvider;

  private final Provider<MessageChangeRegistrar> messageChangeRegistrarProvider;

  private final Provider<OnTabRefreshListener> onTabRefreshListenerProvider;

  public InboxTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider,
      Provider<InboxTabViewModel> inboxTabViewModelProvider,
      Provider<InboxMessageRvController> inboxMessageRvControllerProvider,
      Provider<InstructorNavigator> instructorNavigatorProvider,
      Provider<MessageChangeRegistrar> messageChangeRegistrarProvider,
      Provider<OnTabRefreshListener> onTabRefreshListenerProvider) {
    this.injectorProvider = injectorProvider;
    this.inboxTabViewModelProvider = inboxTabViewModelProvider;
    this.inboxMessageRvControllerProvider = inboxMessageRvControllerProvider;
    this.instructorNavigatorProvider = instructorNavigatorProvider;
    this.messageChangeRegistrarProvider = messageChangeRegistrarProvider;
    this.onTabRefreshListenerProvider = onTabRefreshListenerProvider;
  }

  /**
   * Only three fields are set. Each provider is resolved per call, so unscoped bindings give this
   * fragment its own instances.
   */
  @Override
  public void injectMembers(InboxTabFragment instance) {
    // Assignment order does not matter because none of these values depends on another.
    instance.instructorNavigator = instructorNavigatorProvider.get();
    instance.messageChangeRegistrar =
        messageChangeRegistrarProvider.get();
    instance.onTabRefreshListener = onTabRefreshListenerProvider.get();
  }

  public static void injectInstructorNavigator(InboxTabFragment instance,
      InstructorNavigator instructorNavigator) {
    instance.instructorNavigator = instructorNavigator;
  }

  /**
   * Replaces only the registrar field.
   */
  public static void injectMessageChangeRegistrar(InboxTabFragment instance,
      MessageChangeRegistrar messageChangeRegistrar) {
    instance.messageChangeRegistrar = messageChangeRegistrar;
  }

  /**
   * Replaces only the tab refresh listener field.
   */
  public static void injectOnTabRefreshListener(InboxTabFragment instance,
      OnTabRefreshListener onTabRefreshListener) {
    instance.onTabRefreshListener = onTabRefreshListener;
  }
}
