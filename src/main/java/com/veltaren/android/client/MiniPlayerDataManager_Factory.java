package com.veltaren.android.client;

import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.dao.LectureModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory building a new MiniPlayerDataManager from course and lecture models and the API
 * 2.0 client on each get().
 */
public final class MiniPlayerDataManager_Factory implements Factory<MiniPlayerDataManager> {
  private final Provider<CourseModel> courseModel;

  private final Provider<LectureModel> lectureModel;

  private final Provider<UdemyAPI20.UdemyAPI20Client> client;

  public MiniPlayerDataManager_Factory(Provider<CourseModel> courseModel,
      Provider<LectureModel> lectureModel, Provider<UdemyAPI20.UdemyAPI20Client> client) {
    this.courseModel = courseModel;
    this.lectureModel = lectureModel;
    this.client = client;
  }

  @Override
  public MiniPlayerDataManager get() {
    return newInstance(courseModel.get(), lectureModel.get(), client.get());
  }

  public static MiniPlayerDataManager_Factory create(Provider<CourseModel> courseModel,
      Provider<LectureModel> lectureModel, Provider<UdemyAPI20.UdemyAPI20Client> client) {
    return new MiniPlayerDataManager_Factory(courseModel, lectureModel, client);
  }

  /**
   * Direct construction path; the argument order matches the MiniPlayerDataManager constructor.
   */
  public static MiniPlayerDataManager newInstance(CourseModel courseModel,
      LectureModel lectureModel, UdemyAPI20.UdemyAPI20Client client) {
    return new MiniPlayerDataManager(courseModel, lectureModel, client);
  }
}
