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
 * Epoxy model for the continue-to-cart button; the click listener is stored wrapped and handed to
 * the layout as a data binding variable.
 */
public class ShoppingCartContinueToCartBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartContinueToCartBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_Listener;
  private OnModelUnboundListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_Listener;
  private OnModelVisibilityStateChangedListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_Listener;
  private OnModelVisibilityChangedListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_Listener;
  private View.OnClickListener clickListener;

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_continue_to_cart;
  }

  @Override
  public ShoppingCartContinueToCartBindingModelBuilder setClickListener(
      OnModelClickListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Forwards to clickListener so the listener is wrapped in the same way on both paths.
    return clickListener(listener);
  }

  @Override
  public ShoppingCartContinueToCartBindingModelBuilder setId(CharSequence key) {
    return id(key);
  }

  public ShoppingCartContinueToCartBindingModel_ clickListener(
      OnModelClickListener<ShoppingCartContinueToCartBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears any earlier one rather than being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper turns Epoxy's model-aware callback into a plain View.OnClickListener that the
      // layout can bind.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder objectToBind, int position) {
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_Listener != null) {
      onModelBoundListener_Listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_Listener != null) {
      onModelUnboundListener_Listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // The wrapped listener is the only binding variable; a null value clears the click handler on
    // a recycled view.
    viewDataBinding.setVariable(BR.clickListener, clickListener);
  }

  // The listener is set again only when it differs from the previously bound model's.
  @Override
  @SuppressWarnings("unchecked")
  public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so the listener is
    // always set.
    if (!(previousModel instanceof ShoppingCartContinueToCartBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ShoppingCartContinueToCartBindingModel_ that = (ShoppingCartContinueToCartBindingModel_) previousModel;
    // The wrapper's equals decides whether the binding is refreshed, so this diff depends on how
    // it compares.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      viewDataBinding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ id(CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public ShoppingCartContinueToCartBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "ShoppingCartContinueToCartBindingModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShoppingCartContinueToCartBindingModel_)) return false;
    if (!super.equals(o)) return false;

    ShoppingCartContinueToCartBindingModel_ that = (ShoppingCartContinueToCartBindingModel_) o;

    // Other listeners count only by being present, so swapping one callback for another does not
    // make models unequal.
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
    // The click listener alone is compared with equals, using the wrapper's own notion of
    // equality.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Kept consistent with equals: each optional listener adds 1 or 0, and the click listener adds
    // its hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }
}
