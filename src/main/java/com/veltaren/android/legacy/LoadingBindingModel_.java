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
 * Epoxy model for the loading row; it carries no binding variables, so only its id, layout and
 * which listeners are set tell two instances apart.
 */
public class LoadingBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LoadingBindingModelBuilder {
  /**
   * Listener fields are compared in equals and hashCode only by whether they are set, never by
   * identity, so swapping one listener for another does not count as a change.
   */
  private OnModelBoundListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<LoadingBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;

  @Override
  public LoadingBindingModel_ withKey(CharSequence key) {
    // Sets the string id, so two loading rows in one list need distinct keys or Epoxy sees
    // duplicate ids.
    return id(key);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs before the listener, so the listener sees a holder the base class has
    // already unbound.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public LoadingBindingModel_ id(long value) {
    super.id(value);
    return this;
  }

  @Override
  public LoadingBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public LoadingBindingModel_ id(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public LoadingBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingBindingModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public LoadingBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.view_holder_loading;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be diffed field by field, so every variable is
    // bound afresh.
    if (!(previousModel instanceof LoadingBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }

    // No fields to compare, so a same-class rebind changes nothing in the binding.
    LoadingBindingModel_ that = (LoadingBindingModel_) previousModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LoadingBindingModel_ that = (LoadingBindingModel_) o;
    // Only presence of each listener matters here; this must stay in step with hashCode below.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, e.g. only onBoundListener set gives a different
    // hash than none set, matching the null checks in equals.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoadingBindingModel_{"
        + "}"
        + super.toString();
  }
}
