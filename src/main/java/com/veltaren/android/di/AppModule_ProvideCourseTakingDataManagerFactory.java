package com.veltaren.android.di;

import com.veltaren.android.client.SurveyDataManager;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.job.JobExecuter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SurveyDataManager from a JobExecuter and an API client; the binding is named
 * CourseTakingDataManager but its type is SurveyDataManager.
 */
public final class AppModule_ProvideCourseTakingDataManagerFactory implements Factory<SurveyDataManager> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  public AppModule_ProvideCourseTakingDataManagerFactory(Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  @Override
  public SurveyDataManager get() {
    // Both providers are resolved on every get(), so reuse depends on how their bindings are
    // scoped.
    return provideInstance(jobExecuterProvider, udemyAPI20ClientProvider);
  }

  public static SurveyDataManager provideInstance(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    // The JobExecuter is fetched before the client, so any side effects of resolving them happen
    // in that order.
    return proxyProvideCourseTakingDataManager(jobExecuterProvider.get(), udemyAPI20ClientProvider.get());
  }

  public static AppModule_ProvideCourseTakingDataManagerFactory create(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new AppModule_ProvideCourseTakingDataManagerFactory(jobExecuterProvider, udemyAPI20ClientProvider);
  }

  public static SurveyDataManager proxyProvideCourseTakingDataManager(JobExecuter jobExecuter,
      UdemyAPI20.UdemyAPI20Client udemyAPI20Client) {
    // AppModule.provideCourseTakingDataManager is static, so no module instance is held; a null
    // result throws.
    return Preconditions.checkNotNull(AppModule.provideCourseTakingDataManager(jobExecuter, udemyAPI20Client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
