package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the header of the cart's saved-for-later and wishlist sections.
 */
public class SectionHeaderModel extends DataBindingEpoxyModel {
  private String title;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_saved_for_later_or_wishlist_header;
  }

  public SectionHeaderModel title(String title) {
    // onMutation lets Epoxy reject the change once the model is in a controller.
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public SectionHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable's result is ignored, so a layout without a title variable binds nothing and
    // raises no error.
    binding.setVariable(BR.title, title);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also admits subclasses; the base model state, such as the id, must match as well.
    if (!(o instanceof SectionHeaderModel) || !super.equals(o)) {
      return false;
    }
    SectionHeaderModel that = (SectionHeaderModel) o;
    if (!java.util.Objects.equals(title, that.title)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(title);
    return result;
  }

  @Override
  public String toString() {
    return "SectionHeaderModel{"
        + "title=" + title
        + "}" + super.toString();
  }
}
