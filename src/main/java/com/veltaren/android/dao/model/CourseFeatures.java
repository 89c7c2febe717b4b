package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Permission flags from the course JSON. A missing flag stays false.
 */
public class CourseFeatures {

  protected boolean reviewsCreate;

  protected boolean discussionsCreate;

  protected boolean enroll;

  protected boolean discussionsView;

  protected boolean reviewsView;

  @JsonProperty("reviews_create")
  public boolean getReviewsCreate() {
    return reviewsCreate;
  }

  @JsonProperty("reviews_create")
  public void setReviewsCreate(boolean reviewsCreate) {
    this.reviewsCreate = reviewsCreate;
  }

  @JsonProperty("discussions_create")
  public boolean getDiscussionsCreate() {
    return discussionsCreate;
  }

  @JsonProperty("discussions_create")
  public void setDiscussionsCreate(boolean discussionsCreate) {
    this.discussionsCreate = discussionsCreate;
  }

  /**
   * There is no JSON name mapping here, so Jackson's default property name "enroll" applies.
   */
  public boolean getEnroll() {
    return enroll;
  }

  public void setEnroll(boolean enroll) {
    this.enroll = enroll;
  }

  @JsonProperty("discussions_view")
  public boolean getDiscussionsView() {
    return discussionsView;
  }

  @JsonProperty("discussions_view")
  public void setDiscussionsView(boolean discussionsView) {
    this.discussionsView = discussionsView;
  }

  @JsonProperty("reviews_view")
  public boolean getReviewsView() {
    return reviewsView;
  }

  @JsonProperty("reviews_view")
  public void setReviewsView(boolean reviewsView) {
    this.reviewsView = reviewsView;
  }

}
