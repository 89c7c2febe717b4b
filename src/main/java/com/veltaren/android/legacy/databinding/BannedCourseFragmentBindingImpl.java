package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.BannedCourseFragment;

/**
 * Binding for the banned course screen with two variables: the course fragment, which supplies
 * click handlers, and the second option value, formatted into text.
 */
public class BannedCourseFragmentBindingImpl extends BannedCourseFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids 5 and 6 have no bindings but are mapped so the views are still exposed on the base
        // class.
        sViewsWithIds.put(R.id.headerText, 5);
        sViewsWithIds.put(R.id.firstOptionText, 6);
    }
    private OnClickListenerImpl mOcourseSendEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOcourseOnDismissClickedAndroidViewViewOnClickListener;

    // Dirty flags: 0x1 course, 0x2 second option value, 0x4 everything.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BannedCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BannedCourseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything bit; the masks 0x5 and 0x6 in execution both include it,
                // so a full invalidate refreshes listeners and text.
                mDirtyFlags = 0x4L;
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

    /**
     * Ids other than course and secondOptionValue return false so callers know the variable was
     * not used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((BannedCourseFragment) variable);
        }
        else if (BR.secondOptionValue == variableId) {
            setSecondOptionValue((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(BannedCourseFragment Course) {
        // The field is stored before the dirty bit is set, so the next execution reads the new
        // value.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public void setSecondOptionValue(Long SecondOptionValue) {
        this.mSecondOptionValue = SecondOptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondOptionValue);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String secondOptionMessage = null;
        BannedCourseFragment course = mCourse;
        Long secondOptionValue = mSecondOptionValue;
        OnClickListenerImpl androidViewViewOnClickListenerCourseSendEmailAndroidViewView = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerCourseOnDismissClickedAndroidViewView = null;

        // Mask 0x5 means course changed or a full refresh; a null course leaves both listeners
        // null, which clears the click handlers.
        if ((dirtyFlags & 0x5L) != 0) {
                if (course != null) {
                    // course::sendEmail
                    androidViewViewOnClickListenerCourseSendEmailAndroidViewView = (((mOcourseSendEmailAndroidViewViewOnClickListener == null) ? (mOcourseSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOcourseSendEmailAndroidViewViewOnClickListener).setValue(course));
                    // course::onDismissClicked
                    androidViewViewOnClickListenerCourseOnDismissClickedAndroidViewView = (((mOcourseOnDismissClickedAndroidViewViewOnClickListener == null) ? (mOcourseOnDismissClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOcourseOnDismissClickedAndroidViewViewOnClickListener).setValue(course));
                }
        }
        // Mask 0x6 means the value changed or a full refresh; a null value is still passed to the
        // string format.
        if ((dirtyFlags & 0x6L) != 0) {
                secondOptionMessage = titleText.getResources().getString(R.string.banned_course_message_second_option, secondOptionValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerCourseSendEmailAndroidViewView);
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerCourseOnDismissClickedAndroidViewView);
            this.priceText.setOnClickListener(androidViewViewOnClickListenerCourseOnDismissClickedAndroidViewView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, secondOptionMessage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private BannedCourseFragment value;
        public OnClickListenerImpl setValue(BannedCourseFragment value) {
            this.value = value;
            // Returns null for a null fragment so the view's click listener is removed instead of
            // pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendEmail(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BannedCourseFragment value;
        public OnClickListenerImpl1 setValue(BannedCourseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDismissClicked(arg0);
        }
    }
}
