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
 * Epoxy model binding a float vertical size into the spacer layout; equality covers the size and
 * which listeners are set.
 */
public class SpacerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SpacerBindingModelBuilder {
  private OnModelBoundListener<SpacerBindingModel_, DataBindingHolder> boundListener;

  private OnModelUnboundListener<SpacerBindingModel_, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SpacerBindingModel_, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SpacerBindingModel_, DataBindingHolder> visibilityListener;

  private float verticalPixels;

  @Override
  public void handlePostBind(DataBindingHolder binding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, binding, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder binding) {
    // Base unbind runs before the optional unbound listener.
    super.unbind(binding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, binding);
    }
  }

  @Override
  public SpacerBindingModel_ setVerticalPixels(float verticalPixels) {
    // Called before mutation so changes after the model was added to a controller can be detected.
    onMutation();
    this.verticalPixels = verticalPixels;
    return this;
  }

  @Override
  public SpacerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpacerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpacerBindingModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public SpacerBindingModel_ id(CharSequence stringId, long longId) {
    super.id(stringId, longId);
    return this;
  }

  @Override
  public SpacerBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_spacer;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.verticalPixels, verticalPixels);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SpacerBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SpacerBindingModel_ that = (SpacerBindingModel_) previousModel;
    // Float.compare treats NaN as equal to itself and separates +0.0 from -0.0, unlike the ==
    // operator.
    if (Float.compare(that.verticalPixels, verticalPixels) != 0) {
      binding.setVariable(BR.verticalPixels, verticalPixels);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpacerBindingModel_ that = (SpacerBindingModel_) o;
    // Listener checks compare presence only, so differing listener objects do not make models
    // unequal.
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
    // Uses Float.compare for the same reason as the rebind check, keeping equals consistent with
    // what triggers a rebind.
    if (Float.compare(that.verticalPixels, verticalPixels) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // +0.0f hashes to 0 here; -0.0f has nonzero bits and so hashes differently, matching
    // Float.compare treating the two as unequal.
    result = 31 * result + (verticalPixels != +0.0f ? Float.floatToIntBits(verticalPixels) : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpacerBindingModel_{"
        + "verticalPixels=" + verticalPixels
        + "}"
        + super.toString();
  }
}
