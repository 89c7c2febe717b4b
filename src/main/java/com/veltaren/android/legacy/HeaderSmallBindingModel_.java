package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * A small header row above a unit of a list (e.g. "Top instructors").
 */
public class HeaderSmallBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderSmallBindingModelBuilder {
  /**
   * The bound and unbound listeners count in equals and hashCode only by whether one is set.
   */
  private OnModelBoundListener<HeaderSmallBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<HeaderSmallBindingModel_, DataBindingHolder> unboundListener;
  private String title;

  @Override
  public HeaderSmallBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderSmallBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  /** Sets the title from any text. */
  @Override
  public HeaderSmallBindingModel_ text(CharSequence text) {
    // A null text stays null; any other text is turned into a plain String, so spans and styling
    // are dropped.
    title(text == null ? null : text.toString());
    return this;
  }

  public HeaderSmallBindingModel_ onBind(OnModelBoundListener<HeaderSmallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public HeaderSmallBindingModel_ onUnbind(OnModelUnboundListener<HeaderSmallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the model's state as added, so the bind-time checks below can tell whether it
    // changed since.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Fails if a setter ran after addTo; the model must stay as it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model is caught as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return com.veltaren.android.legacy.R.layout.view_holder_header_small;
  }

  /**
   * Every attribute is a variable of the layout; a variable the layout lacks fails on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(com.veltaren.android.legacy.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has no state to compare against, so every variable is set
    // anew.
    if (!(previousModel instanceof HeaderSmallBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderSmallBindingModel_ that = (HeaderSmallBindingModel_) previousModel;
    // Only a changed title is set again; null and null count as unchanged.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.title, title);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderSmallBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderSmallBindingModel_ that = (HeaderSmallBindingModel_) o;
    // Listeners compare only by presence, so swapping one listener for another leaves the models
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners hash as 1 or 0 to agree with equals, which looks only at whether one is set.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderSmallBindingModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
