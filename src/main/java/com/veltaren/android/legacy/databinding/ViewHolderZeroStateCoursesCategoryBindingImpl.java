package com.veltaren.android.legacy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.subview.AspectRatioImageView;
import com.veltaren.android.util.DataBindingAdapters;

/**
 * Binds an image URL, a subtitle and a click listener onto a category tile.
 */
public class ViewHolderZeroStateCoursesCategoryBindingImpl extends ViewHolderZeroStateCoursesCategoryBinding  {

    // bits 1-4 mark changed variables, 8 a full rebind
    private long dirtyFlags = -1L;

    public ViewHolderZeroStateCoursesCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ViewHolderZeroStateCoursesCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 0 is the root layout. The subtitle view in slot 2 is kept
        // locally because the base class has no field for it.
        super(bindingComponent, root, 0, (AspectRatioImageView) bindings[1], (RelativeLayout) bindings[0]);
        this.imageView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    private final TextView subtitleView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-rebind bit. Each mask below is 8 ORed with one variable bit.
            this.dirtyFlags = 8L;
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The category-prefixed BR ids map onto the plain setter names used here.
        if (BR.categoryImageUrl == variableId) {
            setImageUrl((String) value);
        } else if (BR.categorySubtitle == variableId) {
            setSubtitle((String) value);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener)value);
        } else{
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.categoryImageUrl);

        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.categorySubtitle);

        super.requestRebind();
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.onClick);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        String subtitle = this.subtitle;
        android.view.View.OnClickListener onClick = this.onClick;

        // 9 = 8 | 1. The image reloads only on a full rebind or a URL change.
        if((dirtyFlags&9L)!=0) {
            // No placeholder drawable, a 0 ratio and both boolean options false are passed to the
            // image loader.
            DataBindingAdapters.loadImage(this.imageView, imageUrl, (Drawable) null, 0.0F, false, false);
        }
        if((dirtyFlags&10L)!=0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 12 = 8 | 4. A null listener is set as well, which clears any earlier one.
        if((dirtyFlags&12L)!=0) {
            this.rootLayout.setOnClickListener(onClick);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
