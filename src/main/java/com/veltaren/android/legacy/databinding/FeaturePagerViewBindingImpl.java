package com.veltaren.android.legacy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;

import org.apache.commons.lang3.d;

/**
 * Binds an image URL, a title and a subtitle, each guarded by its own dirty bit so only changed
 * views are touched.
 */
public class FeaturePagerViewBindingImpl extends FeaturePagerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions; they get slots 4 to 6 in the bindings array,
        // after the bound views.
        sViewsWithIds.put(R.id.gradient, 4);
        sViewsWithIds.put(R.id.view_stub, 5);
        sViewsWithIds.put(R.id.overlay, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FeaturePagerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeaturePagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.caption.setTag(null);
        // Lets the inflated stub layout report back to this binding.
        this.bindingTarget.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit 0x8 is set; every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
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
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        // 0x9 is imageUrl (0x1) plus invalidateAll (0x8); a changed title alone won't reload the
        // image.
        if ((dirtyFlags & 0x9L) != 0) {
            // No placeholder, zero for the float argument and both flags false on every load.
            DataBindingAdapters.loadImage(this.image, imageUrl, (Drawable) null, 0f, false, false);
        }
        // 0xa is title (0x2) plus invalidateAll; 0xc below is subtitle (0x4) plus invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.a(this.label, title);
            DataBindingAdaptersKt.setVisible(this.label, d.d(title));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.a(this.caption, subtitle);
            DataBindingAdaptersKt.setVisible(this.caption, d.d(subtitle));
        }
        // The stub may not be inflated yet; its binding exists only after inflation.
        if (this.bindingTarget.getBinding() != null) {
            executeBindingsOn(this.bindingTarget.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
