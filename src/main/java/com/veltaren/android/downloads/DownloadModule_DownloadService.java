package com.veltaren.android.downloads;

import dagger.android.AndroidInjector;

public abstract class DownloadModule_DownloadService {
  /**
   * Subcomponent that injects a DownloadService via dagger-android.
   */
  public interface DownloadServiceSubcomponent extends AndroidInjector<DownloadService> {
    interface Factory extends AndroidInjector.Factory<DownloadService> {}
  }
}
