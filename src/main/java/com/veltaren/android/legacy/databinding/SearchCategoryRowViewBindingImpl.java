package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.legacy.BR;

/**
 * Binds a CourseCategory. Bit 0x1 is the category, 0x2 forces a full rebind, and 0x4/0x8 record
 * the icon-code branch.
 */
public class SearchCategoryRowViewBindingImpl extends SearchCategoryRowViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public SearchCategoryRowViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all tagged views. No view is bound by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchCategoryRowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.courseCategory == variableId) {
            setCourseCategory((CourseCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseCategory(CourseCategory CourseCategory) {
        this.mCourseCategory = CourseCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseCategory);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseCategoryTitle = null;
        CourseCategory courseCategory = this.mCourseCategory;
        String courseCategoryIconCode = null;
        int courseCategoryIconCodeIconTextAndroidVisibilityIconTextAndroidVisibilityGONEIconTextAndroidVisibilityVISIBLE = 0;

        // 0x3 is the category bit or the full-rebind bit; both views depend on the same category.
        if ((dirtyFlags & 0x3L) != 0) {


                    // A null category leaves the title and icon code null, so the icon is hidden.
                    if (courseCategory != null) {
                        // read courseCategory.getTitle()
                        courseCategoryTitle = courseCategory.getTitle();
                        // read courseCategory.getIconCode()
                        courseCategoryIconCode = courseCategory.getIconCode();
                    }


                    // is courseCategory.getIconCode() == null
                    boolean courseCategoryIconCodeIsNull = courseCategoryIconCode == null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(courseCategoryIconCodeIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // courseCategory.getIconCode() == null ? View.GONE : View.VISIBLE
                    courseCategoryIconCodeIconTextAndroidVisibilityIconTextAndroidVisibilityGONEIconTextAndroidVisibilityVISIBLE = ((courseCategoryIconCodeIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, courseCategoryTitle);
            this.iconText.setVisibility(courseCategoryIconCodeIconTextAndroidVisibilityIconTextAndroidVisibilityGONEIconTextAndroidVisibilityVISIBLE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseCategory
        flag 1 (0x2L): null
        flag 2 (0x4L): courseCategory.getIconCode() != null
        flag 3 (0x8L): courseCategory.getIconCode() == null
    flag mapping end*/
}
