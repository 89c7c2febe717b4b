package com.veltaren.android.job;

import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.service.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two job fields; providers are stored in constructor order, download manager first.
 */
public final class CheckFileSystemJob_MembersInjector implements MembersInjector<CheckFileSystemJob> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<CourseModel> courseModelProvider;

  public static MembersInjector<CheckFileSystemJob> create(Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseModel> courseModelProvider) {
    return new CheckFileSystemJob_MembersInjector(downloadManagerProvider, courseModelProvider);
  }

  public CheckFileSystemJob_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<CourseModel> courseModelProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.courseModelProvider = courseModelProvider;
  }

  /**
   * Plain field assignment; because the job field is set after construction, it is null until
   * injection runs.
   */
  public static void injectDownloadManager(CheckFileSystemJob instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectCourseModel(CheckFileSystemJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  @Override
  public void injectMembers(CheckFileSystemJob instance) {
    instance.downloadManager = downloadManagerProvider.get();
    instance.courseModel = courseModelProvider.get();
  }
}
