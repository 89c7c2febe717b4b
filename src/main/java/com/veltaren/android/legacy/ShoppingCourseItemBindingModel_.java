package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model for one course row; ten fields are bound as layout variables, each
 * written only when it has changed.
 */
public class ShoppingCourseItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCourseItemBindingModelBuilder {
  private OnModelBoundListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Boxed so null can be bound; null and FALSE count as different values for the diff and for
   * equals().
   */
  private Boolean isPurchased;

  private String courseName;

  private String courseImage;

  private String instructorName;

  /**
   * Prices and discount date are preformatted strings; this model does no number or date
   * formatting.
   */
  private String currentPrice;

  private String originalPrice;

  private String discountDate;

  /**
   * Holds the wrapped click listener, so equals() on it compares the wrapper and not the original
   * lambda.
   */
  private View.OnClickListener clickListener;

  private View.OnClickListener gpayClickListener;

  private Boolean isCartItems;

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_course_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(BR.isPurchased, isPurchased);
    dataBinding.setVariable(BR.courseName, courseName);
    dataBinding.setVariable(BR.courseImage, courseImage);
    dataBinding.setVariable(BR.instructorName, instructorName);
    dataBinding.setVariable(BR.currentPrice, currentPrice);
    dataBinding.setVariable(BR.originalPrice, originalPrice);
    dataBinding.setVariable(BR.discountDate, discountDate);
    dataBinding.setVariable(BR.clickListener, clickListener);
    dataBinding.setVariable(BR.gpayClickListener, gpayClickListener);
    dataBinding.setVariable(BR.isCartItems, isCartItems);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a previous model of this type nothing can be diffed, so every variable is bound.
    if (!(previousModel instanceof ShoppingCourseItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ShoppingCourseItemBindingModel_ that = (ShoppingCourseItemBindingModel_) previousModel;
    // Each field is compared null-safely against the previous model; only the ones that differ are
    // pushed, leaving unchanged views as they are.
    if ((isPurchased!= null ? !isPurchased.equals(that.isPurchased) : that.isPurchased!= null)) {
      dataBinding.setVariable(BR.isPurchased, this.isPurchased);
    }
    if ((courseName!= null ? !courseName.equals(that.courseName) : that.courseName!= null)) {
      dataBinding.setVariable(BR.courseName, this.courseName);
    }
    if ((courseImage!= null ? !courseImage.equals(that.courseImage) : that.courseImage!= null)) {
      dataBinding.setVariable(BR.courseImage, this.courseImage);
    }
    if ((instructorName!= null ? !instructorName.equals(that.instructorName) : that.instructorName!= null)) {
      dataBinding.setVariable(BR.instructorName, this.instructorName);
    }
    if ((currentPrice!= null ? !currentPrice.equals(that.currentPrice) : that.currentPrice!= null)) {
      dataBinding.setVariable(BR.currentPrice, this.currentPrice);
    }
    if ((originalPrice!= null ? !originalPrice.equals(that.originalPrice) : that.originalPrice!= null)) {
      dataBinding.setVariable(BR.originalPrice, this.originalPrice);
    }
    if ((discountDate!= null ? !discountDate.equals(that.discountDate) : that.discountDate!= null)) {
      dataBinding.setVariable(BR.discountDate, this.discountDate);
    }
    if ((clickListener!= null ? !clickListener.equals(that.clickListener) : that.clickListener!= null)) {
      dataBinding.setVariable(BR.clickListener, this.clickListener);
    }
    if ((gpayClickListener!= null ? !gpayClickListener.equals(that.gpayClickListener) : that.gpayClickListener!= null)) {
      dataBinding.setVariable(BR.gpayClickListener, this.gpayClickListener);
    }
    if ((isCartItems!= null ? !isCartItems.equals(that.isCartItems) : that.isCartItems!= null)) {
      dataBinding.setVariable(BR.isCartItems, this.isCartItems);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base unbind runs before the listener, so the callback sees a holder that has already
    // been released.
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ShoppingCourseItemBindingModel_ isPurchased(Boolean isPurchased) {
    // Called before the assignment so editing a model that is already added fails before any state
    // changes.
    onMutation();
    this.isPurchased = isPurchased;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ courseName(String courseName) {
    onMutation();
    this.courseName = courseName;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ courseImage(String courseImage) {
    onMutation();
    this.courseImage = courseImage;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ instructorName(String instructorName) {
    onMutation();
    this.instructorName = instructorName;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ currentPrice(String currentPrice) {
    onMutation();
    this.currentPrice = currentPrice;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ originalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ discountDate(String discountDate) {
    onMutation();
    this.discountDate = discountDate;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ clickListener(
      OnModelClickListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Null is stored as-is so the layout receives no listener; otherwise the model listener is
    // wrapped so it gets this model and holder on a click.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ gpayClickListener(
      OnModelClickListener<ShoppingCourseItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> gpayClickListener) {
    onMutation();
    // Same null rule as the main click listener, kept separate so the two actions can be bound
    // independently.
    if (gpayClickListener == null) {
      this.gpayClickListener = null;
    } else {
      this.gpayClickListener = new WrappedEpoxyModelClickListener<>(gpayClickListener);
    }
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ isCartItems(Boolean isCartItems) {
    onMutation();
    this.isCartItems = isCartItems;
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ShoppingCourseItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShoppingCourseItemBindingModel_)) return false;
    // Base equality (id, layout and so on) is checked first, before any field is compared.
    if (!super.equals(o)) return false;
    ShoppingCourseItemBindingModel_ that = (ShoppingCourseItemBindingModel_) o;
    // Lifecycle listeners count only by being present; a different listener instance alone does
    // not make models unequal.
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
    if ((isPurchased != null ? !isPurchased.equals(that.isPurchased) : that.isPurchased != null)) {
      return false;
    }
    if ((courseName != null ? !courseName.equals(that.courseName) : that.courseName != null)) {
      return false;
    }
    if ((courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null)) {
      return false;
    }
    if ((instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null)) {
      return false;
    }
    if ((currentPrice != null ? !currentPrice.equals(that.currentPrice) : that.currentPrice != null)) {
      return false;
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      return false;
    }
    if ((discountDate != null ? !discountDate.equals(that.discountDate) : that.discountDate != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    if ((gpayClickListener != null ? !gpayClickListener.equals(that.gpayClickListener) : that.gpayClickListener != null)) {
      return false;
    }
    if ((isCartItems != null ? !isCartItems.equals(that.isCartItems) : that.isCartItems != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Must match equals(): listeners add 1 or 0 for presence, and the other fields add their own
    // hashes in the same order.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isPurchased != null ? isPurchased.hashCode() : 0);
    result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
    result = 31 * result + (courseImage != null ? courseImage.hashCode() : 0);
    result = 31 * result + (instructorName != null ? instructorName.hashCode() : 0);
    result = 31 * result + (currentPrice != null ? currentPrice.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (discountDate != null ? discountDate.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (gpayClickListener != null ? gpayClickListener.hashCode() : 0);
    result = 31 * result + (isCartItems != null ? isCartItems.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingCourseItemBindingModel_{"
        + "isPurchased=" + isPurchased
        + ", courseName=" + courseName
        + ", courseImage=" + courseImage
        + ", instructorName=" + instructorName
        + ", currentPrice=" + currentPrice
        + ", originalPrice=" + originalPrice
        + ", discountDate=" + discountDate
        + ", clickListener=" + clickListener
        + ", gpayClickListener=" + gpayClickListener
        + ", isCartItems=" + isCartItems
        + "}"
        + super.toString();
  }
}
