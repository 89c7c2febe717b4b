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
 * Epoxy model for the empty all-shopping row, bound through data binding with a single click
 * listener variable.
 */
public class AllShoppingEmptyBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AllShoppingEmptyBindingModelBuilder {

  private OnModelBoundListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private View.OnClickListener clickListener;

  /**
   * Equality drives Epoxy's diffing: an equal model is not rebound, so every field that affects
   * the view must be compared here.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AllShoppingEmptyBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AllShoppingEmptyBindingModel_ that = (AllShoppingEmptyBindingModel_) o;
    // The four lifecycle listeners count only by presence, not identity, so swapping one for
    // another lambda does not force a rebind.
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
    // The click listener is compared by equals, so a new wrapper whose equals reports a difference
    // triggers a rebind.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Must agree with equals: listeners add 1 or 0 by presence, the click listener adds its own
   * hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  /**
   * Nothing runs before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {

  }

  /**
   * Runs after the variables are set, so the bound listener sees the finished view.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbind runs first, then the unbound listener is told.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Narrower return type for the builder interface; forwards to id(CharSequence).
   */
  @Override
  public AllShoppingEmptyBindingModelBuilder withId(CharSequence id) {
    return id(id);
  }

  @Override
  public AllShoppingEmptyBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AllShoppingEmptyBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AllShoppingEmptyBindingModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  /**
   * The varargs part is named hashCode but is just extra id parts.
   */
  @Override
  public AllShoppingEmptyBindingModel_ id(CharSequence id0, CharSequence... hashCode) {
    super.id(id0, hashCode);
    return this;
  }

  @Override
  public AllShoppingEmptyBindingModel_ id(CharSequence id, long itemBindingId) {
    super.id(id, itemBindingId);
    return this;
  }

  @Override
  public AllShoppingEmptyBindingModel_ layout(int layoutId) {
    super.layout(layoutId);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_all_shopping_empty;
  }

  /**
   * onMutation must come first so a model already added to a controller rejects the change instead
   * of drifting silently.
   */
  @Override
  public AllShoppingEmptyBindingModel_ withClickListener(
      OnModelClickListener<AllShoppingEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper passes this model and its holder to the listener when the view is clicked.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);;
    }
    return this;
  }

  /**
   * Full bind: always pushes the click listener, even when it is null.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
    viewDataBinding.setVariable(BR.clickListener, clickListener);
  }

  /**
   * Partial bind against the model that was last on this view; a different model type gets a full
   * bind.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding, EpoxyModel lastBoundModel) {
    if (!(lastBoundModel instanceof AllShoppingEmptyBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    AllShoppingEmptyBindingModel_ that = (AllShoppingEmptyBindingModel_) lastBoundModel;
    // Only a changed click listener is written again; an equal one leaves the binding untouched.
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      viewDataBinding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  /**
   * The superclass string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "AllShoppingEmptyBindingModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
