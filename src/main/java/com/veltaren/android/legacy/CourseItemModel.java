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
 * Epoxy data-binding model of the course just added to the cart: title, image, instructors and price.
 */
public class CourseItemModel extends DataBindingEpoxyModel {
  private String courseTitle;

  private String imageUrl;

  private String by;

  /**
   * Boxed, so an unset id stays null and is bound as null.
   */
  private Long courseId;

  private CoursePriceInfo priceInfo;

  private PriceViewedListener onPriceViewedListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_added_course;
  }

  public CourseItemModel courseTitle(String courseTitle) {
    // onMutation() precedes every write so Epoxy can reject a change made after the model was
    // added.
    onMutation();
    this.courseTitle = courseTitle;
    return this;
  }

  public String getCourseTitle() {
    return courseTitle;
  }

  public CourseItemModel imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public CourseItemModel by(String by) {
    onMutation();
    this.by = by;
    return this;
  }

  public String getBy() {
    return by;
  }

  public CourseItemModel courseId(Long courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  public Long getCourseId() {
    return courseId;
  }

  public CourseItemModel priceInfo(CoursePriceInfo priceInfo) {
    onMutation();
    this.priceInfo = priceInfo;
    return this;
  }

  public CoursePriceInfo getPriceInfo() {
    return priceInfo;
  }

  public CourseItemModel onPriceViewedListener(PriceViewedListener onPriceViewedListener) {
    onMutation();
    this.onPriceViewedListener = onPriceViewedListener;
    return this;
  }

  public PriceViewedListener getOnPriceViewedListener() {
    return onPriceViewedListener;
  }

  @Override
  public CourseItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.courseTitle, courseTitle);
    binding.setVariable(BR.imageUrl, imageUrl);
    binding.setVariable(BR.by, by);
    // courseId is passed boxed, so the layout sees null while it is unset.
    binding.setVariable(BR.courseId, courseId);
    binding.setVariable(BR.priceInfo, priceInfo);
    binding.setVariable(BR.onPriceViewedListener, onPriceViewedListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourseItemModel) || !super.equals(o)) {
      return false;
    }
    CourseItemModel that = (CourseItemModel) o;
    if (!java.util.Objects.equals(courseTitle, that.courseTitle)) {
      return false;
    }
    if (!java.util.Objects.equals(imageUrl, that.imageUrl)) {
      return false;
    }
    if (!java.util.Objects.equals(by, that.by)) {
      return false;
    }
    if (!java.util.Objects.equals(courseId, that.courseId)) {
      return false;
    }
    // priceInfo compares through CoursePriceInfo.equals, so a changed price makes the models
    // unequal and leads to a rebind.
    if (!java.util.Objects.equals(priceInfo, that.priceInfo)) {
      return false;
    }
    // This listener compares by equals, not by presence like the click listeners of the other
    // models. A new instance that is not equal to the old one makes the models differ.
    if (!java.util.Objects.equals(onPriceViewedListener, that.onPriceViewedListener)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(courseTitle);
    result = 31 * result + java.util.Objects.hashCode(imageUrl);
    result = 31 * result + java.util.Objects.hashCode(by);
    result = 31 * result + java.util.Objects.hashCode(courseId);
    result = 31 * result + java.util.Objects.hashCode(priceInfo);
    // Each term mirrors a field in equals, so models that are equal also hash equal.
    result = 31 * result + java.util.Objects.hashCode(onPriceViewedListener);
    return result;
  }

  @Override
  public String toString() {
    return "CourseItemModel{"
        + "courseTitle=" + courseTitle
        + ", imageUrl=" + imageUrl
        + ", by=" + by
        + ", courseId=" + courseId
        + ", priceInfo=" + priceInfo
        + ", onPriceViewedListener=" + onPriceViewedListener
        + "}" + super.toString();
  }
}
