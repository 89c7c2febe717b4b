package com.veltaren.android.di;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.SurveyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SurveyViewModel from the same two dependencies as the SurveyDataManager factory.
 */
public final class AppModule_ProvideSurveyViewModelFactory implements Factory<SurveyViewModel> {
  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

  public AppModule_ProvideSurveyViewModelFactory(Provider<JobExecuter> jobExecuterProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    this.jobExecuterProvider = jobExecuterProvider;
    this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
  }

  @Override
  public SurveyViewModel get() {
    // Resolves both providers on each call, so every get() may produce a new view model.
    return provideInstance(jobExecuterProvider, udemyAPI20ClientProvider);
  }

  public static SurveyViewModel provideInstance(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return proxyProvideSurveyViewModel(jobExecuterProvider.get(), udemyAPI20ClientProvider.get());
  }

  public static AppModule_ProvideSurveyViewModelFactory create(Provider<JobExecuter> jobExecuterProvider, Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
    return new AppModule_ProvideSurveyViewModelFactory(jobExecuterProvider, udemyAPI20ClientProvider);
  }

  public static SurveyViewModel proxyProvideSurveyViewModel(JobExecuter jobExecuter,
      UdemyAPI20.UdemyAPI20Client udemyAPI20Client) {
    // A static module method means no AppModule instance is needed; a null result throws with this
    // message.
    return Preconditions.checkNotNull(AppModule.provideSurveyViewModel(jobExecuter, udemyAPI20Client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
