package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;

/**
 * Tablet (sw600dp) variant of the my-course item. Bits 0x1 to 0x100 are the nine variables, 0x200
 * forces a full rebind, and 0x400/0x800 record the disabled branch.
 */
public class ViewHolderMyCourseBindingSw600dpImpl extends ViewHolderMyCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;

    public ViewHolderMyCourseBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 and 1 are the untyped root and inner container, and 2 to 6 are the typed
        // views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHolderMyCourseBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.progressBar.setTag(null);
        this.categoryText.setTag(null);
        this.titleText.setTag(null);
        this.instructorText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.instructorName == variableId) {
            setInstructorName((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.categoryName == variableId) {
            setCategoryName((String) variable);
        }
        else if (BR.progress == variableId) {
            // Primitive unboxing: passing null for progress, textColor, disabled or
            // progressVisible throws a NullPointerException.
            setProgress((int) variable);
        }
        else if (BR.textColor == variableId) {
            setTextColor((int) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((boolean) variable);
        }
        else if (BR.progressVisible == variableId) {
            setProgressVisible((boolean) variable);
        }
        else if (BR.courseTitle == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    public void setInstructorName(String instructorName) {
        this.mInstructorName = instructorName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.instructorName);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }
    public void setProgress(int progress) {
        this.mProgress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    public void setDisabled(boolean disabled) {
        this.mDisabled = disabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    public void setProgressVisible(boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.progressVisible);
        super.requestRebind();
    }
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.courseTitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.mImageUrl;
        String instructorName = this.mInstructorName;
        View.OnClickListener clickListener = this.mClickListener;
        android.graphics.drawable.Drawable imageViewPlaceholder = null;
        boolean disabled = this.mDisabled;
        String categoryName = this.mCategoryName;
        int progress = this.mProgress;
        int textColor = this.mTextColor;
        boolean progressVisible = this.mProgressVisible;
        String title = this.mTitle;
        float mboundView1AndroidAlphaMboundView1AndroidAlpha05f = 0f;

        // The placeholder is reloaded only when the image URL changes or on a full rebind.
        if ((dirtyFlags & 0x201L) != 0) {



                // read @drawable/course_image_placeholder
                imageViewPlaceholder = getDrawableFromResource(this.imageView, R.drawable.course_image_placeholder);
        }
        // 0x240 is the disabled bit or the full-rebind bit. A disabled card is shown at 0.5 alpha,
        // otherwise at 1.0.
        if ((dirtyFlags & 0x240L) != 0) {


            if((dirtyFlags & 0x240L) != 0) {
                if(disabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read disabled ? 0.5f : 1.0f
                mboundView1AndroidAlphaMboundView1AndroidAlpha05f = ((disabled) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The placeholder is passed on every call, since the drawable is looked up under the
            // same mask.
            DataBindingAdapters.loadImage(this.imageView, imageUrl, imageViewPlaceholder);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            DataBindingAdaptersKt.setVisible(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.a(this.categoryText, categoryName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.categoryText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.a(this.titleText, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.a(this.instructorText, instructorName);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The click listener and the alpha go on the inner container, not on the root
            // FrameLayout.
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Alpha is applied only on SDK 11 and above.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(mboundView1AndroidAlphaMboundView1AndroidAlpha05f);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): instructorName
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): categoryName
        flag 4 (0x10L): progress
        flag 5 (0x20L): textColor
        flag 6 (0x40L): disabled
        flag 7 (0x80L): progressVisible
        flag 8 (0x100L): title
        flag 9 (0x200L): null
        flag 10 (0x400L): disabled ? 0.5f : 1.0f
        flag 11 (0x800L): disabled ? 0.5f : 1.0f
    flag mapping end*/
}
