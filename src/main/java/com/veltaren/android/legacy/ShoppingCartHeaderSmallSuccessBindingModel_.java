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
 * Epoxy data-binding model for the small success header, binding one title variable to its layout.
 */
public class ShoppingCartHeaderSmallSuccessBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartHeaderSmallSuccessBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartHeaderSmallSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingCartHeaderSmallSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingCartHeaderSmallSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingCartHeaderSmallSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String title;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ setTitle(String title) {
    // Runs before the assignment so a change to a frozen model is rejected before the title is
    // written.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ id(CharSequence key, long keyId) {
    super.id(key, keyId);
    return this;
  }

  @Override
  public ShoppingCartHeaderSmallSuccessBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_header_small_success;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Binds the title even when null, so a recycled view is cleared rather than keeping an old
    // title.
    binding.setVariable(BR.title, title);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel boundModel) {
    // A previous model of another type cannot be diffed field by field, so it falls back to a full
    // bind.
    if (!(boundModel instanceof ShoppingCartHeaderSmallSuccessBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ShoppingCartHeaderSmallSuccessBindingModel_ that = (ShoppingCartHeaderSmallSuccessBindingModel_) boundModel;
    // Skips the rebind when the title equals the previously bound one, with null matching only
    // null.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
  }

  /**
   * Intentionally empty; nothing needs to happen before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShoppingCartHeaderSmallSuccessBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShoppingCartHeaderSmallSuccessBindingModel_ that = (ShoppingCartHeaderSmallSuccessBindingModel_) o;
    // Only listener presence is compared, so replacing one listener with another leaves the models
    // equal.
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
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listener presence adds 1 or 0, and a null title adds 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingCartHeaderSmallSuccessBindingModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
