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
 * Epoxy model that binds a single int total into the shopping total layout; equality and hash
 * cover total and which listeners are set, so diffing rebinds when either changes.
 */
public class ShoppingItemTotalBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingItemTotalBindingModelBuilder {
  private OnModelBoundListener<ShoppingItemTotalBindingModel_, DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingItemTotalBindingModel_, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingItemTotalBindingModel_, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingItemTotalBindingModel_, DataBindingHolder> visibilityListener;

  private int total;

  @Override
  public void handlePostBind(DataBindingHolder binding, int position) {
    // The bound listener is optional; with none set, binding finishes without a callback.
    if (boundListener != null) {
      boundListener.onModelBound(this, binding, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder binding) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(binding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, binding);
    }
  }

  public ShoppingItemTotalBindingModel_ setTotal(int total) {
    // Called before the field is mutated so the model can be checked against changes made after it
    // was added to a controller.
    onMutation();
    this.total = total;
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ id(CharSequence stringId, long longId) {
    super.id(stringId, longId);
    return this;
  }

  @Override
  public ShoppingItemTotalBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Nothing is needed before bind; all variables are set through the data binding methods.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_item_total;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.total, total);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type shares no state to compare against, so every variable is
    // bound in full.
    if (!(previousModel instanceof ShoppingItemTotalBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ShoppingItemTotalBindingModel_ that = (ShoppingItemTotalBindingModel_) previousModel;
    // Only a changed total is pushed into the binding, which avoids needless rebinds when diffing
    // identical totals.
    if (total != that.total) {
      binding.setVariable(BR.total, total);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShoppingItemTotalBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShoppingItemTotalBindingModel_ that = (ShoppingItemTotalBindingModel_) o;
    // Listeners are compared only by presence, not identity, so two models with different listener
    // instances still count as equal.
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
    if (total != that.total) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only comparison in equals so equal models
    // hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The int total is mixed in directly; a total of 0 contributes nothing beyond the prior 31
    // multiplication.
    result = 31 * result + total;
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingItemTotalBindingModel_{"
        + "total=" + total
        + "}"
        + super.toString();
  }
}
