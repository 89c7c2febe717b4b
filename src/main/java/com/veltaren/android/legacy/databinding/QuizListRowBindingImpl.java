package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.viewmodel.coursetaking.CurriculumLectureViewModel;

/**
 * Binds a CurriculumLectureViewModel to the quiz row. Bits 0x1 to 0x20 are the lecture and its
 * properties, 0x40 forces a full rebind, and 0x80 to 0x4000 record branches.
 */
public class QuizListRowBindingImpl extends QuizListRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center_point, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public QuizListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 are tagged views and 4 is center_point, which has only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observable slot, index 0, used for the lecture.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.numberText.setTag(null);
        this.displayTitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 matches every mask in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x40L;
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
        if (BR.lecture == variableId) {
            setLecture((CurriculumLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLecture(CurriculumLectureViewModel Lecture) {
        // Swaps the observer from the old lecture to the new one before the field changes. Passing
        // null only removes the registration.
        updateRegistration(0, Lecture);
        this.mLecture = Lecture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lecture);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLecture((CurriculumLectureViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit so that only the dependent views refresh; BR._all
     * marks the whole lecture dirty. Unknown ids return false, so no rebind follows.
     */
    private boolean onChangeLecture(CurriculumLectureViewModel Lecture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.alpha) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.complete) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String lectureGetDisplayTitle = null;
        Drawable lectureIsCompleteTitleTextAndroidDrawableTitleTextAndroidDrawableLectureCompleteInt0 = null;
        String typefaceLectureIsActiveSansSerifMediumSansSerif = null;
        String lectureGetTitle = null;
        boolean lectureIsIsComplete = false;
        float lectureGetAlpha = 0f;
        CurriculumLectureViewModel lecture = this.mLecture;
        boolean lectureIsActive = false;
        int lectureIsActiveNumberTextColor = 0;
        int lectureIsActiveTitleTextColorLectureIsActiveIntAndroidR0 = 0;

        // 0x7f covers bits 0 to 6: the lecture, its five properties and the full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The lecture bit 0x1, the displayTitle bit 0x20 and the full-rebind bit 0x40.
            if (((dirtyFlags & 0x61L) != 0)) {
                    // With a null lecture the defaults stay in place: null text, alpha 0 and an
                    // inactive, incomplete state.
                    if (lecture != null) {
                        // read lecture.getDisplayTitle()
                        lectureGetDisplayTitle = lecture.getDisplayTitle();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (lecture != null) {
                        // read lecture.getAlpha()
                        lectureGetAlpha = lecture.getAlpha();
                    }
            }
            // 0x43 is the lecture, active and full-rebind bits. Colour and typeface both derive
            // from isActive, so they are recomputed together.
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (lecture != null) {
                        // read lecture.isActive()
                        lectureIsActive = lecture.isActive();
                    }
                    // These branch bits are set only on the local copy and are cleared again on
                    // the next pass.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(lectureIsActive) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // lecture.isActive() ? @color/forest_green : @color/medium_jungle_green
                    lectureIsActiveTitleTextColorLectureIsActiveIntAndroidR0 = ((lectureIsActive) ? (getColorFromResource(this.titleText, R.color.forest_green)) : (getColorFromResource(this.titleText, R.color.medium_jungle_green)));
                    // lecture.isActive() ? "sans-serif-medium" : "sans-serif"
                    typefaceLectureIsActiveSansSerifMediumSansSerif = ((lectureIsActive) ? ("sans-serif-medium") : ("sans-serif"));
                    // lecture.isActive() ? @color/forest_green : @color/medium_jungle_green
                    lectureIsActiveNumberTextColor = ((lectureIsActive) ? (getColorFromResource(this.numberText, R.color.forest_green)) : (getColorFromResource(this.numberText, R.color.medium_jungle_green)));
            }
            // 0x51 is the lecture, title and full-rebind bits.
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (lecture != null) {
                        // read lecture.getTitle()
                        lectureGetTitle = lecture.getTitle();
                    }
            }
            // 0x49 is the lecture, complete and full-rebind bits. An incomplete lecture yields a
            // null drawable.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (lecture != null) {
                        // read lecture.isComplete()
                        lectureIsIsComplete = lecture.isComplete();
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(lectureIsIsComplete) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // lecture.isComplete() ? @drawable/lecture_complete : null
                    lectureIsCompleteTitleTextAndroidDrawableTitleTextAndroidDrawableLectureCompleteInt0 = ((lectureIsIsComplete) ? (getDrawableFromResource(this.titleText, R.drawable.lecture_complete)) : null);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.numberText.setTextColor(lectureIsActiveNumberTextColor);
            this.titleText.setTextColor(lectureIsActiveTitleTextColorLectureIsActiveIntAndroidR0);
            DataBindingAdapters.setFontFamily(this.titleText, typefaceLectureIsActiveSansSerifMediumSansSerif);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Applies alpha only on SDK 11 and above; on older SDKs the alpha value is skipped.
            if(getBuildSdkInt() >= 11) {
                this.numberText.setAlpha(lectureGetAlpha);
                this.displayTitleText.setAlpha(lectureGetAlpha);
                this.titleText.setAlpha(lectureGetAlpha);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.displayTitleText, lectureGetDisplayTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The same drawable, or null, is passed to both adapter calls, so an incomplete
            // lecture clears what they set.
            TextViewBindingAdapter.setDrawableStart(this.titleText, lectureIsCompleteTitleTextAndroidDrawableTitleTextAndroidDrawableLectureCompleteInt0);
            TextViewBindingAdapter.setDrawableLeft(this.titleText, lectureIsCompleteTitleTextAndroidDrawableTitleTextAndroidDrawableLectureCompleteInt0);
        }
        // The title text is applied after its drawable when both masks match.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, lectureGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lecture
        flag 1 (0x2L): lecture.isActive()
        flag 2 (0x4L): lecture.getAlpha()
        flag 3 (0x8L): lecture.isComplete()
        flag 4 (0x10L): lecture.getTitle()
        flag 5 (0x20L): lecture.getDisplayTitle()
        flag 6 (0x40L): null
        flags 7-14 (0x80L-0x4000L): branches of lecture.isActive() and lecture.isComplete()
    flag mapping end*/
}
