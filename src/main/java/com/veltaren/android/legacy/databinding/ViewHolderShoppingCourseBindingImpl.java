package com.veltaren.android.legacy.databinding;

import android.graphics.drawable.Drawable;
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

/**
 * Binds six course views. Each setter sets one dirty bit, and executeBindings updates only the
 * views whose mask matches that bit or the full-rebind bit.
 */
public class ViewHolderShoppingCourseBindingImpl extends ViewHolderShoppingCourseBinding  {

    // bits 1-64 mark changed variables, 128 a full rebind, 256-2048 the chosen image size
    private long dirtyFlags = -1L;

    public ViewHolderShoppingCourseBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps six tagged views by index, with no included layouts and no extra id lookup.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ViewHolderShoppingCourseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.imageView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.ratingView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.imageUrlView.setTag((Object) null);
        this.durationView.setTag((Object) null);
        setRootTag(roots);
        // Starts with a full rebind so every view gets its first values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because every mask in executeBindings contains 128, so
            // this bit alone redraws all views.
            this.dirtyFlags = 128;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags!=0) {
                return true;
            }
         return false;
        }
    }

    /**
     * Returns false for an id this layout doesn't declare, so the caller learns the variable
     * wasn't taken. BR.inCart is routed to setSaved here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.imageUrl == variableId) {
            setImageUrl((String) value);
        } else if (BR.title == variableId) {
            setTitle((String) value);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) value);
        } else if (BR.inCart == variableId) {
            setSaved((Boolean) value);
        } else if (BR.price == variableId) {
            setPrice((String) value);
        } else if (BR.rating == variableId) {
            setRating((String) value);
        } else {
            if (BR.duration != variableId) {
                return false;
            }
            setDuration((String) value);
        }
        return true;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.imageUrl);

        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.title);

        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.subtitle);

        super.requestRebind();
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.inCart);
        super.requestRebind();
    }

    public void setPrice(String price) {
        this.price = price;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(BR.price);

        super.requestRebind();
    }

    public void setRating(String rating) {
        this.rating = rating;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(BR.rating);

        super.requestRebind();
    }

    public void setDuration(String duration) {
        this.duration = duration;
        synchronized(this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(BR.duration);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding marks a
        // new pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        String title = this.title;
        String subtitle = this.subtitle;
        Boolean saved = this.saved;
        String price = this.price;
        String rating = this.rating;
        String duration = this.duration;

        boolean bindingPrice = false;
        float saved_or_wishlist_image_size_height = 0.0F;
        boolean bindingDuration = false;
        float saved_or_wishlist_image_size_width = 0.0F;

        boolean saved1 = false;
        // 136 = 128 | 8. This runs on a full rebind or a change to saved.
        if ((dirtyFlags&136L)!=0) {
            // safeUnbox turns null into false, so a null saved picks the saved_or_wishlist
            // dimensions.
            saved1 = ViewDataBinding.safeUnbox(saved);
            if((dirtyFlags&136L)!=0) {
                // The 512/2048 and 256/1024 bits record which dimension pair was chosen. No later
                // test in this method reads them.
                if(saved1) {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                }
            }

            // getDimension returns a float in pixels, already scaled for the display density.
            saved_or_wishlist_image_size_height = this.imageView.getResources().getDimension(saved1?R.dimen.shopping_course_image_size_height:R.dimen.shopping_course_image_size_saved_or_wishlist_height);
            saved_or_wishlist_image_size_width = this.imageView.getResources().getDimension(saved1?R.dimen.shopping_course_image_size_width:R.dimen.shopping_course_image_size_saved_or_wishlist_width);
        }

        // 144 = 128 | 16. Visibility is worked out only on a full rebind or a price change.
        if((dirtyFlags&144L)!=0) {
            bindingPrice = org.apache.commons.lang3.d.d(price);
        }

        if((dirtyFlags&192L)!=0) {
            bindingDuration = org.apache.commons.lang3.d.d(duration);
        }

        // Outline clipping is set once, on a full rebind, and only from API 21 on. Older devices
        // skip it.
        if((dirtyFlags&128L)!=0) {
            if(getBuildSdkInt() >= 21) {
                this.imageView.setClipToOutline(true);
            }
        }

        if((dirtyFlags&136L)!=0) {
            DataBindingAdapters.setLayoutHeight(this.imageView, Float.valueOf(saved_or_wishlist_image_size_height));
            DataBindingAdapters.setLayoutWidth(this.imageView, Float.valueOf(saved_or_wishlist_image_size_width));
        }

        if((dirtyFlags&129L)!=0) {
            DataBindingAdapters.loadImage(this.imageView, imageUrl, (Drawable) null, 0.0F, false, false);
        }

        if((dirtyFlags&130L)!=0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if((dirtyFlags&160L)!=0) {
            TextViewBindingAdapter.setText(this.ratingView, rating);
        }

        // The price text is always set, and the view is shown only when bindingPrice is true.
        if((dirtyFlags&144L)!=0) {
            TextViewBindingAdapter.setText(this.priceView, price);
            DataBindingAdaptersKt.setVisible(this.priceView, bindingPrice);
        }

        if((dirtyFlags&129L)!=0) {
            TextViewBindingAdapter.setText(this.imageUrlView, imageUrl);
        }

        // 192 = 128 | 64. The duration text, the has-text state and the visibility move together.
        if((dirtyFlags&192L)!=0) {
            TextViewBindingAdapter.setText(this.durationView, duration);
            DataBindingAdapters.setHasText(this.durationView, bindingDuration);
            DataBindingAdaptersKt.setVisible(this.durationView, bindingDuration);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
