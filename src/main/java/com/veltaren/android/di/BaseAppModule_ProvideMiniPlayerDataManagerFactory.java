package com.veltaren.android.di;

import com.veltaren.android.client.MiniPlayerDataManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.LectureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MiniPlayerDataManager from a LectureModel and the UdemyAPI20Client, both resolved
 * lazily on each get().
 */
public final class BaseAppModule_ProvideMiniPlayerDataManagerFactory implements Factory<MiniPlayerDataManager> {
  private final BaseAppModule module;

  private final Provider<LectureModel> lectureModelProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  public BaseAppModule_ProvideMiniPlayerDataManagerFactory(BaseAppModule module,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    this.module = module;
    this.lectureModelProvider = lectureModelProvider;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  @Override
  public MiniPlayerDataManager get() {
    return provideInstance(module, lectureModelProvider, udemyAPI20ClientProvider);
  }

  public static MiniPlayerDataManager provideInstance(BaseAppModule module,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    // The lecture model is resolved before the API client; if resolving it throws, the client is
    // not requested.
    return proxyProvideMiniPlayerDataManager(module, lectureModelProvider.get(), udemyAPI20ClientProvider.get());
  }

  public static BaseAppModule_ProvideMiniPlayerDataManagerFactory create(BaseAppModule module,
      Provider<LectureModel> lectureModelProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new BaseAppModule_ProvideMiniPlayerDataManagerFactory(module, lectureModelProvider, udemyAPI20ClientProvider);
  }

  /**
   * Argument order must match provideMiniPlayerDataManager: lecture model first, then the client.
   */
  public static MiniPlayerDataManager proxyProvideMiniPlayerDataManager(BaseAppModule instance,
      LectureModel lectureModel, UdemyAPI20.UdemyAPI20Client udemyAPI20Client) {
    // A null from the module method fails here instead of being injected.
    return Preconditions.checkNotNull(instance.provideMiniPlayerDataManager(lectureModel, udemyAPI20Client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
