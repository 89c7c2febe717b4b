package com.veltaren.android.legacy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.data.model.Instructor;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.view.clp.content.InstructorCardContentView;

/**
 * Tablet layout for the instructor card. It binds an Instructor into a title, a description and an
 * image, and passes the same Instructor to the included stats binding.
 */
public class ClpInstructorCardContentBindingSw600dpImpl extends ClpInstructorCardContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The six slots are the card root, its RelativeLayout child, the image, the title, the
        // description and the included stats layout. The include sits inside slot 1 and is bound
        // into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"clp_instructor_card_stats"}, new int[]{5}, new int[]{R.layout.clp_instructor_card_stats});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Instantiates a new Clp instructor card content binding sw 600 dp.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ClpInstructorCardContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClpInstructorCardContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ClpInstructorCardStatsBinding) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (InstructorCardContentView) bindings[0]
        );
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        // Slot 1 is the inner RelativeLayout, while slot 0 is the InstructorCardContentView root
        // passed to the super call.
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.cardContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is reset too, so a full rebind also refreshes the stats views.
        stats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stats binding counts as pending here as well.
        if (stats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.instructor == variableId) {
            setInstructor((Instructor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets instructor.
     *
     * @param Instructor the instructor
     */
    @Override
    public void setInstructor(Instructor Instructor) {
        this.mInstructor = Instructor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.instructor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStats((com.veltaren.android.legacy.databinding.ClpInstructorCardStatsBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is set on a change to the included stats binding, but no mask in executeBindings
     * tests it.
     */
    private boolean onChangeStats(com.veltaren.android.legacy.databinding.ClpInstructorCardStatsBinding Stats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructorTitle = null;
        java.lang.String instructorDescription = null;
        java.lang.String instructorImage200x200 = null;
        com.veltaren.android.data.model.Instructor instructor = this.mInstructor;

        // 0x6 is instructor (0x2) plus full rebind (0x4). A null instructor leaves all three texts
        // null, and the views and stats binding are still updated with nulls.
        if ((dirtyFlags & 0x6L) != 0) {
            if (instructor != null) {
                // read instructor.title
                instructorTitle = instructor.getTitle();
                // read instructor.description
                instructorDescription = instructor.getDescription();
                // read instructor.image200x200
                instructorImage200x200 = instructor.getImage200x200();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            stats.setInstructor(instructor);
            DataBindingAdapters.setFormattedText(this.descriptionView, instructorDescription);
            TextViewBindingAdapter.setText(this.titleView, instructorTitle);
            DataBindingAdapters.loadImage(this.imageView, instructorImage200x200, (Drawable) null, 0f, false, false);
        }
        // Runs the child binding in the same pass, after it has received the instructor.
        executeBindingsOn(stats);
    }
}
