package com.veltaren.android.coursetaking.curriculum;

import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.data.dao.CourseModel;
import com.veltaren.android.data.dao.LectureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the fields of FetchSubscriberCurriculumJob. A job is not built through constructor
 * injection, so its dependencies are set after construction and before it runs.
 */
public final class CurriculumDataManager_FetchSubscriberCurriculumJob_MembersInjector implements MembersInjector<CurriculumDataManager.FetchSubscriberCurriculumJob> {
  private final Provider<CurriculumDataManager> curriculumDataManagerProvider;

  /**
   * Refers to the nested client type UdemyAPI20.UdemyAPI20Client, not the outer UdemyAPI20 type.
   */
  private final Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider;

  private final Provider<JobExecuter> jobExecuterProvider;

  private final Provider<CourseModel> courseModelProvider;

  private final Provider<LectureModel> lectureModelProvider;

  /**
   * Parameter order must match the field order above. The course and lecture model providers have
   * distinct types, so a swap there would fail to compile, but reordering still changes the
   * contract of this constructor.
   */
  public CurriculumDataManager_FetchSubscriberCurriculumJob_MembersInjector(
      Provider<CurriculumDataManager> curriculumDataManagerProvider,
      Provider<UdemyAPI20.UdemyAPI20Client> udemyApiClientProvider,
      Provider<JobExecuter> jobExecuterProvider,
      Provider<CourseModel> courseModelProvider,
      Provider<LectureModel> lectureModelProvider) {
    this.curriculumDataManagerProvider = curriculumDataManagerProvider;
    this.udemyApiClientProvider = udemyApiClientProvider;
    this.jobExecuterProvider = jobExecuterProvider;
    this.courseModelProvider = courseModelProvider;
    this.lectureModelProvider = lectureModelProvider;
  }

  @Override
  public void injectMembers(CurriculumDataManager.FetchSubscriberCurriculumJob instance) {
    setCurriculumDataManager(instance, curriculumDataManagerProvider.get());
    setUdemyAPI20Client(instance, udemyApiClientProvider.get());
    setJobExecuter(instance, jobExecuterProvider.get());
    setCourseModel(instance, courseModelProvider.get());
    setLectureModel(instance, lectureModelProvider.get());
  }

  /**
   * Each static setter assigns exactly one job field and checks nothing. A field whose setter is
   * never called stays null until the job reads it.
   */
  public static void setCurriculumDataManager(CurriculumDataManager.FetchSubscriberCurriculumJob instance,
      CurriculumDataManager curriculumDataManager) {
    instance.curriculumDataManager = curriculumDataManager;
  }

  /**
   * The setter name uses the API20 casing of the client type, which differs from the field name
   * udemyApiClientProvider.
   */
  public static void setUdemyAPI20Client(CurriculumDataManager.FetchSubscriberCurriculumJob instance,
      UdemyAPI20.UdemyAPI20Client udemyAPI20Client) {
    instance.udemyAPI20Client = udemyAPI20Client;
  }

  public static void setJobExecuter(CurriculumDataManager.FetchSubscriberCurriculumJob instance,
      JobExecuter jobExecuter) {
    instance.jobExecuter = jobExecuter;
  }

  public static void setCourseModel(CurriculumDataManager.FetchSubscriberCurriculumJob instance,
      CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void setLectureModel(CurriculumDataManager.FetchSubscriberCurriculumJob instance,
      LectureModel lectureModel) {
    instance.lectureModel = lectureModel;
  }
}
