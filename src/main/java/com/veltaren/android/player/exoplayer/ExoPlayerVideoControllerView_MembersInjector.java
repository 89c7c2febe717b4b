package com.veltaren.android.player.exoplayer;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.helper.BookmarkHelper;
import com.veltaren.android.helper.PlayerHelper;
import com.veltaren.android.subview.BaseRelativeLayout_MembersInjector;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Injects the base-class members first, then this class's fields, each from its own provider.
 */
public final class ExoPlayerVideoControllerView_MembersInjector implements MembersInjector<ExoPlayerVideoControllerView> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UdemyApplication> udemyApplicationProvider;
  private final Provider<SecurePreferences> securePreferencesProvider;
  private final Provider<BookmarkHelper> bookmarkHelperProvider;
  private final Provider<PlayerHelper> playerHelperProvider;
  private final Provider<LectureAnalytics> lectureAnalyticsProvider;

  public ExoPlayerVideoControllerView_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<BookmarkHelper> bookmarkHelperProvider, Provider<PlayerHelper> playerHelperProvider, Provider<LectureAnalytics> lectureAnalyticsProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert udemyApplicationProvider != null;
    this.udemyApplicationProvider = udemyApplicationProvider;
    assert securePreferencesProvider != null;
    this.securePreferencesProvider = securePreferencesProvider;
    assert bookmarkHelperProvider != null;
    this.bookmarkHelperProvider = bookmarkHelperProvider;
    assert playerHelperProvider != null;
    this.playerHelperProvider = playerHelperProvider;
    assert lectureAnalyticsProvider != null;
    this.lectureAnalyticsProvider = lectureAnalyticsProvider;
  }

  public static MembersInjector<ExoPlayerVideoControllerView> create(Provider<EventBus> eventBusProvider, Provider<UdemyApplication> udemyApplicationProvider, Provider<SecurePreferences> securePreferencesProvider, Provider<BookmarkHelper> bookmarkHelperProvider, Provider<PlayerHelper> playerHelperProvider, Provider<LectureAnalytics> lectureAnalyticsProvider) {  
      return new ExoPlayerVideoControllerView_MembersInjector(eventBusProvider, udemyApplicationProvider, securePreferencesProvider, bookmarkHelperProvider, playerHelperProvider, lectureAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExoPlayerVideoControllerView instance) {  
    // Fails fast on a null target instead of failing partway through assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class eventBus injection runs before the field at 639, which is then assigned again
    // from the same provider.
    BaseRelativeLayout_MembersInjector.injectEventBus(instance, eventBusProvider); 
    BaseRelativeLayout_MembersInjector.injectUdemyApplication(instance, udemyApplicationProvider); 
    instance.securePreferences = securePreferencesProvider.get();  
    instance.bookmarkHelper = bookmarkHelperProvider.get();  
    instance.eventBus = eventBusProvider.get();  
    instance.playerHelper = playerHelperProvider.get();  
    instance.lectureAnalytics = lectureAnalyticsProvider.get();  
  }

  /**
   * Per-field injectors let one dependency be set without running the full injection.
   */
  public static void injectBookmarkHelper(ExoPlayerVideoControllerView instance, Provider<BookmarkHelper> bookmarkHelperProvider) {  
    instance.bookmarkHelper = bookmarkHelperProvider.get();
  }

  public static void injectEventBus(ExoPlayerVideoControllerView instance, Provider<EventBus> eventBusProvider) {  
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectPlayerHelper(ExoPlayerVideoControllerView instance, Provider<PlayerHelper> playerHelperProvider) {  
    instance.playerHelper = playerHelperProvider.get();
  }

  public static void injectLectureAnalytics(ExoPlayerVideoControllerView instance, Provider<LectureAnalytics> lectureAnalyticsProvider) {  
    instance.lectureAnalytics = lectureAnalyticsProvider.get();
  }


}
