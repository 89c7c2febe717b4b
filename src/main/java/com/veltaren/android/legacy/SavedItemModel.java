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
 * Epoxy data-binding model of a saved-for-later or wishlist course row of the cart; its type says which list.
 */
public class SavedItemModel extends DataBindingEpoxyModel {
  private String image;

  /**
   * The Boolean fields may be null, and null is not equal to false, so an unset flag and a false
   * flag are different states to equals.
   */
  private Boolean isUserSubscribed;

  private Boolean isInUserSubscription;

  private String title;

  private String instructorTitle;

  private Long courseId;

  private CoursePriceInfo priceInfo;

  private PriceViewedListener priceViewedListener;

  private Boolean isLast;

  private String trackingId;

  private String type;

  private View.OnClickListener clickListener;

  private View.OnClickListener enrollmentClickListener;

  private OnModelVisibilityChangedListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> onImpressionListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_saved_item;
  }

  public SavedItemModel image(String image) {
    // Every setter calls onMutation first, so Epoxy can reject a change made after the model was
    // added to a controller.
    onMutation();
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  public SavedItemModel isUserSubscribed(Boolean isUserSubscribed) {
    onMutation();
    this.isUserSubscribed = isUserSubscribed;
    return this;
  }

  public Boolean getIsUserSubscribed() {
    return isUserSubscribed;
  }

  public SavedItemModel isInUserSubscription(Boolean isInUserSubscription) {
    onMutation();
    this.isInUserSubscription = isInUserSubscription;
    return this;
  }

  public Boolean getIsInUserSubscription() {
    return isInUserSubscription;
  }

  public SavedItemModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public SavedItemModel instructorTitle(String instructorTitle) {
    onMutation();
    this.instructorTitle = instructorTitle;
    return this;
  }

  public String getInstructorTitle() {
    return instructorTitle;
  }

  public SavedItemModel courseId(Long courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  public Long getCourseId() {
    return courseId;
  }

  public SavedItemModel priceInfo(CoursePriceInfo priceInfo) {
    onMutation();
    this.priceInfo = priceInfo;
    return this;
  }

  public CoursePriceInfo getPriceInfo() {
    return priceInfo;
  }

  public SavedItemModel priceViewedListener(PriceViewedListener priceViewedListener) {
    onMutation();
    this.priceViewedListener = priceViewedListener;
    return this;
  }

  public PriceViewedListener getPriceViewedListener() {
    return priceViewedListener;
  }

  public SavedItemModel isLast(Boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  public Boolean getIsLast() {
    return isLast;
  }

  public SavedItemModel trackingId(String trackingId) {
    onMutation();
    this.trackingId = trackingId;
    return this;
  }

  public String getTrackingId() {
    return trackingId;
  }

  public SavedItemModel type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public String getType() {
    return type;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public SavedItemModel clickListener(final OnModelClickListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Each call makes a new wrapper, so two models given
    // the same listener hold different objects; equals therefore checks only that one is set.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
    return this;
  }

  /**
   * A plain listener is bound as given and receives only the clicked view.
   */
  public SavedItemModel clickListener(final View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public SavedItemModel enrollmentClickListener(final OnModelClickListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> enrollmentClickListener) {
    onMutation();
    // Same wrapping and null rule as clickListener.
    this.enrollmentClickListener = enrollmentClickListener == null ? null : new WrappedEpoxyModelClickListener(enrollmentClickListener);
    return this;
  }

  public SavedItemModel enrollmentClickListener(final View.OnClickListener enrollmentClickListener) {
    onMutation();
    this.enrollmentClickListener = enrollmentClickListener;
    return this;
  }

  /**
   * The impression listener is never bound to the layout and is left out of equals and hashCode,
   * so changing only this listener does not rebind the row.
   */
  public SavedItemModel onImpressionListener(final OnModelVisibilityChangedListener<SavedItemModel, DataBindingEpoxyModel.DataBindingHolder> onImpressionListener) {
    onMutation();
    this.onImpressionListener = onImpressionListener;
    return this;
  }

  @Override
  public SavedItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SavedItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SavedItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // All thirteen variables are set on every bind, with no diff against the previous model.
    // setVariable's result is ignored, so a variable the layout lacks is skipped without an error.
    binding.setVariable(BR.image, image);
    binding.setVariable(BR.isUserSubscribed, isUserSubscribed);
    binding.setVariable(BR.isInUserSubscription, isInUserSubscription);
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.instructorTitle, instructorTitle);
    binding.setVariable(BR.courseId, courseId);
    binding.setVariable(BR.priceInfo, priceInfo);
    binding.setVariable(BR.priceViewedListener, priceViewedListener);
    binding.setVariable(BR.isLast, isLast);
    binding.setVariable(BR.trackingId, trackingId);
    binding.setVariable(BR.type, type);
    binding.setVariable(BR.clickListener, clickListener);
    binding.setVariable(BR.enrollmentClickListener, enrollmentClickListener);
  }

  /**
   * Hands visibility changes to the impression listener, when one is set.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told first, with the model and holder ahead of the sizes, and the base class
    // after it.
    if (onImpressionListener != null) {
      onImpressionListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality needs the base model state and every bound field to match; the impression listener
    // takes no part.
    if (!(o instanceof SavedItemModel) || !super.equals(o)) {
      return false;
    }
    SavedItemModel that = (SavedItemModel) o;
    if (!java.util.Objects.equals(image, that.image)) {
      return false;
    }
    if (!java.util.Objects.equals(isUserSubscribed, that.isUserSubscribed)) {
      return false;
    }
    if (!java.util.Objects.equals(isInUserSubscription, that.isInUserSubscription)) {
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
    // priceInfo and priceViewedListener are compared with their own equals, unlike the click
    // listeners.
    if (!java.util.Objects.equals(priceInfo, that.priceInfo)) {
      return false;
    }
    if (!java.util.Objects.equals(priceViewedListener, that.priceViewedListener)) {
      return false;
    }
    if (!java.util.Objects.equals(isLast, that.isLast)) {
      return false;
    }
    if (!java.util.Objects.equals(trackingId, that.trackingId)) {
      return false;
    }
    if (!java.util.Objects.equals(type, that.type)) {
      return false;
    }
    // Click listeners count only by presence, so replacing one non-null listener with another
    // leaves the models equal and the row is not rebound.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((enrollmentClickListener == null) != (that.enrollmentClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with listeners as 1 or 0, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(image);
    result = 31 * result + java.util.Objects.hashCode(isUserSubscribed);
    result = 31 * result + java.util.Objects.hashCode(isInUserSubscription);
    result = 31 * result + java.util.Objects.hashCode(title);
    result = 31 * result + java.util.Objects.hashCode(instructorTitle);
    result = 31 * result + java.util.Objects.hashCode(courseId);
    result = 31 * result + java.util.Objects.hashCode(priceInfo);
    result = 31 * result + java.util.Objects.hashCode(priceViewedListener);
    result = 31 * result + java.util.Objects.hashCode(isLast);
    result = 31 * result + java.util.Objects.hashCode(trackingId);
    result = 31 * result + java.util.Objects.hashCode(type);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (enrollmentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "SavedItemModel{"
        + "image=" + image
        + ", isUserSubscribed=" + isUserSubscribed
        + ", isInUserSubscription=" + isInUserSubscription
        + ", title=" + title
        + ", instructorTitle=" + instructorTitle
        + ", courseId=" + courseId
        + ", priceInfo=" + priceInfo
        + ", priceViewedListener=" + priceViewedListener
        + ", isLast=" + isLast
        + ", trackingId=" + trackingId
        + ", type=" + type
        + "}" + super.toString();
  }
}
