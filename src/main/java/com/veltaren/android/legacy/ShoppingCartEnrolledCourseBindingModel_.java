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
 * Epoxy data-binding model for one enrolled course in the shopping cart; every setter calls
 * onMutation first so a model already added to a controller cannot be changed silently.
 */
public class ShoppingCartEnrolledCourseBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartEnrolledCourseBindingModelBuilder {
  private OnModelBoundListener<ShoppingCartEnrolledCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<ShoppingCartEnrolledCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ShoppingCartEnrolledCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShoppingCartEnrolledCourseBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String title;

  private String image;

  private String instructorName;

  private View.OnClickListener shareClickListener;

  private View.OnClickListener getStartedClickListener;

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setTitle(String title) {
    // onMutation must run before the field changes, so a frozen model fails before any state is
    // altered.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setImage(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setInstructorName(String instructorName) {
    onMutation();
    this.instructorName = instructorName;
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setOnClickListener(
      View.OnClickListener shareClickListener) {
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setClickListener(
      View.OnClickListener getStartedClickListener) {
    onMutation();
    this.getStartedClickListener = getStartedClickListener;
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ setId(CharSequence id) {
    return id(id);
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ id(CharSequence key, long keyId) {
    super.id(key, keyId);
    return this;
  }

  @Override
  public ShoppingCartEnrolledCourseBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_shopping_cart_enrolled_course;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Pushes all five variables on every full bind; a null value is passed through to the layout
    // unchanged.
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.image, image);
    binding.setVariable(BR.instructorName, instructorName);
    binding.setVariable(BR.shareClickListener, shareClickListener);
    binding.setVariable(BR.getStartedClickListener, getStartedClickListener);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel boundModel) {
    // With no previous model of this exact type there is nothing to compare against, so it falls
    // back to binding every variable.
    if (!(boundModel instanceof ShoppingCartEnrolledCourseBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ShoppingCartEnrolledCourseBindingModel_ that = (ShoppingCartEnrolledCourseBindingModel_) boundModel;
    // Each variable is set only when it differs from the previously bound model, with null equal
    // only to null, so unchanged views are not rebound.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      binding.setVariable(BR.image, image);
    }
    if ((instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null)) {
      binding.setVariable(BR.instructorName, instructorName);
    }
    // Listeners are compared with equals, so a new lambda instance for the same action still
    // counts as a change and is rebound.
    if ((shareClickListener != null ? !shareClickListener.equals(that.shareClickListener) : that.shareClickListener != null)) {
      binding.setVariable(BR.shareClickListener, shareClickListener);
    }
    if ((getStartedClickListener != null ? !getStartedClickListener.equals(that.getStartedClickListener) : that.getStartedClickListener != null)) {
      binding.setVariable(BR.getStartedClickListener, getStartedClickListener);
    }
  }

  /**
   * Intentionally empty; nothing needs to happen before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShoppingCartEnrolledCourseBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShoppingCartEnrolledCourseBindingModel_ that = (ShoppingCartEnrolledCourseBindingModel_) o;
    // Bind and visibility listeners count only by presence, not identity, so swapping one listener
    // for another does not make the models unequal.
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
    // Fields used by equals must match those in hashCode, or diffing will treat equal models as
    // different.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((image != null ? !image.equals(that.image) : that.image != null)) {
      return false;
    }
    if ((instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null)) {
      return false;
    }
    if ((shareClickListener != null ? !shareClickListener.equals(that.shareClickListener) : that.shareClickListener != null)) {
      return false;
    }
    if ((getStartedClickListener != null ? !getStartedClickListener.equals(that.getStartedClickListener) : that.getStartedClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching equals, which compares listeners only by null-ness.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Standard 31-multiplier hash; a null field contributes 0, the same as in equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (instructorName != null ? instructorName.hashCode() : 0);
    result = 31 * result + (shareClickListener != null ? shareClickListener.hashCode() : 0);
    result = 31 * result + (getStartedClickListener != null ? getStartedClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass description is appended after the closing brace.
    return "ShoppingCartEnrolledCourseBindingModel_{"
        + "title=" + title
        + ", image=" + image
        + ", instructorName=" + instructorName
        + ", shareClickListener=" + shareClickListener
        + ", getStartedClickListener=" + getStartedClickListener
        + "}"
        + super.toString();
  }
}
