package com.veltaren.android.commonui;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.veltaren.android.R;

/**
 * Epoxy model of the list row that says loading failed and that pulling down loads again (layout
 * view_holder_error_loading_pull_to_refresh_wrapped); it binds no variable.
 */
public class ErrorLoadingPullToRefreshWrappedBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    // Records the model's state when it is added, so the later checks can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
    // Throws if the model was changed after being added; a model must not be mutated once it is
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    // The same check after binding catches a change made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorLoadingPullToRefreshWrappedBindingModel_ id(CharSequence id) {
    // Overridden only to return this type, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_error_loading_pull_to_refresh_wrapped;
  }

  /**
   * Nothing to bind, so binding never changes the row.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The layout has no variables.
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // With no fields of its own, two of these models are equal when the base model's state, such
    // as the id, is equal.
    if (!(o instanceof ErrorLoadingPullToRefreshWrappedBindingModel_)) {
      return false;
    }
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Kept to the base hash, so it stays consistent with equals.
    return super.hashCode();
  }

  @Override
  public String toString() {
    return "ErrorLoadingPullToRefreshWrappedBindingModel_{}" + super.toString();
  }
}
