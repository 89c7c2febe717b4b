package com.veltaren.android.client;

import com.veltaren.android.coursetaking.CourseTakingDataManager;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() resolves six providers in constructor order and builds a new
 * VideoDataManager each time.
 */
public final class VideoDataManager_Factory implements Factory<VideoDataManager> {
  private final Provider<LectureModel> lectureModel;

  private final Provider<CourseTakingDataManager> courseTakingDataManager;

  private final Provider<DownloadManager> downloadManager;

  private final Provider<JobExecuter> jobExecuter;

  private final Provider<UserManager> userManager;

  private final Provider<UdemyAPI20.UdemyAPI20Client> client;

  public VideoDataManager_Factory(Provider<LectureModel> lectureModel,
      Provider<CourseTakingDataManager> courseTakingDataManager,
      Provider<DownloadManager> downloadManager, Provider<JobExecuter> jobExecuter,
      Provider<UserManager> userManager, Provider<UdemyAPI20.UdemyAPI20Client> client) {
    this.lectureModel = lectureModel;
    this.courseTakingDataManager = courseTakingDataManager;
    this.downloadManager = downloadManager;
    this.jobExecuter = jobExecuter;
    this.userManager = userManager;
    this.client = client;
  }

  @Override
  public VideoDataManager get() {
    return newInstance(lectureModel.get(), courseTakingDataManager.get(), downloadManager.get(), jobExecuter.get(), userManager.get(), client.get());
  }

  public static VideoDataManager_Factory create(Provider<LectureModel> lectureModel,
      Provider<CourseTakingDataManager> courseTakingDataManager,
      Provider<DownloadManager> downloadManager, Provider<JobExecuter> jobExecuter,
      Provider<UserManager> userManager, Provider<UdemyAPI20.UdemyAPI20Client> client) {
    return new VideoDataManager_Factory(lectureModel, courseTakingDataManager, downloadManager, jobExecuter, userManager, client);
  }

  /**
   * Static construction path. The parameter order must match the VideoDataManager constructor; the
   * two JobExecuter and UserManager types differ, so a swap of those would not compile.
   */
  public static VideoDataManager newInstance(LectureModel lectureModel,
      CourseTakingDataManager courseTakingDataManager, DownloadManager downloadManager,
      JobExecuter jobExecuter, UserManager userManager, UdemyAPI20.UdemyAPI20Client client) {
    return new VideoDataManager(lectureModel, courseTakingDataManager, downloadManager, jobExecuter, userManager, client);
  }
}
