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
 * Epoxy model for one course row in a saved-for-later or wishlist list. Each setter returns this
 * for chaining, and every bound field takes part in equals and hashCode.
 */
public class SavedForLaterCourseOrWishlistBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SavedForLaterCourseOrWishlistBindingModelBuilder {
  private OnModelBoundListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  private String courseName;
  private String courseImage;
  private String instructorName;
  private String currentPrice;
  private String originalPrice;
  private String listType;
  private View.OnClickListener clickListener;
  private Boolean isLast;
  /**
   * No setter in this class writes isCartItems, so it stays null unless set elsewhere. It is still
   * bound, compared and hashed like the other fields.
   */
  private Boolean isCartItems;

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_saved_for_later_course_or_wishlist;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind runs first, then the unbound listener, if one is set.
    super.unbind(holder);
    OnModelUnboundListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ courseName(String courseName) {
    // onMutation() runs before each field write, so the model can check that it may still be changed.
    onMutation();
    this.courseName = courseName;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ courseImage(String courseImage) {
    onMutation();
    this.courseImage = courseImage;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ instructorName(String instructorName) {
    onMutation();
    this.instructorName = instructorName;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ currentPrice(String currentPrice) {
    onMutation();
    this.currentPrice = currentPrice;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ originalPrice(String originalPrice) {
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ listType(String listType) {
    onMutation();
    this.listType = listType;
    return this;
  }

  public String getListType() {
    return listType;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ clickListener(
      OnModelClickListener<SavedForLaterCourseOrWishlistBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Any other value is wrapped so that it is called
    // with this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ isLast(Boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SavedForLaterCourseOrWishlistBindingModel_ id(CharSequence key, CharSequence... value) {
    super.id(key, value);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Binds every variable on the first bind or when there is no previous model of this type to
    // compare against.
    binding.setVariable(BR.courseName, courseName);
    binding.setVariable(BR.courseImage, courseImage);
    binding.setVariable(BR.instructorName, instructorName);
    binding.setVariable(BR.currentPrice, currentPrice);
    binding.setVariable(BR.originalPrice, originalPrice);
    binding.setVariable(BR.listType, listType);
    binding.setVariable(BR.clickListener, clickListener);
    binding.setVariable(BR.isLast, isLast);
    binding.setVariable(BR.isCartItems, isCartItems);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of another type, all nine variables are bound.
    if (!(previousModel instanceof SavedForLaterCourseOrWishlistBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SavedForLaterCourseOrWishlistBindingModel_ that = (SavedForLaterCourseOrWishlistBindingModel_) previousModel;
    // Each variable is rebound only when it differs from the previous model. Null counts as equal
    // only to null.
    if ((courseName != null ? !courseName.equals(that.courseName) : that.courseName != null)) {
      binding.setVariable(BR.courseName, courseName);
    }
    if ((courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null)) {
      binding.setVariable(BR.courseImage, courseImage);
    }
    if ((instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null)) {
      binding.setVariable(BR.instructorName, instructorName);
    }
    if ((currentPrice != null ? !currentPrice.equals(that.currentPrice) : that.currentPrice != null)) {
      binding.setVariable(BR.currentPrice, currentPrice);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      binding.setVariable(BR.originalPrice, originalPrice);
    }
    if ((listType != null ? !listType.equals(that.listType) : that.listType != null)) {
      binding.setVariable(BR.listType, listType);
    }
    if ((clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null)) {
      binding.setVariable(BR.clickListener, clickListener);
    }
    // isLast is a boxed Boolean, so it is compared with equals, and a null value is distinct from
    // false.
    if ((isLast != null ? !isLast.equals(that.isLast) : that.isLast != null)) {
      binding.setVariable(BR.isLast, isLast);
    }
    // isCartItems is compared the same way as the other fields, although it is never assigned in
    // this class.
    if ((isCartItems != null ? !isCartItems.equals(that.isCartItems) : that.isCartItems != null)) {
      binding.setVariable(BR.isCartItems, isCartItems);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SavedForLaterCourseOrWishlistBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SavedForLaterCourseOrWishlistBindingModel_ that = (SavedForLaterCourseOrWishlistBindingModel_) o;
    // Listeners only count by whether they are set.
    if (boundListener == null ^ that.boundListener == null) return false;
    if (unboundListener == null ^ that.unboundListener == null) return false;
    if (visibilityStateListener == null ^ that.visibilityStateListener == null) return false;
    if (visibilityListener == null ^ that.visibilityListener == null) return false;
    if (courseName != null ? !courseName.equals(that.courseName) : that.courseName != null) return false;
    if (courseImage != null ? !courseImage.equals(that.courseImage) : that.courseImage != null) return false;
    if (instructorName != null ? !instructorName.equals(that.instructorName) : that.instructorName != null) return false;
    if (currentPrice != null ? !currentPrice.equals(that.currentPrice) : that.currentPrice != null) return false;
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) return false;
    if (listType != null ? !listType.equals(that.listType) : that.listType != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) return false;
    if (isCartItems != null ? !isCartItems.equals(that.isCartItems) : that.isCartItems != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 to the hash, which matches equals, since equals checks only
    // whether each listener is set.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
    result = 31 * result + (courseImage != null ? courseImage.hashCode() : 0);
    result = 31 * result + (instructorName != null ? instructorName.hashCode() : 0);
    result = 31 * result + (currentPrice != null ? currentPrice.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (listType != null ? listType.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isLast != null ? isLast.hashCode() : 0);
    // The last field added is isCartItems, so each bound field adds to the hash in the same order
    // it is compared in equals.
    result = 31 * result + (isCartItems != null ? isCartItems.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SavedForLaterCourseOrWishlistBindingModel_{" +
        "courseName=" + courseName +
        ", courseImage=" + courseImage +
        ", instructorName=" + instructorName +
        ", currentPrice=" + currentPrice +
        ", originalPrice=" + originalPrice +
        ", listType=" + listType +
        ", clickListener=" + clickListener +
        ", isLast=" + isLast +
        ", isCartItems=" + isCartItems +
        "}" + super.toString();
  }
}
