package com.veltaren.android.activity.splash;

import com.veltaren.android.CombinedDeepLinkActivity;

import dagger.android.AndroidInjector;

/**
 * Holder for the subcomponent that injects CombinedDeepLinkActivity through AndroidInjector.
 */
public abstract class MarketplaceSplashModule_DeepLinkActivity {
  public interface CombinedDeepLinkActivitySubcomponent extends AndroidInjector<CombinedDeepLinkActivity> {
    interface Factory extends AndroidInjector.Factory<CombinedDeepLinkActivity> {}
  }
}
