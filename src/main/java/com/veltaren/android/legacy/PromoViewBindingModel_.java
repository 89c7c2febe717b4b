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
import com.veltaren.android.dao.model.featured.FeaturedBanner;

/**
 * Epoxy model for one promo banner row. Setters return this so calls can be chained, and equals
 * and hashCode cover every bound value so Epoxy can tell when the row must be rebound.
 */
public class PromoViewBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PromoViewBindingModelBuilder {
  private OnModelBoundListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private FeaturedBanner banner;
  private View.OnClickListener clickListener;

  @Override
  public PromoViewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoViewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromoViewBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public PromoViewBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_promo_view;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The field is read once into a local so that the null check and the call use the same
    // listener.
    OnModelBoundListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public PromoViewBindingModel_ setBanner(FeaturedBanner banner) {
    // onMutation() runs before the field is written, so the model can check that it may still be changed.
    onMutation();
    this.banner = banner;
    return this;
  }

  @Override
  public PromoViewBindingModel_ setClickListener(
      OnModelClickListener<PromoViewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Any other value is wrapped so that it receives
    // this model and its holder when clicked.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PromoViewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoViewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Binds every variable with no comparison. This is used for the first bind and when there is
    // no comparable previous model.
    binding.setVariable(BR.banner, banner);
    binding.setVariable(BR.clickListener, clickListener);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is a different type, nothing can be compared, so every variable is
    // set.
    if (!(previousModel instanceof PromoViewBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PromoViewBindingModel_ that = (PromoViewBindingModel_) previousModel;
    // Only the variables that differ from the previous model are pushed, so an unchanged banner is
    // not rebound when the row is updated.
    if ((banner != null ? !banner.equals(that.banner) : that.banner != null)) {
      binding.setVariable(BR.banner, banner);
    }
    // A click listener counts as changed whenever the wrapped listener is not equal to the
    // previous one.
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromoViewBindingModel_)) return false;
    if (!super.equals(o)) return false;
    PromoViewBindingModel_ that = (PromoViewBindingModel_) o;
    // Listeners only count by whether they are set.
    if (boundListener == null ^ that.boundListener == null) return false;
    if (unboundListener == null ^ that.unboundListener == null) return false;
    if (visibilityStateListener == null ^ that.visibilityStateListener == null) return false;
    if (visibilityListener == null ^ that.visibilityListener == null) return false;
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 to the hash, which keeps hashCode consistent with equals, since
    // equals looks only at whether each listener is set.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoViewBindingModel_{" +
        "banner=" + banner +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
