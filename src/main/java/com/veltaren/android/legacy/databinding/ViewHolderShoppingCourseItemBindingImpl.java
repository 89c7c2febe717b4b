package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;

/**
 * Wraps an included cart layout. Most variables are forwarded to cartBinding, and this class binds
 * only the buttons, the click listeners and the descriptions.
 */
public class ViewHolderShoppingCourseItemBindingImpl extends ViewHolderShoppingCourseItemBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsByIndex;

    static {
        includedLayouts = new IncludedLayouts(6);
        // Slot 5 holds the included view_holder_shopping_course_cart binding, which sits inside
        // the root at slot 0.
        includedLayouts.setIncludes(0, new String[]{"view_holder_shopping_course_cart"}, new int[]{5}, new int[]{R.layout.view_holder_shopping_course_cart});
        viewIdsByIndex = new SparseIntArray();
        // buy_with_google has no binding tag, so it is found by id and placed in slot 4.
        viewIdsByIndex.put(R.id.buy_with_google, 4);
    }

    // bits 1-512 mark changed variables, 1024 a full rebind
    private long dirtyFlags = -1L;

    public ViewHolderShoppingCourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsByIndex));
    }

    private ViewHolderShoppingCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (MaterialCardView) bindings[1], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (MaterialButton) bindings[2]);
        this.cardView.setTag((Object) null);
        this.cartBinding = (ViewHolderShoppingCourseCartBinding) bindings[5];
        // Registering the child ties its lifecycle and rebinds to this binding.
        setContainedBinding(this.cartBinding);
        this.addToCartButton.setTag((Object) null);
        this.layout.setTag((Object) null);
        this.wishlistButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private final ViewHolderShoppingCourseCartBinding cartBinding;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        // The included binding is invalidated too, so a full rebind also redraws the cart views.
        cartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (cartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.imageUrl == variableId) {
            setImageUrl((String) value);
        } else if (BR.saved == variableId) {
            setSaved((Boolean) value);
        } else if (BR.title == variableId) {
            setTitle((String) value);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) value);
        } else if (BR.onCartClick == variableId) {
            setOnCartClick((View.OnClickListener) value);
        } else if (BR.inCart == variableId) {
            setInCart((Boolean) value);
        } else if (BR.price == variableId) {
            setPrice((String) value);
        } else if (BR.rating == variableId) {
            setRating((String) value);
        } else if (BR.onSaveClick == variableId) {
            setOnSaveClick((View.OnClickListener) value);
        } else {
            if (BR.duration != variableId) {
                return false;
            }
            setDuration((String) value);
        }
        return true;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.imageUrl);

        super.requestRebind();
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.saved);

        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.title);

        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.subtitle);

        super.requestRebind();
    }

    public void setOnCartClick(View.OnClickListener onCartClick) {
        this.onCartClick = onCartClick;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.onCartClick);

        super.requestRebind();
    }

    public void setInCart(Boolean inCart) {
        this.inCart = inCart;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BR.inCart);

        super.requestRebind();
    }

    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.price);

        super.requestRebind();
    }

    public void setRating(String rating) {
        this.rating = rating;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(BR.rating);

        super.requestRebind();
    }

    public void setOnSaveClick(View.OnClickListener onSaveClick) {
        this.onSaveClick = onSaveClick;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(BR.onSaveClick);

        super.requestRebind();
    }

    public void setDuration(String duration) {
        this.duration = duration;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(BR.duration);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = this.mImageUrl;
        Boolean saved = this.saved;
        String title = this.mTitle;
        String subtitle = this.subtitle;
        View.OnClickListener onCartClick = this.onCartClick;
        Boolean hasSaved = this.inCart;
        String price = this.mPrice;
        String rating = this.rating;
        View.OnClickListener onSaveClick = this.onSaveClick;
        String duration = this.duration;

        boolean notSaved = false;
        String manchester = null;
        String mainTitle = null;
        String name = null;
        boolean saved1 = false;
        // 1026 = 1024 | 2, a full rebind or a change to saved.
        if ((flags & 1026L) != 0) {
            saved1 = ViewDataBinding.safeUnbox(saved);
            // A null saved unboxes to false, so notSaved is true and the buy, remove and
            // save-for-later views are shown.
            notSaved = ViewDataBinding.safeUnbox(!saved1);
        }
        if ((flags & 1028L) != 0) {
            // 1028 = 1024 | 4. All three descriptions embed the title, so they are rebuilt
            // together whenever it changes.
            mainTitle = this.wishlistButton.getResources().getString(R.string.save_for_later_description, title);
            manchester = this.divider.getResources().getString(R.string.buy_with_googlepay_button_content_description, title);
            name = this.addToCartButton.getResources().getString(R.string.remove_course_description, title);
        }

        if ((flags & 1026) != 0) {
            com.veltaren.android.util.DataBindingAdaptersKt.setVisible(this.divider, notSaved);
            com.veltaren.android.util.DataBindingAdaptersKt.setVisible(this.cardView, saved1);
            // The raw Boolean is passed on, so the child receives null unchanged.
            this.cartBinding.setSaved(saved);
            com.veltaren.android.util.DataBindingAdaptersKt.setVisible(this.addToCartButton, notSaved);
            com.veltaren.android.util.DataBindingAdaptersKt.setVisible(this.wishlistButton, notSaved);
        }

        if ((flags & 1028L) != 0) {

            // Content descriptions are applied only when the API level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.divider.setContentDescription(manchester);
                this.addToCartButton.setContentDescription(name);
                this.wishlistButton.setContentDescription(mainTitle);
            }
            cartBinding.setTitle(title);
        }
        if ((flags & 1032L) != 0) {
            cartBinding.setSubtitle(subtitle);
        }

        // 1280 = 1024 | 256. onSaveClick goes only to the buy button.
        if ((flags & 1280L) != 0) {

            this.divider.setOnClickListener(onSaveClick);
        }

        if ((flags & 1056L) != 0) {
            cartBinding.setInCart(hasSaved);
        }

        if ((flags & 1152L) != 0) {
            cartBinding.setRating(rating);
        }

        if ((flags & 1536L) != 0) {
            cartBinding.setDuration(duration);
        }

        if ((flags & 1088L) != 0) {
            cartBinding.setPrice(price);
        }

        if ((flags & 1025L) != 0) {
            cartBinding.setImageUrl(imageUrl);
        }
        // 1040 = 1024 | 16. One listener is shared by the remove button, the row and
        // save-for-later.
        if ((flags & 1040L) != 0) {
            this.addToCartButton.setOnClickListener(onCartClick);
            this.layout.setOnClickListener(onCartClick);
            this.wishlistButton.setOnClickListener(onCartClick);
        }
        // Runs the child's pending bindings now, so the forwarded values show in the same pass.
        executeBindingsOn(cartBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
