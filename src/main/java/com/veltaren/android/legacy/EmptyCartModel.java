package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the empty-cart row shown above saved-for-later and wishlist courses.
 */
public class EmptyCartModel extends DataBindingEpoxyModel {
  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_cart_empty;
  }

  @Override
  public EmptyCartModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCartModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCartModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The layout takes no variables, so there is nothing to bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyCartModel) || !super.equals(o)) {
      return false;
    }
    // With no fields of its own, equality rests entirely on what super.equals compares.
    EmptyCartModel that = (EmptyCartModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    // No fields are added, keeping the hash consistent with equals.
    int result = super.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "EmptyCartModel{"
        + "}" + super.toString();
  }
}
