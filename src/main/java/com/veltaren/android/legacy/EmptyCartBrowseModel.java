package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model shown when the cart, saved-for-later and wishlist are all empty; its button browses courses.
 */
public class EmptyCartBrowseModel extends DataBindingEpoxyModel {
  /**
   * Null leaves the browse button without a handler. Only presence counts in equals and hashCode.
   */
  private View.OnClickListener clickListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_all_shopping_empty;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public EmptyCartBrowseModel clickListener(final OnModelClickListener<EmptyCartBrowseModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    // onMutation() comes first so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    // A null listener stays null rather than being wrapped, keeping presence meaningful.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
    return this;
  }

  public EmptyCartBrowseModel clickListener(final View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public EmptyCartBrowseModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCartBrowseModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyCartBrowseModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.clickListener, clickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyCartBrowseModel) || !super.equals(o)) {
      return false;
    }
    EmptyCartBrowseModel that = (EmptyCartBrowseModel) o;
    // Listeners compare only by presence. Setting a different non-null listener does not make the
    // models unequal, so no rebind follows.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptyCartBrowseModel{"
        + "}" + super.toString();
  }
}
