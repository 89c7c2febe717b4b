package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.veltaren.android.dao.model.featured.FeaturedBanner;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.util.DataBindingAdaptersKt;

import org.apache.commons.lang3.d;

/**
 * Binds a FeaturedBanner to a title and subtitle text view, hiding each one whose text is blank.
 */
public class FeaturePagerViewBannerBindingImpl extends FeaturePagerViewBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeaturePagerViewBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 the title, 2 the subtitle; the
        // casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturePagerViewBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PercentRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial, possibly null,
        // banner into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the invalidateAll bit; 0x3 in
                // executeBindings still covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.banner == variableId) {
            setBanner((FeaturedBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable FeaturedBanner Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Bit 0x1 records that the banner changed; bits accumulate until the next
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.banner);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.dao.model.featured.FeaturedBanner banner = this.banner;
        java.lang.String bannerSubtitle = null;
        boolean notBlankSubtitle = false;
        java.lang.String bannerTitle = null;
        boolean notBlankTitle = false;

        // Mask 0x3 means the banner bit or the invalidateAll bit; either one forces both texts to
        // be re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read banner.subtitle
                bannerSubtitle = (banner != null) ? banner.getSubtitle() : null;
                // read banner.title
                bannerTitle = (banner != null) ? banner.getTitle() : null;
            notBlankSubtitle = d.d(bannerSubtitle);
            notBlankTitle = d.d(bannerTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.a(this.subtitle, bannerSubtitle);
            DataBindingAdaptersKt.setVisible(this.subtitle, notBlankSubtitle);
            TextViewBindingAdapter.a(this.title, bannerTitle);
            DataBindingAdaptersKt.setVisible(this.title, notBlankTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
