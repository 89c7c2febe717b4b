package com.veltaren.android.job;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.client.UdemyPageEventsAPI;
import com.veltaren.android.dao.CourseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SendSurveyEventJob that sets the course model, page-events client
 * and ObjectMapper.
 */
public final class SendSurveyEventJob_MembersInjector implements MembersInjector<SendSurveyEventJob> {
  private final Provider<CourseModel> courseModelProvider;

  private final Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> pageEventsApiClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public SendSurveyEventJob_MembersInjector(Provider<CourseModel> courseModelProvider,
      Provider<UdemyPageEventsAPI.UdemyPageEventsAPIClient> pageEventsApiClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.courseModelProvider = courseModelProvider;
    this.pageEventsApiClientProvider = pageEventsApiClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  /**
   * Each provider is called once per injection; a null instance throws first.
   */
  @Override
  public void injectMembers(SendSurveyEventJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseModel = courseModelProvider.get();
    instance.udemyPageEventsAPIClient = pageEventsApiClientProvider.get();
    instance.mapper = objectMapperProvider.get();
  }

  /**
   * The static setters set one field each and pass a null through as given.
   */
  public static void injectCourseModel(
      SendSurveyEventJob instance, CourseModel courseModel) {
    instance.courseModel = courseModel;
  }

  public static void injectPageEventsApiClient(
      SendSurveyEventJob instance, UdemyPageEventsAPI.UdemyPageEventsAPIClient pageEventsApiClient) {
    instance.udemyPageEventsAPIClient = pageEventsApiClient;
  }

  public static void injectObjectMapper(
      SendSurveyEventJob instance, ObjectMapper objectMapper) {
    instance.mapper = objectMapper;
  }
}
