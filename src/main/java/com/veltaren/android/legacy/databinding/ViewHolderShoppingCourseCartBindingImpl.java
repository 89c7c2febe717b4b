package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;
import com.veltaren.android.view.PriceTextView;

import org.apache.commons.lang3.d;

/**
 * Bit layout of dirtyFlags: 0x1 imageUrl, 0x2 title, 0x4 saved, 0x8 priceText, 0x10 wishlisted,
 * 0x20 subtitle, 0x40 discountText, 0x80 badgeText, 0x100 full rebind; higher bits note which
 * branch was taken during one executeBindings pass.
 */
public class ViewHolderShoppingCourseCartBindingImpl extends ViewHolderShoppingCourseCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewHolderShoppingCourseCartBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Six views are mapped; the order of the bindings indices decides which view each field
        // gets.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewHolderShoppingCourseCartBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (ImageView) bindings[0]
            , (TextView) bindings[2]
            , (PriceTextView) bindings[5]
            , (TextView) bindings[1]
            , null
            );
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeLabel.setTag(null);
        this.discount.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and every mask below includes 0x100, so every
                // block runs once.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock because setters may run on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false so the caller can try other bindings.
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.saved == variableId) {
            setSaved((Boolean) variable);
        }
        else if (BR.priceText == variableId) {
            setPriceText((String) variable);
        }
        else if (BR.wishlisted == variableId) {
            setWishlisted((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.discountText == variableId) {
            setDiscountText((String) variable);
        }
        else if (BR.badgeText == variableId) {
            setBadgeText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSaved(Boolean Saved) {
        this.mSaved = Saved;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.saved);
        super.requestRebind();
    }
    @Override
    public void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }
    @Override
    public void setWishlisted(Boolean Wishlisted) {
        this.mWishlisted = Wishlisted;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wishlisted);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setDiscountText(String DiscountText) {
        this.mDiscountText = DiscountText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.discountText);
        super.requestRebind();
    }
    @Override
    public void setBadgeText(String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock; setters that run after this mark a
        // new pass and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        java.lang.Boolean saved = mSaved;
        java.lang.String priceText = mPriceText;
        java.lang.Boolean wishlisted = mWishlisted;
        java.lang.String subtitle = mSubtitle;
        java.lang.String discountText = mDiscountText;
        java.lang.String badgeText = mBadgeText;

        float cardImmageSizeHeight = 0f;
        float cardImmageSizeWidth = 0f;
        boolean pricePresent = false;
        boolean discountPresent = false;
        boolean badgePresent = false;
        boolean wishlistedGONE = false;
        boolean priceVisible = false;
        boolean discountVisible = false;
        boolean badgeVisible = false;

        // Mask 0x104 means saved changed or a full rebind.
        if ((dirtyFlags & 0x104L) != 0) {

                // A null saved unboxes to false, which picks the saved/wishlist dimensions.
                boolean savedValue = ViewDataBinding.safeUnbox(saved);
            if((dirtyFlags & 0x104L) != 0) {
                if(savedValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // saved cards use the full image size, others the smaller saved/wishlist size
                cardImmageSizeHeight = savedValue ? this.imageView.getResources().getDimension(R.dimen.shopping_course_image_size_height) : this.imageView.getResources().getDimension(R.dimen.shopping_course_image_size_saved_or_wishlist_height);
                cardImmageSizeWidth = savedValue ? this.imageView.getResources().getDimension(R.dimen.shopping_course_image_size_width) : this.imageView.getResources().getDimension(R.dimen.shopping_course_image_size_saved_or_wishlist_width);
        }
        // Price visibility depends on both priceText (0x8) and wishlisted (0x10), hence 0x118.
        if ((dirtyFlags & 0x118L) != 0) {

                pricePresent = d.d(priceText);
            if((dirtyFlags & 0x118L) != 0) {
                if(pricePresent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {

                discountPresent = d.d(discountText);
            if((dirtyFlags & 0x150L) != 0) {
                if(discountPresent) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                badgePresent = d.d(badgeText);
            if((dirtyFlags & 0x190L) != 0) {
                if(badgePresent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x41400 covers the present branches for price, discount and badge; wishlistedGONE is
        // needed only when one of them is present, and a null wishlisted counts as not wishlisted.
        if ((dirtyFlags & 0x41400L) != 0) {

                wishlistedGONE = !ViewDataBinding.safeUnbox(wishlisted);
        }
        if ((dirtyFlags & 0x118L) != 0) {

                // Visible only when a price is present and the item is not wishlisted; for
                // example, a price with wishlisted true gives false.
                priceVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(pricePresent ? wishlistedGONE : false));
        }
        if ((dirtyFlags & 0x150L) != 0) {

                discountVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(discountPresent ? wishlistedGONE : false));
        }
        if ((dirtyFlags & 0x190L) != 0) {

                badgeVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!badgePresent ? false : wishlistedGONE));
        }

        // Outline clipping needs API 21 and is set only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0 && getBuildSdkInt() >= 21) {

            this.imageView.setClipToOutline(true);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            DataBindingAdapters.setLayoutHeight(this.imageView, cardImmageSizeHeight);
            DataBindingAdapters.setLayoutWidth(this.imageView, cardImmageSizeWidth);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The image is loaded from imageUrl, so changing imageUrl reloads it.
            DataBindingAdapters.loadImage(this.imageView, imageUrl, null, 0f, false);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.badgeLabel, badgeText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            DataBindingAdaptersKt.setVisible(this.badgeLabel, badgeVisible);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.discount, discountText);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            DataBindingAdaptersKt.setVisible(this.discount, discountVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The title is shown as text on titleView.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // The text is set on a priceText change; visibility below also follows wishlisted.
                TextViewBindingAdapter.setText(this.priceView, priceText);
            DataBindingAdapters.setHasText(this.priceView, pricePresent);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            DataBindingAdaptersKt.setVisible(this.priceView, priceVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never trigger a rebind.
        return false;
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then leaves only 0x100.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
