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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Data-binding row for a featured category; equality covers icon, title and only the presence of
 * listeners, so the diff sees a listener swap as no change.
 */
public class FeaturedCategoryBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FeaturedCategoryBindingModelBuilder {
	 private OnModelBoundListener<FeaturedCategoryBindingModel_, DataBindingHolder> boundListener;
	 private OnModelUnboundListener<FeaturedCategoryBindingModel_, DataBindingHolder> unboundListener;
	 private Integer categoryIcon;
	 private String categoryTitle;
	 private View.OnClickListener clickListener;

	  @Override
	  public EpoxyModel id(long id) {
	    return this.withId(id);
	  }

	  @Override
	  public EpoxyModel id(CharSequence key) {
	    return this.withIdSequence(key);
	  }

	  @Override
	  public EpoxyModel id(CharSequence key, long id) {
	    return this.withIdAndNumber(key, id);
	  }

	  @Override
	  public EpoxyModel id(CharSequence key, CharSequence[] otherKeys) {
	    return this.withIdAndVariants(key, otherKeys);
	  }

	  @Override
	  public FeaturedCategoryBindingModelBuilder clickListener(OnModelClickListener listener) {
	    return setClickListener(listener);
	  }

	  @Override
	  public FeaturedCategoryBindingModelBuilder categoryIcon(Integer categoryIcon) {
	    return setCategoryIcon(categoryIcon);
	  }

	  @Override
	  public FeaturedCategoryBindingModelBuilder categoryTitle(String categoryTitle) {
	    return setCategoryTitle(categoryTitle);
	  }



	  @Override
	  public FeaturedCategoryBindingModelBuilder withIdText(CharSequence key) {
	    return withIdSequence(key);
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
	   * Every setter calls onMutation() before writing the field, so a change made after the model was
	   * added to a controller is caught instead of silently altering a bound row.
	   */
	  public FeaturedCategoryBindingModel_ setCategoryIcon(Integer categoryIcon) {
	    onMutation();
	    this.categoryIcon = categoryIcon;
	    return this;
	  }

	  public FeaturedCategoryBindingModel_ setCategoryTitle(String categoryTitle) {
	    onMutation();
	    this.categoryTitle = categoryTitle;
	    return this;
	  }

	  /**
	   * A null listener clears the click handler; a non-null one is wrapped so the view click is
	   * passed on with this model and its holder.
	   */
	  public FeaturedCategoryBindingModel_ setClickListener(OnModelClickListener<FeaturedCategoryBindingModel_, DataBindingHolder> clickListener) {
	    onMutation();
	    if (clickListener == null) {
	      this.clickListener = null;
	    } else {
	      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
	    }
	    return this;
	  }

	  public FeaturedCategoryBindingModel_ withId(long id) {
	    super.id(id);
	    return this;
	  }

	  public FeaturedCategoryBindingModel_ withIdSequence(CharSequence key) {
	    super.id(key);
	    return this;
	  }

	  public FeaturedCategoryBindingModel_ withIdAndVariants(CharSequence key, CharSequence... otherKeys) {
	    super.id(key, otherKeys);
	    return this;
	  }

	  public FeaturedCategoryBindingModel_ withIdAndNumber(CharSequence key, long id) {
	    super.id(key, id);
	    return this;
	  }

	  @Override
	  public int getDefaultLayout() {
	    return R.layout.view_holder_featured_category;
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding) {
	    // Each variable must exist in the layout; a false return means the layout lacks it, and
	    // binding stops with an exception rather than leaving the view half filled.
	    if (!binding.setVariable(BR.categoryIcon, categoryIcon)) {
	      throw new IllegalStateException("The attribute categoryIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.categoryTitle, categoryTitle)) {
	      throw new IllegalStateException("The attribute categoryTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.clickListener, clickListener)) {
	      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
	    // With no previous model of this type there is nothing to diff against, so every variable
	    // is bound in full.
	    if (!(previousModel instanceof FeaturedCategoryBindingModel_)) {
	      setDataBindingVariables(binding);
	      return;
	    }
	    FeaturedCategoryBindingModel_ that = (FeaturedCategoryBindingModel_) previousModel;

	      // Null-safe comparison: a change between null and a value, either way, also counts and
	      // rebinds.
	      if (categoryIcon != null ? !categoryIcon.equals(that.categoryIcon) : that.categoryIcon != null) {
	        binding.setVariable(BR.categoryIcon, categoryIcon);
	      }
	      if (categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
	        binding.setVariable(BR.categoryTitle, categoryTitle);
	      }
	      // Only presence is compared, so a new non-null listener replacing an old non-null one is
	      // not rebound and the view keeps the earlier listener.
	      if ((clickListener == null) != (that.clickListener == null)) {
	        binding.setVariable(BR.clickListener, clickListener);
	      }
	  }

	  @Override
	  public boolean equals(Object o) {
	    if (this == o) {
	      return true;
	    }
	    if (!(o instanceof FeaturedCategoryBindingModel_)) {
	      return false;
	    }
	    if (!super.equals(o)) {
	      return false;
	    }

	    FeaturedCategoryBindingModel_ that = (FeaturedCategoryBindingModel_) o;

	    // Bound and unbound listeners count only by presence; two models with different listeners
	    // of the same presence are equal.
	    if ((boundListener == null) != (that.boundListener == null)) {
	      return false;
	    }
	    if ((unboundListener == null) != (that.unboundListener == null)) {
	      return false;
	    }
	    if (categoryIcon != null ? !categoryIcon.equals(that.categoryIcon) : that.categoryIcon != null) {
	      return false;
	    }
	    if (categoryTitle != null ? !categoryTitle.equals(that.categoryTitle) : that.categoryTitle != null) {
	      return false;
	    }
	    if ((clickListener == null) != (that.clickListener == null)) {
	      return false;
	    }

	    return true;
	  }

	  @Override
	  public int hashCode() {
	    int result = super.hashCode();
	    // Listeners add 1 or 0, matching equals, so equal models always hash alike.
	    result = 31 * result + (boundListener != null ? 1 : 0);
	    result = 31 * result + (unboundListener != null ? 1 : 0);
	    result = 31 * result + (categoryIcon != null ? categoryIcon.hashCode() : 0);
	    result = 31 * result + (categoryTitle != null ? categoryTitle.hashCode() : 0);
	    result = 31 * result + (clickListener == null ? 0 : 1);
	    return result;
	  }

	  @Override
	  public String toString() {
	    return "FeaturedCategoryBindingModel_{" +
	        "categoryIcon=" + categoryIcon +
	        ", categoryTitle=" + categoryTitle +
	        ", clickListener=" + clickListener +
	        "}" + super.toString();
	  }
}
