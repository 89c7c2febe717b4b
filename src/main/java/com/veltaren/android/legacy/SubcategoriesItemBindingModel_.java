package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;
import android.graphics.Typeface;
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
 * Data-binding row for a subcategory with title, image text, typeface and click listener; the
 * listener counts only by presence in equality.
 */
public class SubcategoriesItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SubcategoriesItemBindingModelBuilder {
	 private OnModelBoundListener<SubcategoriesItemBindingModel_, DataBindingHolder> boundListener;
	 private OnModelUnboundListener<SubcategoriesItemBindingModel_, DataBindingHolder> unboundListener;
	 private String title;
	 private String image;
	 private Typeface imageTypeFace;
	 private View.OnClickListener onClickListener;

	  @Override
	  public EpoxyModel id(long id) {
	    return this.withIdValue(id);
	  }

	  @Override
	  public EpoxyModel id(CharSequence key) {
	    return this.withIdText(key);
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
	  public SubcategoriesItemBindingModelBuilder imageTypeFace(Typeface imageTypeFace) {
	    return setImageTypeFace(imageTypeFace);
	  }

	  @Override
	  public SubcategoriesItemBindingModelBuilder onClickListener(View.OnClickListener onClickListener) {
	    return setOnClickListener(onClickListener);
	  }

	  @Override
	  public SubcategoriesItemBindingModelBuilder title(String title) {
	    return setTitle(title);
	  }



	  @Override
	  public SubcategoriesItemBindingModelBuilder withId(long id) {
	    return withIdValue(id);
	  }

	  @Override
	  public SubcategoriesItemBindingModelBuilder image(String image) {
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
	   * Every setter calls onMutation() first so a change after the model was added to a controller is
	   * reported instead of reaching a bound row unseen.
	   */
	  public SubcategoriesItemBindingModel_ setTitle(String title) {
	    onMutation();
	    this.title = title;
	    return this;
	  }

	  /**
	   * Only the title has a getter here; the other fields are read only through binding, equals
	   * and toString.
	   */
	  public String getTitle() {
	    return title;
	  }

	  public SubcategoriesItemBindingModel_ setImage(String image) {
	    onMutation();
	    this.image = image;
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ setImageTypeFace(Typeface imageTypeFace) {
	    onMutation();
	    this.imageTypeFace = imageTypeFace;
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ setOnClickListener(View.OnClickListener onClickListener) {
	    onMutation();
	    this.onClickListener = onClickListener;
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ withIdValue(long id) {
	    super.id(id);
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ withIdText(CharSequence key) {
	    super.id(key);
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ withIdAndVariants(CharSequence key, CharSequence... otherKeys) {
	    super.id(key, otherKeys);
	    return this;
	  }

	  public SubcategoriesItemBindingModel_ withIdAndNumber(CharSequence key, long id) {
	    super.id(key, id);
	    return this;
	  }

	  @Override
	  public int getDefaultLayout() {
	    return R.layout.view_holder_subcategories_item;
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding) {
	    // Each variable must be declared in the layout; a false return throws so a layout missing
	    // a variable fails on the first bind.
	    if (!binding.setVariable(BR.title, title)) {
	      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.image, image)) {
	      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.imageTypeFace, imageTypeFace)) {
	      throw new IllegalStateException("The attribute imageTypeFace was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
	      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
	    }
	  }

	  @Override
	  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
	    // A previous model of another type gives nothing to diff against, so all variables are
	    // bound.
	    if (!(previousModel instanceof SubcategoriesItemBindingModel_)) {
	      setDataBindingVariables(binding);
	      return;
	    }
	    SubcategoriesItemBindingModel_ that = (SubcategoriesItemBindingModel_) previousModel;

	      if (title != null ? !title.equals(that.title) : that.title != null) {
	        binding.setVariable(BR.title, title);
	      }
	      if (image != null ? !image.equals(that.image) : that.image != null) {
	        binding.setVariable(BR.image, image);
	      }
	      // Typefaces are compared with equals, so a distinct but equal instance does not trigger
	      // a rebind.
	      if (imageTypeFace != null ? !imageTypeFace.equals(that.imageTypeFace) : that.imageTypeFace != null) {
	        binding.setVariable(BR.imageTypeFace, imageTypeFace);
	      }
	      // Only listener presence is compared; replacing one non-null listener with another
	      // leaves the old one bound.
	      if ((onClickListener == null) != (that.onClickListener == null)) {
	        binding.setVariable(BR.onClickListener, onClickListener);
	      }
	  }

	  @Override
	  public boolean equals(Object o) {
	    if (this == o) {
	      return true;
	    }
	    if (!(o instanceof SubcategoriesItemBindingModel_)) {
	      return false;
	    }
	    if (!super.equals(o)) {
	      return false;
	    }

	    SubcategoriesItemBindingModel_ that = (SubcategoriesItemBindingModel_) o;

	    // Listeners count by presence only, matching hashCode, which adds 1 or 0 for each.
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
	    if (imageTypeFace != null ? !imageTypeFace.equals(that.imageTypeFace) : that.imageTypeFace != null) {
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
	    result = 31 * result + (imageTypeFace != null ? imageTypeFace.hashCode() : 0);
	    result = 31 * result + (onClickListener == null ? 0 : 1);
	    return result;
	  }

	  @Override
	  public String toString() {
	    return "SubcategoriesItemBindingModel_{" +
	        "title=" + title +
	        ", image=" + image +
	        ", imageTypeFace=" + imageTypeFace +
	        ", onClickListener=" + onClickListener +
	        "}" + super.toString();
	  }
}
