/*
 * Describes one large header row as an Epoxy data-binding model. It holds a title text and a
 * fallback string resource. The setters route through title and call onMutation, so Epoxy can
 * refuse changes once the model is added. At bind time the text or the resource becomes the
 * layout's single title variable. When a holder is rebound from an older header, it is rebound
 * only if the title or the resource changed. equals and hashCode cover the same fields, so Epoxy's
 * diffing treats two headers as the same exactly when these match.
 */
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
 * A large header row: the title of a list (e.g. the browse screen's title).
 */
public class HeaderLargeBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HeaderLargeBindingModelBuilder {
  private OnModelBoundListener<HeaderLargeBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<HeaderLargeBindingModel_, DataBindingHolder> unboundListener;
  /**
   * Whenever this is set, even to an empty string, it takes precedence over titleRes.
   */
  private String title;
  /** A string resource shown as the title while no title text is set (0: none). */
  private int titleRes;

  @Override
  public HeaderLargeBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderLargeBindingModel_ title(String title) {
    // onMutation lets Epoxy reject changes to a model that is already added to a controller. Every
    // setter here calls it before writing.
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  /** Sets the title from any text. */
  @Override
  public HeaderLargeBindingModel_ text(CharSequence text) {
    // A null text clears the title, which lets titleRes show again.
    title(text == null ? null : text.toString());
    return this;
  }

  /** The large header has one line: a subtitle is shown as its title. */
  @Override
  public HeaderLargeBindingModel_ subtitle(String subtitle) {
    // It writes the same field, so whichever of title, text and subtitle is called last wins.
    title(subtitle);
    return this;
  }

  /** A string resource to show as the title when no title text is set. */
  @Override
  public HeaderLargeBindingModel_ resId(int resId) {
    onMutation();
    this.titleRes = resId;
    return this;
  }

  public HeaderLargeBindingModel_ onBind(OnModelBoundListener<HeaderLargeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public HeaderLargeBindingModel_ onUnbind(OnModelUnboundListener<HeaderLargeBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding with debug validation lets handlePreBind and handlePostBind compare the model with
    // its state at the time it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model fails that
    // check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return com.veltaren.android.legacy.R.layout.view_holder_header_large;
  }

  /**
   * Every attribute is a variable of the layout; a variable the layout lacks fails on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The text wins. The resource is resolved through the bound view's context only when no text
    // is set and titleRes is not 0. For example: title null with titleRes set gives that
    // resource's string; title "A" with titleRes set gives "A"; both unset gives null.
    String title = this.title != null || titleRes == 0 ? this.title : binding.getRoot().getContext().getString(titleRes);
    if (!binding.setVariable(com.veltaren.android.legacy.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // If a different model type was bound before, the binding is set up fully.
    if (!(previousModel instanceof HeaderLargeBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HeaderLargeBindingModel_ that = (HeaderLargeBindingModel_) previousModel;
    // An unchanged title and resource leave the binding as it is. A change to either one sets the
    // variable again.
    if ((title != null ? !title.equals(that.title) : that.title != null) || titleRes != that.titleRes) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderLargeBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderLargeBindingModel_ that = (HeaderLargeBindingModel_) o;
    // Listeners count only by presence: two models with different listener instances are equal
    // when both have one.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (titleRes != that.titleRes) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The same fields as equals are hashed, with listeners as 0 or 1, so equal models hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + titleRes;
    return result;
  }

  @Override
  public String toString() {
    return "HeaderLargeBindingModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
