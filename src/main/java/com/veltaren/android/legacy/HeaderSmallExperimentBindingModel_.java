package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy model for the small experiment header layout, with three binding variables: title,
 * textToSpan and clickListener.
 */
public class HeaderSmallExperimentBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        HeaderSmallExperimentBindingModelBuilder {
  /**
   * As in the other models, listeners count only by presence in equals and hashCode.
   */
  private OnModelBoundListener<HeaderSmallExperimentBindingModel_, DataBindingHolder> boundListener;

  private OnModelUnboundListener<HeaderSmallExperimentBindingModel_, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HeaderSmallExperimentBindingModel_, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HeaderSmallExperimentBindingModel_, DataBindingHolder> visibilityListener;

  private String title;

  private String textToSpan;

  private View.OnClickListener clickListener;

  @Override
  public EpoxyModel layout(int spanSize) {
    return setSpanSize(spanSize);
  }

  @Override
  public EpoxyModel id(long id) {
    return setId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return setKey(key);
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    return setKeyAndId(key, id);
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] ids) {
    return setKeyAndIds(key, ids);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return setIds(ids);
  }

  @Override
  public HeaderSmallExperimentBindingModelBuilder withClickListener(OnModelClickListener clickListener) {
    return setClickListener(clickListener);
  }

  @Override
  public HeaderSmallExperimentBindingModelBuilder withTitle(String title) {
    return setTitle(title);
  }



  @Override
  public HeaderSmallExperimentBindingModelBuilder withKey(CharSequence key) {
    return setKey(key);
  }

  @Override
  public HeaderSmallExperimentBindingModelBuilder withTextToSpan(String textToSpan) {
    return setTextToSpan(textToSpan);
  }

  // Notifies the bound listener once the holder has been bound.
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  // Unbinds the holder and notifies the unbound listener.
  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public HeaderSmallExperimentBindingModel_ setTitle(String title) {
    // onMutation() runs before every field write so every change goes through the same base-class step.
    onMutation();
    this.title = title;
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setTextToSpan(String textToSpan) {
    onMutation();
    this.textToSpan = textToSpan;
    return this;
  }

  /**
   * Passing null clears the listener; otherwise a new wrapper is stored, so two calls with the
   * same listener can still compare as unequal.
   */
  public HeaderSmallExperimentBindingModel_ setClickListener(
      OnModelClickListener<HeaderSmallExperimentBindingModel_, DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setId(long id) {
    super.id(id);
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setKey(CharSequence key) {
    super.id(key);
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setKeyAndIds(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setKeyAndId(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public HeaderSmallExperimentBindingModel_ setSpanSize(int spanSize) {
    super.layout(spanSize);
    return this;
  }

  // Layout resource of this model.
  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_header_small_experiment;
  }

  // Sets every binding variable.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A full bind sets all three variables; this list must stay in step with the diff overload
    // below.
    dataBinding.setVariable(BR.title, title);
    dataBinding.setVariable(BR.textToSpan, textToSpan);
    dataBinding.setVariable(BR.clickListener, clickListener);
  }

  // Sets only the binding variables that differ from the previous model.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel _previousModel) {
    // A previous model of another type cannot be diffed, so a full bind is done.
    if (!(_previousModel instanceof HeaderSmallExperimentBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HeaderSmallExperimentBindingModel_ that = (HeaderSmallExperimentBindingModel_) _previousModel;
    if ((this.title != null ? !this.title.equals(that.title) : that.title != null)) {
      dataBinding.setVariable(BR.title, title);
    }
    if ((this.textToSpan != null ? !this.textToSpan.equals(that.textToSpan) : that.textToSpan != null)) {
      dataBinding.setVariable(BR.textToSpan, textToSpan);
    }
    // Depends on the wrapper's equals; a new wrapper can cause a rebind even when the listener is
    // the same.
    if ((this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)) {
      dataBinding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderSmallExperimentBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderSmallExperimentBindingModel_ that = (HeaderSmallExperimentBindingModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((textToSpan != null ? !textToSpan.equals(that.textToSpan) : that.textToSpan != null)) {
      return false;
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching the null-only comparison in equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (textToSpan != null ? textToSpan.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeaderSmallExperimentBindingModel_{"
        + "title=" + title
        + ", textToSpan=" + textToSpan
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  // Nothing to do before binding.
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {}
}
