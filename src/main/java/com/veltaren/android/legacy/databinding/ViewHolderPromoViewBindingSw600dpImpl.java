package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.dao.model.featured.FeaturedBanner;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;

/**
 * Binds a FeaturedBanner and a click listener onto the promo row. Dirty bits: 0x1 is the banner,
 * 0x2 the listener, and 0x4 a full rebind.
 */
public class ViewHolderPromoViewBindingSw600dpImpl extends ViewHolderPromoViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ViewHolderPromoViewBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root at index 0, the image at 1, the title at 2 and the subtitle at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderPromoViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]
        );
        this.subtitleView.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit alone satisfies every branch in
            // executeBindings.
            mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored.
        if (BR.banner == variableId) {
            setBanner((FeaturedBanner) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBanner(@Nullable FeaturedBanner Banner) {
        this.banner = Banner;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent executeBindings
            // that is clearing the flags.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.clickListener);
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
        android.view.View.OnClickListener clickListener = this.clickListener;
        String bannerSubtitle = null;
        String bannerTitle = null;
        String bannerImage = null;
        com.veltaren.android.dao.model.featured.FeaturedBanner banner = this.banner;

        // 0x5 means the banner bit or a full rebind. A null banner leaves all three strings null,
        // which clears both texts and passes a null URL to loadImage.
        if ((dirtyFlags & 0x5l) != 0) {
                if (banner != null) {
                    // read Banner.subtitle
                    bannerSubtitle = banner.getSubtitle();
                    // read Banner.title
                    bannerTitle = banner.getTitle();
                    // read Banner.image
                    bannerImage = banner.getImage();
                }
        }

        if ((dirtyFlags & 0x5l) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, bannerSubtitle);
            DataBindingAdapters.loadImage(this.image, bannerImage, getDrawableFromResource(this.image, R.drawable.course_image_placeholder), 0f, false, false);
            TextViewBindingAdapter.setText(this.titleView, bannerTitle);
        }
        // Clipping depends on no variable, so it runs only on a full rebind.
        if ((dirtyFlags & 0x4l) != 0) {
            // outline clipping needs API 21
            if (getBuildSdkInt() >= 21) {
                this.image.setClipToOutline(true);
            }
        }
        // 0x6 means the listener bit or a full rebind. A null listener is passed through and
        // removes any earlier one.
        if ((dirtyFlags & 0x6l) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
