package com.veltaren.android.legacy;

import android.view.View;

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
 * Epoxy model for the notes footer; its one click listener is bound as a variable and counts
 * toward equality.
 */
public class NotesFooterBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NotesFooterBindingModelBuilder {
  private OnModelBoundListener<NotesFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<NotesFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<NotesFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NotesFooterBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private View.OnClickListener clickListener;

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbind runs first, then the unbound listener if one is set.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public NotesFooterBindingModel_ setClickListener(View.OnClickListener clickListener) {
    // Rejects the change before writing if the model is already frozen in a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public NotesFooterBindingModel_ id(long value) {
    super.id(value);
    return this;
  }

  @Override
  public NotesFooterBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public NotesFooterBindingModel_ id(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public NotesFooterBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotesFooterBindingModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public NotesFooterBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_notes_footer;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Without a same-class previous model there is nothing to diff, so the click listener is bound
    // in full.
    if (!(previousModel instanceof NotesFooterBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }

    NotesFooterBindingModel_ that = (NotesFooterBindingModel_) previousModel;
    // Rebinds only when the listener differs by equals; a new instance each build always rebinds.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Binds the listener even when null, clearing one left on a recycled view.
    binding.setVariable(BR.clickListener, clickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotesFooterBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotesFooterBindingModel_ that = (NotesFooterBindingModel_) o;
    // Listener fields count only by whether they are set; clickListener below counts by equals.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // A null clickListener adds 0, matching the null-safe check in equals.
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotesFooterBindingModel_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
