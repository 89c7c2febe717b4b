package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the cart's item-count row.
 */
public class CartTotalModel extends DataBindingEpoxyModel {
  /**
   * The count may be null. It is bound as given, with no default here.
   */
  private Integer itemCount;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_shopping_item_total;
  }

  public CartTotalModel itemCount(Integer itemCount) {
    onMutation();
    this.itemCount = itemCount;
    return this;
  }

  public Integer getItemCount() {
    return itemCount;
  }

  @Override
  public CartTotalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartTotalModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CartTotalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The result of setVariable is ignored, so a layout without itemCount shows nothing and raises
    // no error.
    binding.setVariable(BR.itemCount, itemCount);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartTotalModel) || !super.equals(o)) {
      return false;
    }
    CartTotalModel that = (CartTotalModel) o;
    // Apart from the base fields, only the count decides equality, so a rebuilt row with the same
    // count is not rebound.
    if (!java.util.Objects.equals(itemCount, that.itemCount)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(itemCount);
    return result;
  }

  @Override
  public String toString() {
    return "CartTotalModel{"
        + "itemCount=" + itemCount
        + "}" + super.toString();
  }
}
