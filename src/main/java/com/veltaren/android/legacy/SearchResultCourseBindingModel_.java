package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.veltaren.android.pricing.PriceState;

/**
 * Epoxy model for one course row in search results. Its fields map one-to-one onto BR variables of
 * the layout given by getDefaultLayout(). Equality covers every bound field, plus whether each listener is set.
 */
public class SearchResultCourseBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SearchResultCourseBindingModelBuilder {
  private OnModelBoundListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String courseId;

  private String courseImage;

  private String courseTitle;

  private String badgeText;

  private String badgeType;

  private boolean badgeEnabled;

  private String instructorTitle;

  private float rating;

  private int numReviews;

  private String price;

  private int priceTextColor;

  private int priceTextStyle;

  private String originalPrice;

  private boolean pricesEnabled;

  private View.OnClickListener clickListener;

  private PriceState priceState;

  @Override
  public EpoxyModel layout(int id) {
    return (EpoxyModel) super.layout(id);
  }

  @Override
  public EpoxyModel id(long id) {
    return (EpoxyModel) this.setModelId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return (EpoxyModel) this.setModelKey(key);
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    return (EpoxyModel) this.setModelKeyId(key, id);
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] keys) {
    return (EpoxyModel) this.setModelKeys(key, keys);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return (EpoxyModel) this.setModelIds(ids);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withRating(float rating) {
    return this.setRating(rating);
  }

  /**
   * The raw listener type is passed straight on to the typed setter.
   */
  @Override
  public SearchResultCourseBindingModelBuilder withOnBoundListener(
      OnModelBoundListener listener) {
    return this.setOnBoundListener(listener);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withClickListener(
      OnModelClickListener listener) {
    return this.setClickListener(listener);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withPriceState(PriceState priceState) {
    return this.setPriceState(priceState);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withCourseImage(String courseImage) {
    return this.setCourseImage(courseImage);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withBadgeEnabled(boolean badgeEnabled) {
    return this.setBadgeEnabled(badgeEnabled);
  }



  @Override
  public SearchResultCourseBindingModelBuilder withNumReviews(int numReviews) {
    return this.setNumReviews(numReviews);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withModelId(long id) {
    return this.setModelId(id);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withCourseTitle(String courseTitle) {
    return this.setCourseTitle(courseTitle);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withPricesEnabled(boolean pricesEnabled) {
    return this.setPricesEnabled(pricesEnabled);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withPriceTextColor(int priceTextColor) {
    return this.setPriceTextColor(priceTextColor);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withBadgeText(String badgeText) {
    return this.setBadgeText(badgeText);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withPriceTextStyle(int priceTextStyle) {
    return this.setPriceTextStyle(priceTextStyle);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withBadgeType(String badgeType) {
    return this.setBadgeType(badgeType);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withModelIdInt(int id) {
    return this.setModelIdInt(id);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withInstructorTitle(String instructorTitle) {
    return this.setInstructorTitle(instructorTitle);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withPrice(String price) {
    return this.setPrice(price);
  }

  @Override
  public SearchResultCourseBindingModelBuilder withOriginalPrice(String originalPrice) {
    return this.setOriginalPrice(originalPrice);
  }

  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if(boundListener != null) {
      boundListener.onModelBound(this, holder, position);}
  }

  /**
   * Replacing the bound listener changes equals only when it goes from null to set or back,
   * because listeners count by presence alone.
   */
  public SearchResultCourseBindingModel_ setOnBoundListener(
      OnModelBoundListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eepHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);}
  }

  public SearchResultCourseBindingModel_ setCourseImage(String courseImage) {
    onMutation();
    this.courseImage = courseImage;
    return this;
  }

  public SearchResultCourseBindingModel_ setCourseTitle(String courseTitle) {
    onMutation();
    this.courseTitle = courseTitle;
    return this;
  }

  public SearchResultCourseBindingModel_ setBadgeText(String badgeText) {
    onMutation();
    this.badgeText = badgeText;
    return this;
  }

  public SearchResultCourseBindingModel_ setBadgeType(String badgeType) {
    onMutation();
    this.badgeType = badgeType;
    return this;
  }

  public SearchResultCourseBindingModel_ setBadgeEnabled(boolean badgeEnabled) {
    onMutation();
    this.badgeEnabled = badgeEnabled;
    return this;
  }

  public SearchResultCourseBindingModel_ setInstructorTitle(String instructorTitle) {
    onMutation();
    this.instructorTitle = instructorTitle;
    return this;
  }

  public SearchResultCourseBindingModel_ setRating(float rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  public SearchResultCourseBindingModel_ setNumReviews(int numReviews) {
    onMutation();
    this.numReviews = numReviews;
    return this;
  }

  public SearchResultCourseBindingModel_ setPrice(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  public SearchResultCourseBindingModel_ setPriceTextColor(int priceTextColor) {
    onMutation();
    this.priceTextColor = priceTextColor;
    return this;
  }

  public SearchResultCourseBindingModel_ setPriceTextStyle(int priceTextStyle) {
    onMutation();
    this.priceTextStyle = priceTextStyle;
    return this;
  }

  public SearchResultCourseBindingModel_ setOriginalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public SearchResultCourseBindingModel_ setPricesEnabled(boolean pricesEnabled) {
    onMutation();
    this.pricesEnabled = pricesEnabled;
    return this;
  }

  /**
   * The wrapper is stored as the View.OnClickListener, and the binding receives that wrapper.
   * Equality and rebinds then depend on how the wrapper implements equals, not on the listener it
   * wraps.
   */
  public SearchResultCourseBindingModel_ setClickListener(
      OnModelClickListener<SearchResultCourseBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if(clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);}
    return this;
  }

  public SearchResultCourseBindingModel_ setPriceState(PriceState priceState) {
    onMutation();
    this.priceState = priceState;
    return this;
  }

  public SearchResultCourseBindingModel_ setModelId(long id) {
    super.id(id);
    return this;
  }

  public SearchResultCourseBindingModel_ setModelIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public SearchResultCourseBindingModel_ setModelKey(CharSequence key) {
    super.id(key);
    return this;
  }

  public SearchResultCourseBindingModel_ setModelKeys(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  public SearchResultCourseBindingModel_ setModelKeyId(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public SearchResultCourseBindingModel_ setModelIdInt(int id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_search_result_course;
  }

  /**
   * Full bind: writes all sixteen variables every time. courseId is bound too, although no setter
   * in this class assigns it.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.courseId, courseId);
    binding.setVariable(BR.courseImage, courseImage);
    binding.setVariable(BR.courseTitle, courseTitle);
    binding.setVariable(BR.badgeText, badgeText);
    binding.setVariable(BR.badgeType, badgeType);
    binding.setVariable(BR.badgeEnabled, badgeEnabled);
    binding.setVariable(BR.instructorTitle, instructorTitle);
    binding.setVariable(BR.rating, rating);
    binding.setVariable(BR.numReviews, numReviews);
    binding.setVariable(BR.price, price);
    binding.setVariable(BR.priceTextColor, priceTextColor);
    binding.setVariable(BR.priceTextStyle, priceTextStyle);
    binding.setVariable(BR.originalPrice, originalPrice);
    binding.setVariable(BR.pricesEnabled, pricesEnabled);
    binding.setVariable(BR.clickListener, clickListener);
    binding.setVariable(BR.priceState, priceState);
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // The previous model is of another type, so every variable is bound without comparison.
    if (!(previousModel instanceof SearchResultCourseBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SearchResultCourseBindingModel_ that = (SearchResultCourseBindingModel_) previousModel;
    if ((courseId != null ? !courseId.equals(that.courseId) : that.courseId != null)) {
      binding.setVariable(BR.courseId, courseId);
    }
    if ((courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null)) {
      binding.setVariable(BR.courseImage, courseImage);
    }
    if ((courseTitle != null ? !courseTitle.equals(that.courseTitle) : that.courseTitle != null)) {
      binding.setVariable(BR.courseTitle, courseTitle);
    }
    if ((badgeText != null ? !badgeText.equals(that.badgeText) : that.badgeText != null)) {
      binding.setVariable(BR.badgeText, badgeText);
    }
    if ((badgeType != null ? !badgeType.equals(that.badgeType) : that.badgeType != null)) {
      binding.setVariable(BR.badgeType, badgeType);
    }
    if (badgeEnabled != that.badgeEnabled) {
      binding.setVariable(BR.badgeEnabled, badgeEnabled);
    }
    if ((instructorTitle != null ? !instructorTitle.equals(that.instructorTitle) : that.instructorTitle != null)) {
      binding.setVariable(BR.instructorTitle, instructorTitle);
    }
    // Float.compare treats NaN as equal to NaN, so a NaN rating is not rebound over and over. It
    // also separates -0.0f from +0.0f, so switching between them does trigger a rebind.
    if (Float.compare(that.rating, rating) != 0) {
      binding.setVariable(BR.rating, rating);
    }
    if (numReviews != that.numReviews) {
      binding.setVariable(BR.numReviews, numReviews);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      binding.setVariable(BR.price, price);
    }
    if (priceTextColor != that.priceTextColor) {
      binding.setVariable(BR.priceTextColor, priceTextColor);
    }
    if (priceTextStyle != that.priceTextStyle) {
      binding.setVariable(BR.priceTextStyle, priceTextStyle);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      binding.setVariable(BR.originalPrice, originalPrice);
    }
    if (pricesEnabled != that.pricesEnabled) {
      binding.setVariable(BR.pricesEnabled, pricesEnabled);
    }
    // The click listener is compared with equals on the wrapper. A freshly wrapped listener can
    // therefore cause a rebind on every diff.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    if ((priceState != null ? !priceState.equals(that.priceState) : that.priceState != null)) {
      binding.setVariable(BR.priceState, priceState);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SearchResultCourseBindingModel_)) return false;
    if (!super.equals(o)) return false;

    SearchResultCourseBindingModel_ that = (SearchResultCourseBindingModel_) o;

    // Only presence of each listener is compared; a swapped listener of the same kind leaves the
    // models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((courseId != null ? !courseId.equals(that.courseId) : that.courseId != null)) return false;
    if ((courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null)) return false;
    if ((courseTitle != null ? !courseTitle.equals(that.courseTitle) : that.courseTitle != null)) return false;
    if ((badgeText != null ? !badgeText.equals(that.badgeText) : that.badgeText != null)) return false;
    if ((badgeType != null ? !badgeType.equals(that.badgeType) : that.badgeType != null)) return false;
    if (badgeEnabled != that.badgeEnabled) return false;
    if ((instructorTitle != null ? !instructorTitle.equals(that.instructorTitle) : that.instructorTitle != null)) return false;
    // This uses the same Float.compare rule as the diff bind, so equals agrees with when a rating
    // gets rebound.
    if (Float.compare(that.rating, rating) != 0) return false;
    if (numReviews != that.numReviews) return false;
    if ((price != null ? !price.equals(that.price) : that.price != null)) return false;
    if (priceTextColor != that.priceTextColor) return false;
    if (priceTextStyle != that.priceTextStyle) return false;
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) return false;
    if (pricesEnabled != that.pricesEnabled) return false;
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) return false;
    if ((priceState != null ? !priceState.equals(that.priceState) : that.priceState != null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Fields fold in declaration order with multiplier 31. Reordering them changes hash values but
    // not correctness.
    int result = super.hashCode();
    // Listeners only count by whether they are set.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (courseId != null ? courseId.hashCode() : 0);
    result = 31 * result + (courseImage != null ? courseImage.hashCode() : 0);
    result = 31 * result + (courseTitle != null ? courseTitle.hashCode() : 0);
    result = 31 * result + (badgeText != null ? badgeText.hashCode() : 0);
    result = 31 * result + (badgeType != null ? badgeType.hashCode() : 0);
    result = 31 * result + (badgeEnabled ? 1 : 0);
    result = 31 * result + (instructorTitle != null ? instructorTitle.hashCode() : 0);
    // -0.0f == +0.0f is true here, so both hash to 0 even though equals treats them as different.
    // That is allowed, because only equal models must share a hash. Any NaN goes through
    // floatToIntBits, which collapses it to one canonical value.
    result = 31 * result + (rating != +0.0f ? Float.floatToIntBits(rating) : 0);
    result = 31 * result + numReviews;
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + priceTextColor;
    result = 31 * result + priceTextStyle;
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (pricesEnabled ? 1 : 0);
    // This hashes the wrapper object, which matches the equals check on the same field.
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (priceState != null ? priceState.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The field values come first, and the base class's text is appended after the closing brace.
    return "SearchResultCourseBindingModel_{"
        + "courseId=" + courseId
        + ", courseImage=" + courseImage
        + ", courseTitle=" + courseTitle
        + ", badgeText=" + badgeText
        + ", badgeType=" + badgeType
        + ", badgeEnabled=" + badgeEnabled
        + ", instructorTitle=" + instructorTitle
        + ", rating=" + rating
        + ", numReviews=" + numReviews
        + ", price=" + price
        + ", priceTextColor=" + priceTextColor
        + ", priceTextStyle=" + priceTextStyle
        + ", originalPrice=" + originalPrice
        + ", pricesEnabled=" + pricesEnabled
        + ", clickListener=" + clickListener
        + ", priceState=" + priceState
        + "}"
        + super.toString();
  }
}
