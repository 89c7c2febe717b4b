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
 * Epoxy data-binding model for the cart header, binding one text variable to the header layout.
 */
public class ShoppingCartHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartHeaderBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingCartHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingCartHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingCartHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String text;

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
  public ShoppingCartHeaderBindingModel_ setText(String text) {
    // Called before the assignment so a frozen model throws before its text changes.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ id(CharSequence key, long keyId) {
    super.id(key, keyId);
    return this;
  }

  @Override
  public ShoppingCartHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_header;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Sets the text even when it is null, so a reused view never keeps a previous header.
    binding.setVariable(BR.text, text);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel boundModel) {
    // Any other model type gives no safe basis for a partial update, so everything is rebound.
    if (!(boundModel instanceof ShoppingCartHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ShoppingCartHeaderBindingModel_ that = (ShoppingCartHeaderBindingModel_) boundModel;
    // Rebinds only when the text differs from the previously bound model, with null equal to null.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      binding.setVariable(BR.text, text);
    }
  }

  /**
   * Intentionally empty; no work is needed before binding.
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
    if (!(o instanceof ShoppingCartHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShoppingCartHeaderBindingModel_ that = (ShoppingCartHeaderBindingModel_) o;
    // Listeners are compared only by presence, which matches the 1 or 0 they add in hashCode.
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
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Equal models must hash equally, so this uses exactly the fields compared in equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingCartHeaderBindingModel_{"
        + "text=" + text
        + "}"
        + super.toString();
  }
}
