package com.veltaren.android.player;

import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoControllerView_MembersInjector
    implements MembersInjector<VideoControllerView> {
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<BookmarkHelper> bookmarkHelperProvider;
  private final Provider<EventBus> eventBusProvider;

  public VideoControllerView_MembersInjector(
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<EventBus> eventBusProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;  
    assert bookmarkHelperProvider != null;
    this.bookmarkHelperProvider = bookmarkHelperProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoControllerView> create(
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<BookmarkHelper> bookmarkHelperProvider,
      Provider<EventBus> eventBusProvider) {
    return new VideoControllerView_MembersInjector(
        securePreferencesProvider, bookmarkHelperProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(VideoControllerView instance) {
    // A null target is rejected explicitly instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.securePreferences = securePreferencesProvider.get();
    instance.bookmarkHelper = bookmarkHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Each static helper sets a single field from its provider.
   */
  public static void injectSecurePreferences(
      VideoControllerView instance, Provider<SecurePreferences> securePreferencesProvider) {
    instance.securePreferences = securePreferencesProvider.get();
  }

  public static void injectBookmarkHelper(
      VideoControllerView instance, Provider<BookmarkHelper> bookmarkHelperProvider) {
    instance.bookmarkHelper = bookmarkHelperProvider.get();
  }

  public static void injectEventBus(
      VideoControllerView instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
