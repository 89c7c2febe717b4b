package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the "see all" row under a long saved-for-later or wishlist section.
 */
public class SeeAllModel extends DataBindingEpoxyModel {
  private String title;

  private View.OnClickListener clickListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_cart_see_all;
  }

  public SeeAllModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public SeeAllModel clickListener(final OnModelClickListener<SeeAllModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler; each call makes a new wrapper object.
    this.clickListener = clickListener == null ? null : new WrappedEpoxyModelClickListener(clickListener);
    return this;
  }

  /**
   * A plain listener is bound as given and receives only the clicked view.
   */
  public SeeAllModel clickListener(final View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public SeeAllModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeAllModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeAllModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.title, title);
    // Both variables are set on every bind; a variable the layout lacks is skipped without an
    // error.
    binding.setVariable(BR.clickListener, clickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeeAllModel) || !super.equals(o)) {
      return false;
    }
    SeeAllModel that = (SeeAllModel) o;
    if (!java.util.Objects.equals(title, that.title)) {
      return false;
    }
    // The listener counts only by presence, so swapping one listener for another leaves the models
    // equal and the row is not rebound.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(title);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is left out of the text.
    return "SeeAllModel{"
        + "title=" + title
        + "}" + super.toString();
  }
}
