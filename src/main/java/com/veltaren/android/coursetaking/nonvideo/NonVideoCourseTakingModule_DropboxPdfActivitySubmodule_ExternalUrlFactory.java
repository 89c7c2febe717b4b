package com.veltaren.android.coursetaking.nonvideo;

import com.veltaren.android.coursetaking.nonvideo.ebook.dropbox.DropboxPdfActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the external URL string, which is derived from the current DropboxPdfActivity.
 */
public final class NonVideoCourseTakingModule_DropboxPdfActivitySubmodule_ExternalUrlFactory implements Factory {
  private final Provider<DropboxPdfActivity> dropboxPdfActivityProvider;

  public NonVideoCourseTakingModule_DropboxPdfActivitySubmodule_ExternalUrlFactory(
      Provider<DropboxPdfActivity> dropboxPdfActivityProvider) {
    this.dropboxPdfActivityProvider = dropboxPdfActivityProvider;
  }

  /**
   * Untyped entry point required by the raw Factory. It delegates to the String-returning method.
   */
  @Override
  public Object get() {
    return getExternalUrl();
  }

  /**
   * Resolves the activity from its provider on every call, so each call reads the URL from the
   * current activity.
   */
  public String getExternalUrl() {
    return proxyProvideExternalUrl(dropboxPdfActivityProvider.get());
  }

  /**
   * Proxies {@link NonVideoCourseTakingModule.DropboxPdfActivitySubmodule#getDropboxPath(DropboxPdfActivity)}.
   */
  public static String proxyProvideExternalUrl(DropboxPdfActivity instance) {
    // A null from getDropboxPath throws a NullPointerException carrying this message, so a
    // null never reaches the injection site.
    return Preconditions.checkNotNull(NonVideoCourseTakingModule.DropboxPdfActivitySubmodule.getDropboxPath(instance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
