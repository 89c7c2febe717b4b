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
 * Epoxy data-binding model of a course row in the cart: image, title, instructor, price (reported once viewed)
 * and the discount countdown; clicks on the row, its remove and save-for-later buttons and its enrol button.
 */
public class CartItemModel extends DataBindingEpoxyModel {
  private Boolean isUserSubscribed;

  private Boolean isInUserSubscription;

  private String image;

  private String title;

  private String instructorTitle;

  private Long courseId;

  private CoursePriceInfo priceInfo;

  private PriceViewedListener priceViewedListener;

  private String trackingId;

  private Boolean showDiscount;

  private String discountText;

  private View.OnClickListener clickListener;

  private View.OnClickListener enrollmentClickListener;

  private OnModelVisibilityChangedListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> onImpressionListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_cart_item;
  }

  /**
   * The isUserSubscribed and isInUserSubscription setters take those names, so their getters carry
   * the get prefix.
   */
  public CartItemModel isUserSubscribed(Boolean isUserSubscribed) {
    onMutation();
    this.isUserSubscribed = isUserSubscribed;
    return this;
  }

  public Boolean getIsUserSubscribed() {
    return isUserSubscribed;
  }

  public CartItemModel isInUserSubscription(Boolean isInUserSubscription) {
    onMutation();
    this.isInUserSubscription = isInUserSubscription;
    return this;
  }

  public Boolean getIsInUserSubscription() {
    return isInUserSubscription;
  }

  public CartItemModel image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  public CartItemModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public CartItemModel instructorTitle(String instructorTitle) {
    onMutation();
    this.instructorTitle = instructorTitle;
    return this;
  }

  public String getInstructorTitle() {
    return instructorTitle;
  }

  public CartItemModel courseId(Long courseId) {
    onMutation();
    this.courseId = courseId;
    return this;
  }

  public Long getCourseId() {
    return courseId;
  }

  public CartItemModel priceInfo(CoursePriceInfo priceInfo) {
    onMutation();
    this.priceInfo = priceInfo;
    return this;
  }

  public CoursePriceInfo getPriceInfo() {
    return priceInfo;
  }

  public CartItemModel priceViewedListener(PriceViewedListener priceViewedListener) {
    onMutation();
    this.priceViewedListener = priceViewedListener;
    return this;
  }

  public PriceViewedListener getPriceViewedListener() {
    return priceViewedListener;
  }

  public CartItemModel trackingId(String trackingId) {
    onMutation();
    this.trackingId = trackingId;
    return this;
  }

  public String getTrackingId() {
    return trackingId;
  }

  public CartItemModel showDiscount(Boolean showDiscount) {
    onMutation();
    this.showDiscount = showDiscount;
    return this;
  }

  public Boolean getShowDiscount() {
    return showDiscount;
  }

  public CartItemModel discountText(String discountText) {
    onMutation();
    this.discountText = discountText;
    return this;
  }

  public String getDiscountText() {
    return discountText;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CartItemModel clickListener(final OnModelClickListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener stays null, so the row is bound with no click handler.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
    return this;
  }

  public CartItemModel clickListener(final View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CartItemModel enrollmentClickListener(final OnModelClickListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> enrollmentClickListener) {
    onMutation();
    this.enrollmentClickListener = enrollmentClickListener == null ? null : new WrappedEpoxyModelClickListener(enrollmentClickListener);
    return this;
  }

  public CartItemModel enrollmentClickListener(final View.OnClickListener enrollmentClickListener) {
    onMutation();
    this.enrollmentClickListener = enrollmentClickListener;
    return this;
  }

  public CartItemModel onImpressionListener(final OnModelVisibilityChangedListener<CartItemModel, DataBindingEpoxyModel.DataBindingHolder> onImpressionListener) {
    onMutation();
    this.onImpressionListener = onImpressionListener;
    return this;
  }

  /**
   * The id overrides only narrow the return type, so chained setters keep returning CartItemModel.
   */
  @Override
  public CartItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CartItemModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * setVariable results are ignored, so a variable missing from the layout is skipped without
   * error. The impression listener is reached through onVisibilityChanged instead.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.isUserSubscribed, isUserSubscribed);
    binding.setVariable(BR.isInUserSubscription, isInUserSubscription);
    binding.setVariable(BR.image, image);
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.instructorTitle, instructorTitle);
    binding.setVariable(BR.courseId, courseId);
    binding.setVariable(BR.priceInfo, priceInfo);
    binding.setVariable(BR.priceViewedListener, priceViewedListener);
    binding.setVariable(BR.trackingId, trackingId);
    // showDiscount and discountText are bound as given. Neither is checked against the other here,
    // so any pairing of the two is left to the layout.
    binding.setVariable(BR.showDiscount, showDiscount);
    binding.setVariable(BR.discountText, discountText);
    binding.setVariable(BR.clickListener, clickListener);
    binding.setVariable(BR.enrollmentClickListener, enrollmentClickListener);
  }

  /**
   * Hands visibility changes to the impression listener, when one is set.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The impression listener sees each visibility change before the base class does.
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
    if (!(o instanceof CartItemModel) || !super.equals(o)) {
      return false;
    }
    CartItemModel that = (CartItemModel) o;
    if (!java.util.Objects.equals(isUserSubscribed, that.isUserSubscribed)) {
      return false;
    }
    if (!java.util.Objects.equals(isInUserSubscription, that.isInUserSubscription)) {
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
    // The price-viewed listener is compared with equals, while the two click listeners below count
    // only by presence.
    if (!java.util.Objects.equals(priceViewedListener, that.priceViewedListener)) {
      return false;
    }
    if (!java.util.Objects.equals(trackingId, that.trackingId)) {
      return false;
    }
    if (!java.util.Objects.equals(showDiscount, that.showDiscount)) {
      return false;
    }
    if (!java.util.Objects.equals(discountText, that.discountText)) {
      return false;
    }
    // Swapping one non-null click listener for another keeps the models equal, so the row may not
    // be rebound. onImpressionListener takes no part in equality.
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
    // Kept in step with equals: each click listener adds 1 when set and 0 when not, never its own
    // hash.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(isUserSubscribed);
    result = 31 * result + java.util.Objects.hashCode(isInUserSubscription);
    result = 31 * result + java.util.Objects.hashCode(image);
    result = 31 * result + java.util.Objects.hashCode(title);
    result = 31 * result + java.util.Objects.hashCode(instructorTitle);
    result = 31 * result + java.util.Objects.hashCode(courseId);
    result = 31 * result + java.util.Objects.hashCode(priceInfo);
    result = 31 * result + java.util.Objects.hashCode(priceViewedListener);
    result = 31 * result + java.util.Objects.hashCode(trackingId);
    result = 31 * result + java.util.Objects.hashCode(showDiscount);
    result = 31 * result + java.util.Objects.hashCode(discountText);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (enrollmentClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than priceViewedListener do not appear in the text.
    return "CartItemModel{"
        + "isUserSubscribed=" + isUserSubscribed
        + ", isInUserSubscription=" + isInUserSubscription
        + ", image=" + image
        + ", title=" + title
        + ", instructorTitle=" + instructorTitle
        + ", courseId=" + courseId
        + ", priceInfo=" + priceInfo
        + ", priceViewedListener=" + priceViewedListener
        + ", trackingId=" + trackingId
        + ", showDiscount=" + showDiscount
        + ", discountText=" + discountText
        + "}" + super.toString();
  }
}
