package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyHolder;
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
 * Epoxy model for one see-all cart item; it binds six strings and a click listener into the layout
 * variables.
 */
public class ShoppingCartSeeAllItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartSeeAllItemBindingModelBuilder {
    private OnModelBoundListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Every bound field starts null, so an unset field binds null into its layout variable.
     */
    private String courseName_String = null;
    private String courseImage_String = null;
    private String instructorName_String = null;
    private String currentPrice_String = null;
    private String originalPrice_String = null;
    /**
     * No setter is shown for listType, so here it stays null unless set elsewhere.
     */
    private String listType_String = null;
    /**
     * Holds the wrapped listener rather than the OnModelClickListener passed in, so equals and the
     * rebind diff compare the wrapper.
     */
    private View.OnClickListener clickListener_OnClickListener = null;

    @Override
    public EpoxyModel layout(int layoutRes) {
        return super.layout(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence) {
        return idText(charSequence);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, long id) {
        return idTextAndLong(charSequence, id);
    }

    @Override
    public EpoxyModel id(CharSequence charSequence, CharSequence[] charSequenceArr) {
        return idTextAndTexts(charSequence, charSequenceArr);
    }

    @Override
    public EpoxyModel id(Number[] numberArr) {
        return idNumbers(numberArr);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder clickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener) {
        return setClickListener(onModelClickListener);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder courseName(String courseName) {
        return setCourseName(courseName);
    }



    /**
     * setId routes to idLong, so the long becomes the model id.
     */
    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder setId(long id) {
        return idLong(id);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder courseImage(String courseImage) {
        return setCourseImage(courseImage);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder instructorName(String instructorName) {
        return setInstructorName(instructorName);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder currentPrice(String currentPrice) {
        return setCurrentPrice(currentPrice);
    }

    @Override
    public ShoppingCartSeeAllItemBindingModelBuilder originalPrice(String originalPrice) {
        return setOriginalPrice(originalPrice);
    }

    /**
     * Each setter calls onMutation() before writing, so changes to a model already in use go through the
     * base check first.
     */
    public ShoppingCartSeeAllItemBindingModel_ setCourseName(String courseName) {
        onMutation();
        this.courseName_String = courseName;
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ setCourseImage(String courseImage) {
        onMutation();
        this.courseImage_String = courseImage;
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ setInstructorName(String instructorName) {
        onMutation();
        this.instructorName_String = instructorName;
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ setCurrentPrice(String currentPrice) {
        onMutation();
        this.currentPrice_String = currentPrice;
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ setOriginalPrice(String originalPrice) {
        onMutation();
        this.originalPrice_String = originalPrice;
        return this;
    }

    /**
     * A null listener clears the field; a non-null one is wrapped in a new
     * WrappedEpoxyModelClickListener.
     */
    public ShoppingCartSeeAllItemBindingModel_ setClickListener(OnModelClickListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelClickListener) {
        onMutation();
        if (onModelClickListener == null) {
            this.clickListener_OnClickListener = null;
        } else {
            // Each call creates a new wrapper, so whether two models with the same listener
            // compare equal depends on the wrapper's own equals.
            this.clickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }

    /**
     * Runs after binding and notifies the bound listener with the position, if one is set.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        OnModelBoundListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
    }

    /**
     * The superclass unbind runs first, then the unbound listener is called with the same holder.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        OnModelUnboundListener<ShoppingCartSeeAllItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    public ShoppingCartSeeAllItemBindingModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ idNumbers(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ idTextAndTexts(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ idTextAndLong(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShoppingCartSeeAllItemBindingModel_ idInt(int id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.view_holder_shopping_cart_see_all_item;
    }

    /**
     * Full bind writes all seven variables, including nulls, so no stale value from a recycled
     * view stays visible.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        viewDataBinding.setVariable(BR.courseName, this.courseName_String);
        viewDataBinding.setVariable(BR.courseImage, this.courseImage_String);
        viewDataBinding.setVariable(BR.instructorName, this.instructorName_String);
        viewDataBinding.setVariable(BR.currentPrice, this.currentPrice_String);
        viewDataBinding.setVariable(BR.originalPrice, this.originalPrice_String);
        viewDataBinding.setVariable(BR.listType, this.listType_String);
        viewDataBinding.setVariable(BR.clickListener, this.clickListener_OnClickListener);
    }

    /**
     * Partial rebind: each field is written only when it differs from the previous model's value,
     * with null equal to null.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A previous model of another type cannot be diffed, so everything is rebound.
        if (!(epoxyModel instanceof ShoppingCartSeeAllItemBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ShoppingCartSeeAllItemBindingModel_ shoppingCartSeeAllItemBindingModel_ = (ShoppingCartSeeAllItemBindingModel_) epoxyModel;
        String courseName = this.courseName_String;
        if (courseName != null) {
            if (!courseName.equals(shoppingCartSeeAllItemBindingModel_.courseName_String)) {
                viewDataBinding.setVariable(BR.courseName, this.courseName_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.courseName_String != null) {
            viewDataBinding.setVariable(BR.courseName, this.courseName_String);
        }
        String courseImage = this.courseImage_String;
        if (courseImage != null) {
            if (!courseImage.equals(shoppingCartSeeAllItemBindingModel_.courseImage_String)) {
                viewDataBinding.setVariable(BR.courseImage, this.courseImage_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.courseImage_String != null) {
            viewDataBinding.setVariable(BR.courseImage, this.courseImage_String);
        }
        String instructorName = this.instructorName_String;
        if (instructorName != null) {
            if (!instructorName.equals(shoppingCartSeeAllItemBindingModel_.instructorName_String)) {
                viewDataBinding.setVariable(BR.instructorName, this.instructorName_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.instructorName_String != null) {
            viewDataBinding.setVariable(BR.instructorName, this.instructorName_String);
        }
        String currentPrice = this.currentPrice_String;
        if (currentPrice != null) {
            if (!currentPrice.equals(shoppingCartSeeAllItemBindingModel_.currentPrice_String)) {
                viewDataBinding.setVariable(BR.currentPrice, this.currentPrice_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.currentPrice_String != null) {
            viewDataBinding.setVariable(BR.currentPrice, this.currentPrice_String);
        }
        String originalPrice = this.originalPrice_String;
        if (originalPrice != null) {
            if (!originalPrice.equals(shoppingCartSeeAllItemBindingModel_.originalPrice_String)) {
                viewDataBinding.setVariable(BR.originalPrice, this.originalPrice_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.originalPrice_String != null) {
            viewDataBinding.setVariable(BR.originalPrice, this.originalPrice_String);
        }
        String listType = this.listType_String;
        if (listType != null) {
            if (!listType.equals(shoppingCartSeeAllItemBindingModel_.listType_String)) {
                viewDataBinding.setVariable(BR.listType, this.listType_String);
            }
        } else if (shoppingCartSeeAllItemBindingModel_.listType_String != null) {
            viewDataBinding.setVariable(BR.listType, this.listType_String);
        }
        // The click listener is checked last; the early returns here end the method, so any new
        // field check must be placed before this block.
        View.OnClickListener onClickListener = this.clickListener_OnClickListener;
        View.OnClickListener onClickListener2 = shoppingCartSeeAllItemBindingModel_.clickListener_OnClickListener;
        if (onClickListener != null) {
            if (onClickListener.equals(onClickListener2)) {
                return;
            }
        } else if (onClickListener2 == null) {
            return;
        }
        viewDataBinding.setVariable(BR.clickListener, this.clickListener_OnClickListener);
    }

    /**
     * Listeners count only by whether they are set; the bound strings and the wrapped click
     * listener are compared by value.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShoppingCartSeeAllItemBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShoppingCartSeeAllItemBindingModel_ shoppingCartSeeAllItemBindingModel_ = (ShoppingCartSeeAllItemBindingModel_) obj;
        if ((this.boundListener == null) != (shoppingCartSeeAllItemBindingModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (shoppingCartSeeAllItemBindingModel_.unboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (shoppingCartSeeAllItemBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (shoppingCartSeeAllItemBindingModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String courseName = this.courseName_String;
        if (courseName == null ? shoppingCartSeeAllItemBindingModel_.courseName_String != null : !courseName.equals(shoppingCartSeeAllItemBindingModel_.courseName_String)) {
            return false;
        }
        String courseImage = this.courseImage_String;
        if (courseImage == null ? shoppingCartSeeAllItemBindingModel_.courseImage_String != null : !courseImage.equals(shoppingCartSeeAllItemBindingModel_.courseImage_String)) {
            return false;
        }
        String instructorName = this.instructorName_String;
        if (instructorName == null ? shoppingCartSeeAllItemBindingModel_.instructorName_String != null : !instructorName.equals(shoppingCartSeeAllItemBindingModel_.instructorName_String)) {
            return false;
        }
        String currentPrice = this.currentPrice_String;
        if (currentPrice == null ? shoppingCartSeeAllItemBindingModel_.currentPrice_String != null : !currentPrice.equals(shoppingCartSeeAllItemBindingModel_.currentPrice_String)) {
            return false;
        }
        String originalPrice = this.originalPrice_String;
        if (originalPrice == null ? shoppingCartSeeAllItemBindingModel_.originalPrice_String != null : !originalPrice.equals(shoppingCartSeeAllItemBindingModel_.originalPrice_String)) {
            return false;
        }
        String listType = this.listType_String;
        if (listType == null ? shoppingCartSeeAllItemBindingModel_.listType_String != null : !listType.equals(shoppingCartSeeAllItemBindingModel_.listType_String)) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener_OnClickListener;
        View.OnClickListener onClickListener2 = shoppingCartSeeAllItemBindingModel_.clickListener_OnClickListener;
        if (onClickListener == null ? onClickListener2 != null : !onClickListener.equals(onClickListener2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash order follows equals: superclass hash, four listener flags as 1 or 0, then each
        // field, with null adding 0 and a multiply by 31 between steps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        String courseName = this.courseName_String;
        int hashCode2 = (hashCode + (courseName != null ? courseName.hashCode() : 0)) * 31;
        String courseImage = this.courseImage_String;
        int hashCode3 = (hashCode2 + (courseImage != null ? courseImage.hashCode() : 0)) * 31;
        String instructorName = this.instructorName_String;
        int hashCode4 = (hashCode3 + (instructorName != null ? instructorName.hashCode() : 0)) * 31;
        String currentPrice = this.currentPrice_String;
        int hashCode5 = (hashCode4 + (currentPrice != null ? currentPrice.hashCode() : 0)) * 31;
        String originalPrice = this.originalPrice_String;
        int hashCode6 = (hashCode5 + (originalPrice != null ? originalPrice.hashCode() : 0)) * 31;
        String listType = this.listType_String;
        int hashCode7 = (hashCode6 + (listType != null ? listType.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener_OnClickListener;
        return hashCode7 + (onClickListener != null ? onClickListener.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShoppingCartSeeAllItemBindingModel_{courseName=" + this.courseName_String + ", courseImage=" + this.courseImage_String + ", instructorName=" + this.instructorName_String + ", currentPrice=" + this.currentPrice_String + ", originalPrice=" + this.originalPrice_String + ", listType=" + this.listType_String + ", clickListener=" + this.clickListener_OnClickListener + "}" + super.toString();
    }

    /**
     * Left empty, so this model does nothing extra at this callback.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    }
}
