package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a course just added to the cart; its five strings are pushed into the layout's
 * data binding variables on bind.
 */
public class ShoppingCartAddedCourseBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartAddedCourseBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartAddedCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Listener;
  private OnModelUnboundListener<ShoppingCartAddedCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Listener;
  private OnModelVisibilityStateChangedListener<ShoppingCartAddedCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Listener;
  private OnModelVisibilityChangedListener<ShoppingCartAddedCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Listener;
  private String title;
  private String image;
  private String instructorName;
  private String originalPrice;
  private String price;

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_added_course;
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setTitle(String title) {
    return title(title);
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setId(CharSequence key) {
    return id(key);
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setImage(String image) {
    return image(image);
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setInstructorName(String instructorName) {
    return instructorName(instructorName);
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setOriginalPrice(String originalPrice) {
    return originalPrice(originalPrice);
  }

  @Override
  public ShoppingCartAddedCourseBindingModelBuilder setPrice(String price) {
    return price(price);
  }

  public ShoppingCartAddedCourseBindingModel_ title(String title) {
    // onMutation comes before the write so that changing a model after it has been added to a
    // controller is caught by Epoxy.
    onMutation();
    this.title = title;
    return this;
  }

  public ShoppingCartAddedCourseBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public ShoppingCartAddedCourseBindingModel_ instructorName(String instructorName) {
    onMutation();
    this.instructorName = instructorName;
    return this;
  }

  public ShoppingCartAddedCourseBindingModel_ originalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public ShoppingCartAddedCourseBindingModel_ price(String price) {
    onMutation();
    this.price = price;
    return this;
  }

  /**
   * Nothing to prepare before binding; the body is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder objectToBind, int position) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener is optional, so a model without one binds silently.
    if (onModelBoundListener_Listener != null) {
      onModelBoundListener_Listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs before the listener is told, so the listener sees a holder that has
    // already been unbound.
    super.unbind(holder);
    if (onModelUnboundListener_Listener != null) {
      onModelUnboundListener_Listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // Every variable is set, including null ones, so a recycled view never keeps text or an image
    // from an earlier row.
    viewDataBinding.setVariable(BR.title, title);
    viewDataBinding.setVariable(BR.image, image);
    viewDataBinding.setVariable(BR.instructorName, instructorName);
    viewDataBinding.setVariable(BR.originalPrice, originalPrice);
    viewDataBinding.setVariable(BR.price, price);
  }

  // Only variables that differ from the previously bound model are set again.
  @Override
  @SuppressWarnings("unchecked")
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so all variables are
    // set.
    if (!(previousModel instanceof ShoppingCartAddedCourseBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ShoppingCartAddedCourseBindingModel_ that = (ShoppingCartAddedCourseBindingModel_) previousModel;
    // Null-safe comparison: two nulls count as equal, and one null against a value counts as a
    // change.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      viewDataBinding.setVariable(BR.title, title);
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      viewDataBinding.setVariable(BR.image, image);
    }
    if (instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null) {
      viewDataBinding.setVariable(BR.instructorName, instructorName);
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      viewDataBinding.setVariable(BR.originalPrice, originalPrice);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      viewDataBinding.setVariable(BR.price, price);
    }
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ShoppingCartAddedCourseBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "ShoppingCartAddedCourseBindingModel_{"
        + "title=" + title
        + ", image=" + image
        + ", instructorName=" + instructorName
        + ", originalPrice=" + originalPrice
        + ", price=" + price
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality drives Epoxy's diffing, so any field that affects the view must be compared here.
    if (!(o instanceof ShoppingCartAddedCourseBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ShoppingCartAddedCourseBindingModel_ that = (ShoppingCartAddedCourseBindingModel_) o;

    // Listeners are compared only on whether they are present, not by identity, so a new lambda on
    // each rebuild does not count as a change.
    if ((onModelBoundListener_Listener == null) != (that.onModelBoundListener_Listener == null)) {
      return false;
    }
    if ((onModelUnboundListener_Listener == null) != (that.onModelUnboundListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Listener == null) != (that.onModelVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Listener == null) != (that.onModelVisibilityChangedListener_Listener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Must agree with equals: listeners add only 1 or 0, and the strings add their own hashes. For
    // example, a model with only a bound listener adds 1 at that step after multiplying by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (instructorName != null ? instructorName.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    return result;
  }
}
