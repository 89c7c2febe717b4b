package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of an empty row of the given height in pixels.
 */
public class SpacerModel extends DataBindingEpoxyModel {
  /**
   * Boxed, so an unset height stays null and is bound as null.
   */
  private Float height;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_spacer;
  }

  public SpacerModel height(Float height) {
    // onMutation lets Epoxy reject the change once the model is in a controller.
    onMutation();
    this.height = height;
    return this;
  }

  public Float getHeight() {
    return height;
  }

  @Override
  public SpacerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SpacerModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.height, height);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpacerModel) || !super.equals(o)) {
      return false;
    }
    SpacerModel that = (SpacerModel) o;
    // Float.equals compares bit patterns, so 0.0f and -0.0f count as different heights and NaN
    // equals NaN.
    if (!java.util.Objects.equals(height, that.height)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(height);
    return result;
  }

  @Override
  public String toString() {
    return "SpacerModel{"
        + "height=" + height
        + "}" + super.toString();
  }
}
