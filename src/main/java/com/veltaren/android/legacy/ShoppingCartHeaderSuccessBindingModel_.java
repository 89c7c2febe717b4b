package com.veltaren.android.legacy;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for the shopping-cart header layout; its only bound value is text, and equality also
 * counts which of the four listeners are set.
 */
public class ShoppingCartHeaderSuccessBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShoppingCartHeaderSuccessBindingModelBuilder {
    private OnModelBoundListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> boundListener;
    private OnModelUnboundListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private String text;

    @Override
    public EpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        return idLong(id);
    }

    @Override
    public ShoppingCartHeaderSuccessBindingModel_ id(CharSequence charSequence) {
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

    /**
     * The String overload stores the bound text, while the CharSequence overload below sets the
     * model id instead, so the argument's static type decides which one runs.
     */
    @Override
    public ShoppingCartHeaderSuccessBindingModelBuilder setText(String text) {
        return setText3(text);
    }



    /**
     * This sets the model id through idText, not the text field; passing a String-typed value
     * picks the other overload.
     */
    public ShoppingCartHeaderSuccessBindingModelBuilder setText(CharSequence charSequence) {
        return idText(charSequence);
    }

    /**
     * Runs after binding and notifies the bound listener with the position, if one is set.
     */
    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
        OnModelBoundListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
    }

    /**
     * The superclass unbind runs first, so the unbound listener sees the holder after the base
     * cleanup.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        OnModelUnboundListener<ShoppingCartHeaderSuccessBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    /**
     * onMutation() runs before the field is written, so changing text on a model already added to a
     * controller goes through the base check first.
     */
    public ShoppingCartHeaderSuccessBindingModel_ setText3(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idLong(long id) {
        super.id(id);
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idNumbers(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idTextAndTexts(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idTextAndLong(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    public ShoppingCartHeaderSuccessBindingModel_ idInt(int id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.view_holder_shopping_cart_header_success;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Full bind pushes the current text, null included, into the binding variable.
        viewDataBinding.setVariable(BR.text, this.text);
    }

    /**
     * Partial rebind: when the previous model is the same type, the binding is touched only if
     * text changed; two nulls count as equal and skip the write.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A previous model of another type gives nothing to diff against, so everything is
        // rebound.
        if (!(epoxyModel instanceof ShoppingCartHeaderSuccessBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ShoppingCartHeaderSuccessBindingModel_ shoppingCartHeaderSuccessBindingModel_ = (ShoppingCartHeaderSuccessBindingModel_) epoxyModel;
        String text = this.text;
        String otherText = shoppingCartHeaderSuccessBindingModel_.text;
        if (text != null) {
            if (text.equals(otherText)) {
                return;
            }
        } else if (otherText == null) {
            return;
        }
        viewDataBinding.setVariable(BR.text, this.text);
    }

    /**
     * Listeners are compared only by whether they are set, not by identity, so two models
     * differing only in listener instances are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShoppingCartHeaderSuccessBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShoppingCartHeaderSuccessBindingModel_ shoppingCartHeaderSuccessBindingModel_ = (ShoppingCartHeaderSuccessBindingModel_) obj;
        if ((this.boundListener == null) != (shoppingCartHeaderSuccessBindingModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (shoppingCartHeaderSuccessBindingModel_.unboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (shoppingCartHeaderSuccessBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (shoppingCartHeaderSuccessBindingModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String text = this.text;
        String otherText = shoppingCartHeaderSuccessBindingModel_.text;
        return text != null ? text.equals(otherText) : otherText == null;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0, and null text adds 0; every step multiplies
        // by 31 and may overflow, as int hashes do.
        int result = ((((((((hashCode * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1)) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShoppingCartHeaderSuccessBindingModel_{text=" + this.text + "}" + super.toString();
    }

    /**
     * Left empty, so this model does nothing extra at this callback.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    }
}
