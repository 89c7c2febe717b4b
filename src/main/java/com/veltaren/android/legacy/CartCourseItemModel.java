package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.pricing.PriceViewedListener;

/**
 * Epoxy data-binding model of a course row of the cart's see-all list (saved for later or wishlist): image,
 * title, instructor, price (reported once viewed); clicks on the row, its add-to-cart and remove buttons and its enrol button.
 */
public class CartCourseItemModel extends DataBindingEpoxyModel {
  private Long itemId;

  private Boolean userSubscribed;

  private Boolean inUserSubscription;

  private String image;

  private String title;

  private String instructorTitle;

  private View.OnClickListener savedForLaterOrWishListClickListener;

  private View.OnClickListener enrollmentClickListener;

  private Long courseId;

  private CoursePriceInfo priceInfo;

  private String trackingId;

  private PriceViewedListener priceViewedListener;

  private OnModelVisibilityChangedListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> impressionListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_cart_course_item;
  }

  public CartCourseItemModel setItemId(Long itemId) {
    // onMutation() runs before the field changes so Epoxy can flag a change made after the model
    // was added to a controller. Every setter here keeps that order.
    onMutation();
    this.itemId = itemId;
    return this;
  }

  public Long getItemId() {
    return itemId;
  }

  public CartCourseItemModel setUserSubscribed(Boolean userSubscribed) {
    onMutation();
    this.userSubscribed = userSubscribed;
    return this;
  }

  public Boolean getUserSubscribed() {
    return userSubscribed;
  }

  public CartCourseItemModel setInUserSubscription(Boolean inUserSubscription) {
    onMutation();
    this.inUserSubscription = inUserSubscription;
    return this;
  }

  public Boolean getInUserSubscription() {
    return inUserSubscription;
  }

  public CartCourseItemModel setImage(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  public CartCourseItemModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public CartCourseItemModel setInstructorTitle(String instructorTitle) {
    onMutation();
    this.instructorTitle = instructorTitle;
    return this;
  }

  public String getInstructorTitle() {
    return instructorTitle;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CartCourseItemModel setSavedForLaterOrWishListClickListener(final OnModelClickListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> savedForLaterOrWishListClickListener) {
    onMutation();
    // A null listener stays null, so the row is bound with no click handler rather than a wrapper
    // around nothing.
    this.savedForLaterOrWishListClickListener = savedForLaterOrWishListClickListener == null ? null : new WrappedEpoxyModelClickListener(savedForLaterOrWishListClickListener);
    return this;
  }

  public CartCourseItemModel setSavedForLaterOrWishListClickListener(final View.OnClickListener savedForLaterOrWishListClickListener) {
    onMutation();
    this.savedForLaterOrWishListClickListener = savedForLaterOrWishListClickListener;
    return this;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CartCourseItemModel setEnrollmentClickListener(final OnModelClickListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> enrollmentClickListener) {
    onMutation();
    this.enrollmentClickListener = enrollmentClickListener == null ? null : new WrappedEpoxyModelClickListener(enrollmentClickListener);
    return this;
  }

  public CartCourseItemModel setEnrollmentClickListener(final View.OnClickListener enrollmentClickListener) {
    onMutation();
    this.enrollmentClickListener = enrollmentClickListener;
    return this;
  }

  public CartCourseItemModel setCourseId(Long courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  public Long getCourseId() {
    return courseId;
  }

  public CartCourseItemModel setPriceInfo(CoursePriceInfo priceInfo) {
    onMutation();
    this.priceInfo = priceInfo;
    return this;
  }

  public CoursePriceInfo getPriceInfo() {
    return priceInfo;
  }

  public CartCourseItemModel setTrackingId(String trackingId) {
    onMutation();
    this.trackingId = trackingId;
    return this;
  }

  public String getTrackingId() {
    return trackingId;
  }

  public CartCourseItemModel setPriceViewedListener(PriceViewedListener priceViewedListener) {
    onMutation();
    this.priceViewedListener = priceViewedListener;
    return this;
  }

  public PriceViewedListener getPriceViewedListener() {
    return priceViewedListener;
  }

  public CartCourseItemModel setImpressionListener(final OnModelVisibilityChangedListener<CartCourseItemModel, DataBindingEpoxyModel.DataBindingHolder> impressionListener) {
    onMutation();
    this.impressionListener = impressionListener;
    return this;
  }

  /**
   * The id overrides only narrow the return type, so an id call can sit anywhere in a chain of
   * setters.
   */
  @Override
  public CartCourseItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartCourseItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CartCourseItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The booleans returned by setVariable are ignored, so a variable the layout does not declare is
   * skipped silently. The impression listener is not bound here; it is reached through
   * onVisibilityChanged.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.itemId, itemId);
    binding.setVariable(BR.userSubscribed, userSubscribed);
    binding.setVariable(BR.inUserSubscription, inUserSubscription);
    binding.setVariable(BR.image, image);
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.instructorTitle, instructorTitle);
    binding.setVariable(BR.savedForLaterOrWishListClickListener, savedForLaterOrWishListClickListener);
    binding.setVariable(BR.enrollmentClickListener, enrollmentClickListener);
    binding.setVariable(BR.courseId, courseId);
    binding.setVariable(BR.priceInfo, priceInfo);
    binding.setVariable(BR.trackingId, trackingId);
    binding.setVariable(BR.priceViewedListener, priceViewedListener);
  }

  /**
   * Hands visibility changes to the impression listener, when one is set.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The impression listener is called before the base class handles the same visibility change.
    if (impressionListener != null) {
      impressionListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartCourseItemModel) || !super.equals(o)) {
      return false;
    }
    CartCourseItemModel that = (CartCourseItemModel) o;
    if (!java.util.Objects.equals(itemId, that.itemId)) {
      return false;
    }
    if (!java.util.Objects.equals(userSubscribed, that.userSubscribed)) {
      return false;
    }
    if (!java.util.Objects.equals(inUserSubscription, that.inUserSubscription)) {
      return false;
    }
    if (!java.util.Objects.equals(image, that.image)) {
      return false;
    }
    if (!java.util.Objects.equals(title, that.title)) {
      return false;
    }
    if (!java.util.Objects.equals(instructorTitle, that.instructorTitle)) {
      return false;
    }
    if (!java.util.Objects.equals(courseId, that.courseId)) {
      return false;
    }
    if (!java.util.Objects.equals(priceInfo, that.priceInfo)) {
      return false;
    }
    if (!java.util.Objects.equals(trackingId, that.trackingId)) {
      return false;
    }
    // The price-viewed listener is compared with equals, unlike the click listeners below.
    if (!java.util.Objects.equals(priceViewedListener, that.priceViewedListener)) {
      return false;
    }
    // Click listeners count only by whether they are set. Replacing one non-null listener with
    // another leaves the models equal, so Epoxy may not rebind the row. The impression listener is
    // not compared at all.
    if ((savedForLaterOrWishListClickListener == null) != (that.savedForLaterOrWishListClickListener == null)) {
      return false;
    }
    if ((enrollmentClickListener == null) != (that.enrollmentClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This must agree with equals, so each click listener adds only 1 or 0. For example, with
    // every other part fixed, setting the enrollment listener raises the result by exactly 1.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(itemId);
    result = 31 * result + java.util.Objects.hashCode(userSubscribed);
    result = 31 * result + java.util.Objects.hashCode(inUserSubscription);
    result = 31 * result + java.util.Objects.hashCode(image);
    result = 31 * result + java.util.Objects.hashCode(title);
    result = 31 * result + java.util.Objects.hashCode(instructorTitle);
    result = 31 * result + java.util.Objects.hashCode(courseId);
    result = 31 * result + java.util.Objects.hashCode(priceInfo);
    result = 31 * result + java.util.Objects.hashCode(trackingId);
    result = 31 * result + java.util.Objects.hashCode(priceViewedListener);
    result = 31 * result + (savedForLaterOrWishListClickListener != null ? 1 : 0);
    result = 31 * result + (enrollmentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click and impression listeners are left out of the text.
    return "CartCourseItemModel{"
        + "itemId=" + itemId
        + ", userSubscribed=" + userSubscribed
        + ", inUserSubscription=" + inUserSubscription
        + ", image=" + image
        + ", title=" + title
        + ", instructorTitle=" + instructorTitle
        + ", courseId=" + courseId
        + ", priceInfo=" + priceInfo
        + ", trackingId=" + trackingId
        + ", priceViewedListener=" + priceViewedListener
        + "}" + super.toString();
  }
}
