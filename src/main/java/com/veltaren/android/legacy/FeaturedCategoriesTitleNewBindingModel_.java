package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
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
 * Epoxy model for a categories title row with a title and an optional see-all click handler, both
 * set as data binding variables.
 */
public class FeaturedCategoriesTitleNewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FeaturedCategoriesTitleNewBindingModelBuilder {
  private OnModelBoundListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;
  private String title;
  private View.OnClickListener seeAllClickListener;

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ id(CharSequence charSequence,
      CharSequence... charSequences) {
    super.id(charSequence, charSequences);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ id(CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public FeaturedCategoriesTitleNewBindingModel_ setOnClickListener(
      OnModelClickListener<FeaturedCategoriesTitleNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> seeAllClickListener) {
    onMutation();
    // Passing null clears the handler, and the bound view then receives a null listener.
    if (seeAllClickListener == null) {
      this.seeAllClickListener = null;
    } else {
      // The wrapper turns a view click into a model click callback, and a new wrapper is made on
      // every call.
      this.seeAllClickListener = new WrappedEpoxyModelClickListener(seeAllClickListener);
    }
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_featured_categories_title_new;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.title, title);
    // Both variables are set on every full bind, including null values.
    binding.setVariable(BR.seeAllClickListener, seeAllClickListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives no baseline for comparison, so everything is rebound.
    if (!(previousModel instanceof FeaturedCategoriesTitleNewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FeaturedCategoriesTitleNewBindingModel_ that = (FeaturedCategoriesTitleNewBindingModel_) previousModel;
    // Only rebind the variables that differ from the previously bound model
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    // The listener is compared with the wrapper's equals, so rebinding depends on how the wrapper
    // defines equality, not only on the callback passed in.
    if (seeAllClickListener != null ? !seeAllClickListener.equals(that.seeAllClickListener) : that.seeAllClickListener != null) {
      binding.setVariable(BR.seeAllClickListener, seeAllClickListener);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind runs before the unbound listener is notified.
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
    if (!(o instanceof FeaturedCategoriesTitleNewBindingModel_)) {
      return false;
    }
    // The superclass equality covers id and layout before any fields here are checked.
    if (!super.equals(o)) {
      return false;
    }
    FeaturedCategoriesTitleNewBindingModel_ that = (FeaturedCategoriesTitleNewBindingModel_) o;
    // Model listeners are compared by presence only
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
    // Unlike the model listeners, the click handler counts by value, so a different wrapper can
    // make two models unequal and trigger a rebind.
    if (seeAllClickListener != null ? !seeAllClickListener.equals(that.seeAllClickListener) : that.seeAllClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // This stays in step with equals: the click handler is hashed by value, while the model
    // listeners add only 1 or 0.
    result = 31 * result + (seeAllClickListener != null ? seeAllClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FeaturedCategoriesTitleNewBindingModel_{" +
        "title=" + title +
        ", seeAllClickListener=" + seeAllClickListener +
        "}" + super.toString();
  }


  /**
   * No pre-bind work is done for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }
}
