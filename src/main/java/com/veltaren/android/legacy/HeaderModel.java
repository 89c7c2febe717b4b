package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of a large header text.
 */
public class HeaderModel extends DataBindingEpoxyModel {
  private String text;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_header;
  }

  /**
   * onMutation lets Epoxy reject a change once the model is in a controller, so set the text
   * before adding it.
   */
  public HeaderModel text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }

  @Override
  public HeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The result of setVariable is ignored, so a layout without a text variable binds nothing and
    // raises no error.
    binding.setVariable(BR.text, text);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderModel) || !super.equals(o)) {
      return false;
    }
    HeaderModel that = (HeaderModel) o;
    if (!java.util.Objects.equals(text, that.text)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(text);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderModel{"
        + "text=" + text
        + "}" + super.toString();
  }
}
