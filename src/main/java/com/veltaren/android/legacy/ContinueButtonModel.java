package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the "continue to cart" button.
 */
public class ContinueButtonModel extends DataBindingEpoxyModel {
  /**
   * Null leaves the button without a click handler. Only whether a listener is set takes part in
   * equals and hashCode.
   */
  private View.OnClickListener onClick;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_continue_to_cart;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public ContinueButtonModel withOnClick(final OnModelClickListener<ContinueButtonModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
    // onMutation() runs before the field changes so Epoxy can reject an edit to a model already
    // added to a controller.
    onMutation();
    // A null listener stays null rather than being wrapped, so null still means no handler.
    this.onClick = onClick == null ? null : new WrappedEpoxyModelClickListener(onClick);
    return this;
  }

  public ContinueButtonModel withOnClick(final View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ContinueButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContinueButtonModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ContinueButtonModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.onClick, onClick);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContinueButtonModel) || !super.equals(o)) {
      return false;
    }
    ContinueButtonModel that = (ContinueButtonModel) o;
    // Listeners count only by presence. Replacing one non-null listener with another leaves the
    // models equal, so Epoxy's diff does not rebind for that change.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContinueButtonModel{"
        + "}" + super.toString();
  }
}
