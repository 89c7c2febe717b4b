package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Dirty bits: 0x1 subtitle, 0x2 title, 0x8 discount text, 0x20 listener, 0x40 wishlisted, 0x80
 * currency, 0x100 price label, and 0x200 a full rebind.
 */
public class ViewHolderSavedForLaterCourseOrWishlistBindingImpl extends ViewHolderSavedForLaterCourseOrWishlistBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // The cart layout is included under the root (index 0), and its binding takes slot 3 of
        // the four-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"view_holder_shopping_course_cart"}, new int[]{3}, new int[]{R.layout.view_holder_shopping_course_cart});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.veltaren.android.legacy.databinding.ViewHolderShoppingCourseCartBinding cartBinding;
    // variables
    private long mDirtyFlags = -1L;

    public ViewHolderSavedForLaterCourseOrWishlistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSavedForLaterCourseOrWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], null, null, (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
        this.addToCartButton.setTag(null);
        this.cartBinding = (ViewHolderShoppingCourseCartBinding) bindings[3];
        // Registers the included binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.cartBinding);
        this.wishlistButton.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x200 bit alone satisfies every branch below.
            mDirtyFlags = 0x200l;
        }
        // The child is invalidated too, so a full rebind also reaches the views inside the
        // included layout.
        this.cartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here.
        if (this.cartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.price == variableId) {
            setPrice((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setDiscountText((String) variable);
        }
        else if (BR.inCart == variableId) {
            setInCart((Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.wishlisted == variableId) {
            setWishlisted((Boolean) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((String) variable);
        }
        else if (BR.priceLabel == variableId) {
            setPriceLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setPrice(@Nullable String Price) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mPrice = Price;
    }

    public void setDiscountText(@Nullable String DiscountText) {
        this.mDiscountText = DiscountText;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setInCart(@Nullable Boolean InCart) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mInCart = InCart;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setWishlisted(@Nullable Boolean Wishlisted) {
        this.mWishlisted = Wishlisted;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(BR.wishlisted);
        super.requestRebind();
    }

    public void setCurrency(@Nullable String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    public void setPriceLabel(@Nullable String PriceLabel) {
        this.mPriceLabel = PriceLabel;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.priceLabel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.mSubtitle;
        java.lang.String title = this.mTitle;
        java.lang.String discountText = this.mDiscountText;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.Boolean wishlisted = this.mWishlisted;
        java.lang.String currency = this.mCurrency;
        java.lang.String priceLabel = this.mPriceLabel;
        java.lang.String stringFormatWishlistTitle = null;
        java.lang.String stringFormatSavedForLaterTitle = null;

        // 0x202 means the title bit or a full rebind. Both descriptions are formatted with the
        // title, which may be null.
        if ((dirtyFlags & 0x202l) != 0) {
                // read context.getString(R.string.add_to_cart_description, title)
                stringFormatWishlistTitle = this.addToCartButton.getResources().getString(R.string.add_to_cart_description, title);
                // read context.getString(R.string.remove_course_description, title)
                stringFormatSavedForLaterTitle = this.wishlistButton.getResources().getString(R.string.remove_course_description, title);
        }

        // One listener is shared by all three views, so it has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x220l) != 0) {
            this.addToCartButton.setOnClickListener(clickListener);
            this.wishlistButton.setOnClickListener(clickListener);
            this.layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x202l) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.addToCartButton.setContentDescription(stringFormatWishlistTitle);
                this.wishlistButton.setContentDescription(stringFormatSavedForLaterTitle);
            }
            // Values are pushed into the child binding here. They reach its views only when
            // executeBindingsOn runs below.
            this.cartBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x208l) != 0) {
            this.cartBinding.setDiscountText(discountText);
        }
        if ((dirtyFlags & 0x280l) != 0) {
            this.cartBinding.setCurrency(currency);
        }
        if ((dirtyFlags & 0x201l) != 0) {
            this.cartBinding.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x300l) != 0) {
            this.cartBinding.setPriceLabel(priceLabel);
        }
        if ((dirtyFlags & 0x240l) != 0) {
            this.cartBinding.setWishlisted(wishlisted);
        }
        // Runs the child's bindings in the same pass, after the setters above, so the child sees
        // the new values.
        executeBindingsOn(cartBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
