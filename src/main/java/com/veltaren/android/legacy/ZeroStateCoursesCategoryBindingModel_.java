package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Data-binding row for a course category shown in the empty state; equality covers title, image
 * and only listener presence.
 */
public class ZeroStateCoursesCategoryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ZeroStateCoursesCategoryBindingModelBuilder {
	 private OnModelBoundListener<ZeroStateCoursesCategoryBindingModel_, DataBindingHolder> boundListener;
	 private OnModelUnboundListener<ZeroStateCoursesCategoryBindingModel_, DataBindingHolder> unboundListener;
	 private String title;
	 private String image;
	 private View.OnClickListener onClickListener;

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ id(long id) {
	    return this.withIdValue(id);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ id(CharSequence key) {
	    return this.withIdText(key);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ id(CharSequence key, long id) {
	    return this.withIdAndNumber(key, id);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ id(CharSequence key, CharSequence[] otherKeys) {
	    return this.withIdAndVariants(key, otherKeys);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ onClickListener(View.OnClickListener onClickListener) {
	    return setOnClickListener(onClickListener);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ title(String title) {
	    return setTitle(title);
	  }



	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ withId(long id) {
	    return withIdValue(id);
	  }

	  @Override
	  public ZeroStateCoursesCategoryBindingModel_ image(String image) {
	    return setImage(image);
	  }

	  @Override
	  public void addTo(EpoxyController controller) {
	    super.addTo(controller);
	    addWithDebugValidation(controller);
	  }

	  @Override
	  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
	    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	  }

	  @Override
	  public void handlePostBind(DataBindingHolder holder, int position) {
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

	  /**
	   * Each setter calls onMutation() first so a change after the model was added to a controller is
	   * reported rather than missed by the diff.
	   */
	  public ZeroStateCoursesCategoryBindingModel_ setTitle(String title) {
	    onMutation();
	    this.title = title;
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ setImage(String image) {
	    onMutation();
	    this.image = image;
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ setOnClickListener(View.OnClickListener onClickListener) {
	    onMutation();
	    this.onClickListener = onClickListener;
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ withIdValue(long id) {
	    super.id(id);
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ withIdText(CharSequence key) {
	    super.id(key);
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ withIdAndVariants(CharSequence key, CharSequence... otherKeys) {
	    super.id(key, otherKeys);
	    return this;
	  }

	  public ZeroStateCoursesCategoryBindingModel_ withIdAndNumber(CharSequence key, long id) {
	    super.id(key, id);
	    return this;
	  }

	  @Override
	  public int getDefaultLayout() {
	    return R.layout.view_holder_zero_state_courses_category;
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding) {
	    // A layout lacking any of these variables makes binding throw at once instead of showing a
	    // partly filled row.
	    if (!binding.setVariable(BR.title, title)) {
	      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.image, image)) {
	      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
	      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
	    // Without a previous model of this type the diff has no baseline, so every variable is
	    // bound.
	    if (!(previousModel instanceof ZeroStateCoursesCategoryBindingModel_)) {
	      setDataBindingVariables(binding);
	      return;
	    }
	    ZeroStateCoursesCategoryBindingModel_ that = (ZeroStateCoursesCategoryBindingModel_) previousModel;

	      // Null-safe comparison: a switch between null and a value in either direction also
	      // rebinds.
	      if (title != null ? !title.equals(that.title) : that.title != null) {
	        binding.setVariable(BR.title, title);
	      }
	      if (image != null ? !image.equals(that.image) : that.image != null) {
	        binding.setVariable(BR.image, image);
	      }
	      // Only listener presence is compared, so swapping one non-null listener for another
	      // keeps the old one on the view.
	      if ((onClickListener == null) != (that.onClickListener == null)) {
	        binding.setVariable(BR.onClickListener, onClickListener);
	      }
	  }

	  @Override
	  public boolean equals(Object o) {
	    if (this == o) {
	      return true;
	    }
	    if (!(o instanceof ZeroStateCoursesCategoryBindingModel_)) {
	      return false;
	    }
	    if (!super.equals(o)) {
	      return false;
	    }

	    ZeroStateCoursesCategoryBindingModel_ that = (ZeroStateCoursesCategoryBindingModel_) o;

	    // Listeners matter only by presence, in step with hashCode adding 1 or 0 for each.
	    if ((boundListener == null) != (that.boundListener == null)) {
	      return false;
	    }
	    if ((unboundListener == null) != (that.unboundListener == null)) {
	      return false;
	    }
	    if (title != null ? !title.equals(that.title) : that.title != null) {
	      return false;
	    }
	    if (image != null ? !image.equals(that.image) : that.image != null) {
	      return false;
	    }
	    if ((onClickListener == null) != (that.onClickListener == null)) {
	      return false;
	    }

	    return true;
	  }

	  @Override
	  public int hashCode() {
	    int result = super.hashCode();
	    result = 31 * result + (boundListener != null ? 1 : 0);
	    result = 31 * result + (unboundListener != null ? 1 : 0);
	    result = 31 * result + (title != null ? title.hashCode() : 0);
	    result = 31 * result + (image != null ? image.hashCode() : 0);
	    result = 31 * result + (onClickListener == null ? 0 : 1);
	    return result;
	  }

	  @Override
	  public String toString() {
	    return "ZeroStateCoursesCategoryBindingModel_{" +
	        "title=" + title +
	        ", image=" + image +
	        ", onClickListener=" + onClickListener +
	        "}" + super.toString();
	  }
}
