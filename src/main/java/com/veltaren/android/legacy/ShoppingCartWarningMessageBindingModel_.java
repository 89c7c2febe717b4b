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
 * Epoxy data-binding model for the cart warning row; the message and the "got it" click listener
 * are pushed into the layout, and the four lifecycle listeners are kept for callbacks.
 */
public class ShoppingCartWarningMessageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartWarningMessageBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartWarningMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingCartWarningMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingCartWarningMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingCartWarningMessageBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Compared with equals(), so a new lambda instance on each build counts as a change and triggers
   * a rebind of this variable.
   */
  private View.OnClickListener gotItClickListener;

  private CharSequence message;

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_warning_message;
  }

  /**
   * Left empty because this model has nothing to prepare before the binding variables are set.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Called after the variables are set, so the listener sees the view already showing this
    // model's state.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    dataBinding.setVariable(BR.gotItClickListener, gotItClickListener);
    dataBinding.setVariable(BR.message, message);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // When there is no earlier model of the same type to diff against, every variable is written
    // in full.
    if (!(previousModel instanceof ShoppingCartWarningMessageBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ShoppingCartWarningMessageBindingModel_ that = (ShoppingCartWarningMessageBindingModel_) previousModel;
    // Rewrites each binding variable only when it differs from the previous model's, so an
    // unchanged row does no rebinding work.
    if ((gotItClickListener!= null ? !gotItClickListener.equals(that.gotItClickListener) : that.gotItClickListener!= null)) {
      dataBinding.setVariable(BR.gotItClickListener, this.gotItClickListener);
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      dataBinding.setVariable(BR.message, this.message);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The base class is unbound first, so the listener runs after the holder has been released.
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ clickListener(
      View.OnClickListener gotItClickListener) {
    // onMutation() must run before the field changes so the base class can reject edits to a model
    // already added to a controller.
    onMutation();
    this.gotItClickListener = gotItClickListener;
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ message(CharSequence message) {
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ id(CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public ShoppingCartWarningMessageBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Lifecycle listeners are compared only for presence, not identity; two models that differ only
   * in which listener they hold still count as equal and are not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShoppingCartWarningMessageBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ShoppingCartWarningMessageBindingModel_ that = (ShoppingCartWarningMessageBindingModel_) o;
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
    if ((gotItClickListener != null ? !gotItClickListener.equals(that.gotItClickListener) : that.gotItClickListener != null)) {
      return false;
    }
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals(): listeners add only a 1 or 0 for presence, so equal models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (gotItClickListener != null ? gotItClickListener.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base description is appended after the closing brace, so the id and layout follow this
    // model's own fields.
    return "ShoppingCartWarningMessageBindingModel_{"
        + "gotItClickListener=" + gotItClickListener
        + ", message=" + message
        + "}"
        + super.toString();
  }
}
