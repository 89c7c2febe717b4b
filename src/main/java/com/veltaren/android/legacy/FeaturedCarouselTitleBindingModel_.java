package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a featured-carousel title row, bound through data binding with a single nullable
 * title variable.
 */
public class FeaturedCarouselTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FeaturedCarouselTitleBindingModelBuilder {
  private OnModelBoundListener<FeaturedCarouselTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<FeaturedCarouselTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<FeaturedCarouselTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FeaturedCarouselTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  private String title;

  @Override
  public FeaturedCarouselTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ id(CharSequence charSequence,
      CharSequence... charSequences) {
    super.id(charSequence, charSequences);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ withId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FeaturedCarouselTitleBindingModel_ withTitle(String title) {
    // onMutation comes before the write so that changing a model already added to a controller is
    // caught.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_featured_carousel_title;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A null title is passed through as is, and the layout decides how to show it.
    binding.setVariable(BR.title, title);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is another type, nothing about its state can be reused, so every
    // variable is bound.
    if (!(previousModel instanceof FeaturedCarouselTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FeaturedCarouselTitleBindingModel_ that = (FeaturedCarouselTitleBindingModel_) previousModel;
    // Only rebind the title when it differs from the previously bound model
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Only the bound listener is invoked here; the visibility listeners are held and compared but
    // never called in this class.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeaturedCarouselTitleBindingModel_)) {
      return false;
    }
    // The superclass check covers id and layout, so two models with the same title but different
    // ids are never equal.
    if (!super.equals(o)) {
      return false;
    }
    FeaturedCarouselTitleBindingModel_ that = (FeaturedCarouselTitleBindingModel_) o;
    // Listeners are compared by presence only
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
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
    // Each listener adds only 1 or 0, which matches equals comparing listeners by presence; for
    // example, swapping one bound listener for another leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // A null title adds 0, so null and any title whose hashCode is 0 differ only through equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass description is appended after the
    // closing brace.
    return "FeaturedCarouselTitleBindingModel_{" +
        "title=" + title +
        "}" + super.toString();
  }

  /**
   * Nothing is prepared before binding; all work happens in setDataBindingVariables.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }
}
