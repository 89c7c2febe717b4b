package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of the header over the courses other students bought too.
 */
public class StudentsAlsoBoughtHeaderModel extends DataBindingEpoxyModel {
  private String subTitle;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_header_small_success;
  }

  public StudentsAlsoBoughtHeaderModel subTitle(String subTitle) {
    // onMutation lets Epoxy reject the change once the model is in a controller.
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public String getSubTitle() {
    return subTitle;
  }

  @Override
  public StudentsAlsoBoughtHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StudentsAlsoBoughtHeaderModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public StudentsAlsoBoughtHeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable's result is ignored, so a layout without a subTitle variable binds nothing and
    // raises no error.
    binding.setVariable(BR.subTitle, subTitle);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Both the base state and subTitle must match; a changed subTitle makes Epoxy rebind the
    // header.
    if (!(o instanceof StudentsAlsoBoughtHeaderModel) || !super.equals(o)) {
      return false;
    }
    StudentsAlsoBoughtHeaderModel that = (StudentsAlsoBoughtHeaderModel) o;
    if (!java.util.Objects.equals(subTitle, that.subTitle)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(subTitle);
    return result;
  }

  @Override
  public String toString() {
    return "StudentsAlsoBoughtHeaderModel{"
        + "subTitle=" + subTitle
        + "}" + super.toString();
  }
}
