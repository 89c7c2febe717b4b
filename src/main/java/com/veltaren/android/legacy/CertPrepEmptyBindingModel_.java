package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of the empty-list row (layout view_holder_cert_prep_empty): a title and a subtitle,
 * bound as the layout's variables and counted toward equality.
 */
public class CertPrepEmptyBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private String title;
  private String subtitle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after the base addTo and records the state that the pre-bind and post-bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
    // Throws if a setter was called between adding this model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public CertPrepEmptyBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public CertPrepEmptyBindingModel_ subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String subtitle() {
    return subtitle;
  }

  @Override
  public CertPrepEmptyBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_cert_prep_empty;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Unlike the cart models, a layout without this variable makes the bind fail at once instead
    // of being skipped.
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.veltaren.android.legacy.CertPrepEmptyBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.subtitle, subtitle)) {
      throw new IllegalStateException("The attribute subtitle was defined in your data binding model (com.veltaren.android.legacy.CertPrepEmptyBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With a previous model of another type, every variable is bound. Otherwise only values that
    // differ are set again, and here the setVariable results are not checked.
    if (!(previousModel instanceof CertPrepEmptyBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CertPrepEmptyBindingModel_ that = (CertPrepEmptyBindingModel_) previousModel;
    // The comparison is null-safe: two nulls count as equal, and null against any string counts as
    // a change.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      binding.setVariable(BR.subtitle, subtitle);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CertPrepEmptyBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CertPrepEmptyBindingModel_ that = (CertPrepEmptyBindingModel_) o;
    // Title and subtitle are compared null-safely and must match hashCode, which maps null to 0.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subtitle != null ? subtitle.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "CertPrepEmptyBindingModel_{" +
        "title=" + title +
        ", subtitle=" + subtitle +
        "}" + super.toString();
  }
}
