package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.veltaren.android.pricing.PriceState;

/**
 * Epoxy model for the featured course card layout; each field maps to one binding variable of the
 * same name, and every setter returns this so calls can be chained.
 */
public class FeaturedCourseCardBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        FeaturedCourseCardBindingModelBuilder {
  /**
   * Listeners are compared only by presence in equals and hashCode, so swapping one non-null
   * listener for another does not make the model count as changed.
   */
  private OnModelBoundListener<FeaturedCourseCardBindingModel_, DataBindingHolder> boundListener;

  private OnModelUnboundListener<FeaturedCourseCardBindingModel_, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<FeaturedCourseCardBindingModel_, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<FeaturedCourseCardBindingModel_, DataBindingHolder> visibilityListener;

  private String courseTitle;

  private int courseTitleLines;

  private String courseImage;

  private String badgeText;

  private String badgeType;

  private float rating;

  private int numReviews;

  private String coursePrice;

  private String originalPrice;

  /**
   * Holds the wrapped form of the model click listener, so the layout receives a plain
   * View.OnClickListener.
   */
  private View.OnClickListener clickListener;

  /**
   * Passed to the layout unchanged; the name suggests a pixel size but this class does no
   * conversion.
   */
  private int textAreaPx;

  private long courseId;

  private String instructors;

  private PriceState priceState;

  /**
   * These single-letter overrides forward the base interface calls to the named setters, so both
   * paths share one piece of logic.
   */
  @Override
  public EpoxyModel layout(int spanSize) {
    return setSpanSize(spanSize);
  }

  @Override
  public EpoxyModel id(long id) {
    return setId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return setKey(key);
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] ids) {
    return setKeyAndIds(key, ids);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return setIds(ids);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withRating(float rating) {
    return setRating2(rating);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withBoundListener(OnModelBoundListener boundListener) {
    return setBoundListener(boundListener);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withClickListener(OnModelClickListener clickListener) {
    return setClickListener(clickListener);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withPriceState(PriceState priceState) {
    return setPriceState2(priceState);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withCourseTitle(String courseTitle) {
    return setCourseTitle(courseTitle);
  }



  @Override
  public FeaturedCourseCardBindingModelBuilder withCourseTitleLines(int courseTitleLines) {
    return setCourseTitleLines(courseTitleLines);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withCourseId(long courseId) {
    return setCourseId(courseId);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withKey(CharSequence key) {
    return setKey(key);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withCourseImage(String courseImage) {
    return setCourseImage(courseImage);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withNumReviews(int numReviews) {
    return setNumReviews(numReviews);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withBadgeText(String badgeText) {
    return setBadgeText(badgeText);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withTextAreaPx(int textAreaPx) {
    return setTextAreaPx(textAreaPx);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withBadgeType(String badgeType) {
    return setBadgeType(badgeType);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withCoursePrice(String coursePrice) {
    return setCoursePrice(coursePrice);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withOriginalPrice(String originalPrice) {
    return setOriginalPrice(originalPrice);
  }

  @Override
  public FeaturedCourseCardBindingModelBuilder withInstructors(String instructors) {
    return setInstructors(instructors);
  }

  // Notifies the bound listener once the holder has been bound.
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  public FeaturedCourseCardBindingModel_ setBoundListener(
      OnModelBoundListener<FeaturedCourseCardBindingModel_, DataBindingHolder> boundListener) {
    // Each setter calls onMutation() before writing a field, so a change goes through the same base-class
    // step every time; keep this call first in any new setter.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  // Unbinds the holder and notifies the unbound listener.
  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the unbound listener only sees a holder that has already been
    // released.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public FeaturedCourseCardBindingModel_ setCourseTitle(String courseTitle) {
    onMutation();
    this.courseTitle = courseTitle;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setCourseTitleLines(int courseTitleLines) {
    onMutation();
    this.courseTitleLines = courseTitleLines;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setCourseImage(String courseImage) {
    onMutation();
    this.courseImage = courseImage;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setBadgeText(String badgeText) {
    onMutation();
    this.badgeText = badgeText;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setBadgeType(String badgeType) {
    onMutation();
    this.badgeType = badgeType;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setRating2(float rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setNumReviews(int numReviews) {
    onMutation();
    this.numReviews = numReviews;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setCoursePrice(String coursePrice) {
    onMutation();
    this.coursePrice = coursePrice;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setOriginalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  /**
   * A null listener clears the field; any other value is wrapped in a new object on every call.
   */
  public FeaturedCourseCardBindingModel_ setClickListener(
      OnModelClickListener<FeaturedCourseCardBindingModel_, DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // A new wrapper is made on each call, so equality and partial rebinding depend on how the
      // wrapper implements equals.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public FeaturedCourseCardBindingModel_ setTextAreaPx(int textAreaPx) {
    onMutation();
    this.textAreaPx = textAreaPx;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setCourseId(long courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  /**
   * This is the only getter, so courseId is the one field callers can read back, for example to
   * find the clicked course.
   */
  public long getCourseId() {
    return courseId;
  }

  public FeaturedCourseCardBindingModel_ setInstructors(String instructors) {
    onMutation();
    this.instructors = instructors;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setPriceState2(PriceState priceState) {
    onMutation();
    this.priceState = priceState;
    return this;
  }

  public FeaturedCourseCardBindingModel_ setId(long id) {
    super.id(id);
    return this;
  }

  public FeaturedCourseCardBindingModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public FeaturedCourseCardBindingModel_ setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  public FeaturedCourseCardBindingModel_ setKeyAndIds(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  public FeaturedCourseCardBindingModel_ setKeyAndId(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public FeaturedCourseCardBindingModel_ setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  // Layout resource of this model.
  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_featured_course_card;
  }

  // Sets every binding variable.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // All fourteen variables are set on each full bind, so a variable added to the layout also
    // needs a line here and in the diff overload below.
    dataBinding.setVariable(BR.courseTitle, courseTitle);
    dataBinding.setVariable(BR.courseTitleLines, courseTitleLines);
    dataBinding.setVariable(BR.courseImage, courseImage);
    dataBinding.setVariable(BR.badgeText, badgeText);
    dataBinding.setVariable(BR.badgeType, badgeType);
    dataBinding.setVariable(BR.rating, rating);
    dataBinding.setVariable(BR.numReviews, numReviews);
    dataBinding.setVariable(BR.coursePrice, coursePrice);
    dataBinding.setVariable(BR.originalPrice, originalPrice);
    dataBinding.setVariable(BR.clickListener, clickListener);
    dataBinding.setVariable(BR.textAreaPx, textAreaPx);
    dataBinding.setVariable(BR.courseId, courseId);
    dataBinding.setVariable(BR.instructors, instructors);
    dataBinding.setVariable(BR.priceState, priceState);
  }

  // Sets only the binding variables that differ from the previous model.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel _previousModel) {
    // When there is no previous model of this type, nothing can be compared, so every variable is
    // set.
    if (!(_previousModel instanceof FeaturedCourseCardBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FeaturedCourseCardBindingModel_ that = (FeaturedCourseCardBindingModel_) _previousModel;
    if ((this.courseTitle != null ? !this.courseTitle.equals(that.courseTitle) : that.courseTitle != null)) {
      dataBinding.setVariable(BR.courseTitle, courseTitle);
    }
    if (this.courseTitleLines != that.courseTitleLines) {
      dataBinding.setVariable(BR.courseTitleLines, courseTitleLines);
    }
    if ((this.courseImage != null ? !this.courseImage.equals(that.courseImage) : that.courseImage != null)) {
      dataBinding.setVariable(BR.courseImage, courseImage);
    }
    if ((this.badgeText != null ? !this.badgeText.equals(that.badgeText) : that.badgeText != null)) {
      dataBinding.setVariable(BR.badgeText, badgeText);
    }
    if ((this.badgeType != null ? !this.badgeType.equals(that.badgeType) : that.badgeType != null)) {
      dataBinding.setVariable(BR.badgeType, badgeType);
    }
    // Float.compare is used instead of == so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches equals below.
    if (Float.compare(that.rating, this.rating) != 0) {
      dataBinding.setVariable(BR.rating, rating);
    }
    if (this.numReviews != that.numReviews) {
      dataBinding.setVariable(BR.numReviews, numReviews);
    }
    if ((this.coursePrice != null ? !this.coursePrice.equals(that.coursePrice) : that.coursePrice != null)) {
      dataBinding.setVariable(BR.coursePrice, coursePrice);
    }
    if ((this.originalPrice != null ? !this.originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      dataBinding.setVariable(BR.originalPrice, originalPrice);
    }
    // With a freshly wrapped listener, this check may rebind the listener even when the caller
    // passed the same one again.
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      dataBinding.setVariable(BR.clickListener, clickListener);
    }
    if (this.textAreaPx != that.textAreaPx) {
      dataBinding.setVariable(BR.textAreaPx, textAreaPx);
    }
    if (this.courseId != that.courseId) {
      dataBinding.setVariable(BR.courseId, courseId);
    }
    if ((this.instructors != null ? !this.instructors.equals(that.instructors) : that.instructors != null)) {
      dataBinding.setVariable(BR.instructors, instructors);
    }
    if ((this.priceState != null ? !this.priceState.equals(that.priceState) : that.priceState != null)) {
      dataBinding.setVariable(BR.priceState, priceState);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeaturedCourseCardBindingModel_)) {
      return false;
    }
    // super.equals compares the base-class state, such as id and span size, before any field here
    // is checked.
    if (!super.equals(o)) {
      return false;
    }
    FeaturedCourseCardBindingModel_ that = (FeaturedCourseCardBindingModel_) o;
    // Only presence is compared, which matches the 1/0 terms in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((courseTitle != null ? !courseTitle.equals(that.courseTitle) : that.courseTitle != null)) {
      return false;
    }
    if (courseTitleLines != that.courseTitleLines) {
      return false;
    }
    if ((courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null)) {
      return false;
    }
    if ((badgeText != null ? !badgeText.equals(that.badgeText) : that.badgeText != null)) {
      return false;
    }
    if ((badgeType != null ? !badgeType.equals(that.badgeType) : that.badgeType != null)) {
      return false;
    }
    if (Float.compare(that.rating, rating) != 0) {
      return false;
    }
    if (numReviews != that.numReviews) {
      return false;
    }
    if ((coursePrice != null ? !coursePrice.equals(that.coursePrice) : that.coursePrice != null)) {
      return false;
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if (textAreaPx != that.textAreaPx) {
      return false;
    }
    if (courseId != that.courseId) {
      return false;
    }
    if ((instructors != null ? !instructors.equals(that.instructors) : that.instructors != null)) {
      return false;
    }
    if ((priceState != null ? !priceState.equals(that.priceState) : that.priceState != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (courseTitle != null ? courseTitle.hashCode() : 0);
    result = 31 * result + courseTitleLines;
    result = 31 * result + (courseImage != null ? courseImage.hashCode() : 0);
    result = 31 * result + (badgeText != null ? badgeText.hashCode() : 0);
    result = 31 * result + (badgeType != null ? badgeType.hashCode() : 0);
    // Any rating that is not +0.0f, including -0.0f, hashes to its raw bits and +0.0f hashes to 0.
    // This keeps the hash consistent with Float.compare in equals, where -0.0f and +0.0f are
    // unequal.
    result = 31 * result + (rating != +0.0f ? Float.floatToIntBits(rating) : 0);
    result = 31 * result + numReviews;
    result = 31 * result + (coursePrice != null ? coursePrice.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + textAreaPx;
    // The standard long fold: the high 32 bits are XORed into the low 32. For example, courseId
    // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
    result = 31 * result + (int) (courseId ^ (courseId >>> 32));
    result = 31 * result + (instructors != null ? instructors.hashCode() : 0);
    result = 31 * result + (priceState != null ? priceState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields other than clickListener are left out of the text; the base-class string is
    // appended after the closing brace.
    return "FeaturedCourseCardBindingModel_{"
        + "courseTitle=" + courseTitle
        + ", courseTitleLines=" + courseTitleLines
        + ", courseImage=" + courseImage
        + ", badgeText=" + badgeText
        + ", badgeType=" + badgeType
        + ", rating=" + rating
        + ", numReviews=" + numReviews
        + ", coursePrice=" + coursePrice
        + ", originalPrice=" + originalPrice
        + ", clickListener=" + clickListener
        + ", textAreaPx=" + textAreaPx
        + ", courseId=" + courseId
        + ", instructors=" + instructors
        + ", priceState=" + priceState
        + "}"
        + super.toString();
  }

  // Nothing to do before binding.
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {}
}
