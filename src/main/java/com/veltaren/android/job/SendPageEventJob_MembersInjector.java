package com.veltaren.android.job;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.util.SecurePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the four injected fields of a SendPageEventJob from their providers.
 */
public final class SendPageEventJob_MembersInjector implements MembersInjector<SendPageEventJob> {
  private final Provider<LectureModel> lectureModel;
  private final Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> udemyPageEventsAPIClient;
  private final Provider<UdemyApplication> udemyApplication;
  private final Provider<SecurePreferences> securePreferences;

  public SendPageEventJob_MembersInjector(Provider<LectureModel> lectureModel,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> udemyPageEventsAPIClient,
      Provider<UdemyApplication> udemyApplication, Provider<SecurePreferences> securePreferences) {
    // These checks run only with assertions enabled. Otherwise a null provider goes unnoticed
    // until injection, where get() throws.
    assert lectureModel != null;
    this.lectureModel = lectureModel;
    assert udemyPageEventsAPIClient != null;
    this.udemyPageEventsAPIClient = udemyPageEventsAPIClient;
    assert udemyApplication != null;
    this.udemyApplication = udemyApplication;
    assert securePreferences != null;
    this.securePreferences = securePreferences;
  }

  public static MembersInjector<SendPageEventJob> create(Provider<LectureModel> lectureModel,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> udemyPageEventsAPIClient,
      Provider<UdemyApplication> udemyApplication, Provider<SecurePreferences> securePreferences) {
    return new SendPageEventJob_MembersInjector(lectureModel, udemyPageEventsAPIClient, udemyApplication, securePreferences);
  }

  @Override
  public void injectMembers(SendPageEventJob instance) {
    // Throws before any assignment, so a null job is never left partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection; scoping alone decides whether jobs share one
    // client or model.
    instance.lectureModel = lectureModel.get();
    instance.udemyPageEventsAPIClient = udemyPageEventsAPIClient.get();
    instance.udemyApplication = udemyApplication.get();
    instance.securePreferences = securePreferences.get();
  }

  /**
   * The static setters fill one field each, for callers that inject fields one at a time. Unlike
   * injectMembers they do not check the job for null.
   */
  public static void injectLectureModel(SendPageEventJob instance,
      Provider<LectureModel> lectureModel) {
    instance.lectureModel = lectureModel.get();
  }

  public static void injectUdemyPageEventsAPIClient(SendPageEventJob instance,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> udemyPageEventsAPIClient) {
    instance.udemyPageEventsAPIClient = udemyPageEventsAPIClient.get();
  }

  public static void injectUdemyApplication(SendPageEventJob instance,
      Provider<UdemyApplication> udemyApplication) {
    instance.udemyApplication = udemyApplication.get();
  }

  public static void injectSecurePreferences(SendPageEventJob instance,
      Provider<SecurePreferences> securePreferences) {
    instance.securePreferences = securePreferences.get();
  }
}
