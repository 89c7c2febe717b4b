package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for the saved-for-later or wishlist header. It binds one string, title, into the
 * layout returned by getDefaultLayout(). Equality and hashing cover title, plus whether each of the four
 * listeners is set.
 */
public class SavedForLaterOrWishlistHeaderBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, SavedForLaterOrWishlistHeaderBindingModelBuilder {
  private OnModelBoundListener<SavedForLaterOrWishlistHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<SavedForLaterOrWishlistHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SavedForLaterOrWishlistHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SavedForLaterOrWishlistHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String title;

  private CharSequence numberOfCourses;

  /**
   * The id(...) overloads each forward to the matching setModel* method. They return this same
   * instance, cast to EpoxyModel, so calls can be chained.
   */
  @Override
  public EpoxyModel layout(int id) {
    return super.layout(id);
  }

  @Override
  public EpoxyModel id(long id) {
    return (EpoxyModel) this.setModelId(id);
  }

  @Override
  public EpoxyModel id(CharSequence key) {
    return (EpoxyModel) this.setModelKey(key);
  }

  @Override
  public EpoxyModel id(CharSequence key, long id) {
    return (EpoxyModel) this.setModelKeyId(key, id);
  }

  @Override
  public EpoxyModel id(CharSequence key, CharSequence[] keys) {
    return (EpoxyModel) this.setModelKeys(key, keys);
  }

  @Override
  public EpoxyModel id(Number[] ids) {
    return (EpoxyModel) this.setModelIds(ids);
  }

  @Override
  public SavedForLaterOrWishlistHeaderBindingModelBuilder headerTitle(String headerTitle) {
    return this.setTitle(headerTitle);
  }

  @Override
  public SavedForLaterOrWishlistHeaderBindingModel_ numberOfCourses(CharSequence numberOfCourses) {
    onMutation();
    this.numberOfCourses = numberOfCourses;
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModelBuilder withModelKey(CharSequence string) {
    return this.setModelKey(string);
  }

  /**
   * Runs the bound listener, if one is set, with this model, the holder and its adapter position.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if(boundListener != null) {
      boundListener.onModelBound(this, holder, position);}
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eepHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
  }

  /**
   * super.unbind(holder) runs first. The unbound listener therefore sees the holder only after the base
   * class has handled it.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if(unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);}
  }

  /**
   * Returns this model rather than the builder interface, so calls can chain into the other
   * setters. Null is stored as given and bound as null.
   */
  public SavedForLaterOrWishlistHeaderBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelId(long id) {
    super.id(id);
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelKey(CharSequence key) {
    super.id(key);
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelKeys(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelKeyId(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public SavedForLaterOrWishlistHeaderBindingModel_ setModelIdInt(int id) {
    super.id(id);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_saved_for_later_or_wishlist_header;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.headerText, title);
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // The previous model is of another type, so no field-by-field diff is possible and everything
    // is bound in full.
    if (!(previousModel instanceof SavedForLaterOrWishlistHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SavedForLaterOrWishlistHeaderBindingModel_ that = (SavedForLaterOrWishlistHeaderBindingModel_) previousModel;
    // This is a null-safe comparison: two nulls count as equal, and only a real change triggers a
    // rebind.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.headerText, title);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SavedForLaterOrWishlistHeaderBindingModel_)) return false;
    if (!super.equals(o)) return false;

    SavedForLaterOrWishlistHeaderBindingModel_ that = (SavedForLaterOrWishlistHeaderBindingModel_) o;

    // Listeners are compared only by whether they are set, never by identity. Two models differing
    // only in which listener they hold are therefore equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((title != null ? !title.equals(that.title) : that.title != null)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in with the usual 31 multiplier. For example, an empty-string title adds 0
    // after the multiply, which is the same as a null title. Equality still tells the two apart.
    int result = super.hashCode();
    // Listeners only count by whether they are set.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's text follows this class's fields.
    return "SavedForLaterOrWishlistHeaderBindingModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
