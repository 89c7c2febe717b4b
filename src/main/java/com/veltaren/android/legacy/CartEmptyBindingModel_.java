package com.veltaren.android.legacy;

import android.view.View;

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
 * Epoxy model for the empty-cart row; its click listener has no setter here, so it stays null
 * unless set elsewhere.
 */
public class CartEmptyBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CartEmptyBindingModelBuilder {

  private OnModelBoundListener<CartEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<CartEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartEmptyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private View.OnClickListener clickListener;

  /**
   * Equality drives diffing: an equal model is not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CartEmptyBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartEmptyBindingModel_ that = (CartEmptyBindingModel_) o;
    // Lifecycle listeners compare only by presence, so replacing one does not trigger a rebind.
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
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  /**
   * Consistent with equals: listener presence contributes 1 or 0.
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
   * Called after binding so the bound listener sees the final view.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Superclass unbind runs before the unbound listener is called.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CartEmptyBindingModelBuilder withId(CharSequence id) {
    return id(id);
  }

  @Override
  public CartEmptyBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CartEmptyBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartEmptyBindingModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  /**
   * The varargs named hashCode are further id parts.
   */
  @Override
  public CartEmptyBindingModel_ id(CharSequence id0, CharSequence... hashCode) {
    super.id(id0, hashCode);
    return this;
  }

  @Override
  public CartEmptyBindingModel_ id(CharSequence id, long itemBindingId) {
    super.id(id, itemBindingId);
    return this;
  }

  @Override
  public CartEmptyBindingModel_ layout(int layoutId) {
    super.layout(layoutId);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_cart_empty;
  }

  /**
   * Full bind writes clickListener, null here unless set by other means.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
    viewDataBinding.setVariable(BR.clickListener, clickListener);
  }

  /**
   * When the previous model on this view is another type, everything is rebound.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding, EpoxyModel lastBoundModel) {
    if (!(lastBoundModel instanceof CartEmptyBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    CartEmptyBindingModel_ that = (CartEmptyBindingModel_) lastBoundModel;
    // Rewrites the variable only when the click listener differs from the last bound one.
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      viewDataBinding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public String toString() {
    return "CartEmptyBindingModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
