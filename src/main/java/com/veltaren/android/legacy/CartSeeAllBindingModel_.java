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
 * Epoxy model for the cart see-all row with a single click listener variable.
 */
public class CartSeeAllBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CartSeeAllBindingModelBuilder {

  private OnModelBoundListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private View.OnClickListener clickListener;

  /**
   * Equality decides whether Epoxy rebinds; every field that affects the view must be compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CartSeeAllBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartSeeAllBindingModel_ that = (CartSeeAllBindingModel_) o;
    // Lifecycle listeners count only as present or absent.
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
   * Must stay consistent with equals; listener presence adds 1 or 0.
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
   * Called after the variables are set.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Superclass unbind comes first, then the unbound listener.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Forwards to id(long) with the builder's return type.
   */
  @Override
  public CartSeeAllBindingModelBuilder withId(long id) {
    return id(id);
  }

  @Override
  public CartSeeAllBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartSeeAllBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CartSeeAllBindingModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  /**
   * The varargs named hashCode are further id parts.
   */
  @Override
  public CartSeeAllBindingModel_ id(CharSequence id0, CharSequence... hashCode) {
    super.id(id0, hashCode);
    return this;
  }

  @Override
  public CartSeeAllBindingModel_ id(CharSequence id, long itemBindingId) {
    super.id(id, itemBindingId);
    return this;
  }

  @Override
  public CartSeeAllBindingModel_ layout(int layoutId) {
    super.layout(layoutId);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_cart_see_all;
  }

  /**
   * onMutation first, so changes made after the model is added to a controller are caught.
   */
  @Override
  public CartSeeAllBindingModel_ withClickListener(
      OnModelClickListener<CartSeeAllBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper hands this model and its holder to the listener on click.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);;
    }
    return this;
  }

  /**
   * Full bind always writes the click listener, null included.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
    viewDataBinding.setVariable(BR.clickListener, clickListener);
  }

  /**
   * A different previous model type falls back to a full bind.
   */
  @Override
  public void setDataBindingVariables(final ViewDataBinding viewDataBinding, EpoxyModel lastBoundModel) {
    if (!(lastBoundModel instanceof CartSeeAllBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    CartSeeAllBindingModel_ that = (CartSeeAllBindingModel_) lastBoundModel;
    // Only rewrites the variable when the click listener changed since the last bind.
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      viewDataBinding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public String toString() {
    return "CartSeeAllBindingModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
