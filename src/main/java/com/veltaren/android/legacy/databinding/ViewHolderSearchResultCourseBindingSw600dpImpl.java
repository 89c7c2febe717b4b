package com.veltaren.android.legacy.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;

import org.apache.commons.lang3.e;

/**
 * Binds the course search result row layout for sw600dp screens. Each variable owns one dirty bit,
 * and the 0x40000 bit marks a full rebind.
 */
public class ViewHolderSearchResultCourseBindingSw600dpImpl extends ViewHolderSearchResultCourseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two guidelines slots 12 and 13 in the bindings array. They carry no binding
        // expression, but the superclass still needs them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 12);
        sViewsWithIds.put(R.id.right_guideline, 13);
    }
    /**
     * Starts at all ones so that a binding check made before invalidateAll still reports pending
     * work.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public ViewHolderSearchResultCourseBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 14 slots: 0 holds the root, 1 to 11 the bound views, and 12 and 13 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchResultCourseBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.veltaren.android.view.CourseBadgeView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (android.support.constraint.Guideline) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag is free
        // for other uses.
        this.badgeView.setTag(null);
        this.subjectView.setTag(null);
        this.thumbnailView.setTag(null);
        this.thumbnailUrlView.setTag(null);
        this.priceView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lectureHeaderView.setTag(null);
        this.reviewCountView.setTag(null);
        this.descriptionView.setTag(null);
        this.labelView.setTag(null);
        this.ratingTextView.setTag(null);
        // The root tag must be set before invalidateAll, so that the pending rebind can be traced
        // back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit. Every block in executeBindings tests a mask that
            // includes 0x40000, so all views get refreshed.
            mDirtyFlags = 0x40000L;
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
        // Each cast here assumes the caller passes the declared type. A wrong type fails with
        // ClassCastException. Unboxing a null Boolean, Float or Integer throws
        // NullPointerException.
        if (com.veltaren.android.legacy.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.featured == variableId) {
            setFeatured((Boolean) variable);
        }
        else if (com.veltaren.android.legacy.BR.rating == variableId) {
            setRating((Float) variable);
        }
        else if (com.veltaren.android.legacy.BR.priceText == variableId) {
            setPriceText((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.level == variableId) {
            setLevel((Integer) variable);
        }
        else if (com.veltaren.android.legacy.BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (com.veltaren.android.legacy.BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (com.veltaren.android.legacy.BR.discounted == variableId) {
            setDiscounted((Boolean) variable);
        }
        else if (com.veltaren.android.legacy.BR.enrolled == variableId) {
            setEnrolled((Boolean) variable);
        }
        else if (com.veltaren.android.legacy.BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.subject == variableId) {
            setSubject((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.reviewCount == variableId) {
            setReviewCount((Integer) variable);
        }
        else if (com.veltaren.android.legacy.BR.instructor == variableId) {
            setInstructor((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.tagline == variableId) {
            setTagline((String) variable);
        }
        else if (com.veltaren.android.legacy.BR.lectureCount == variableId) {
            setLectureCount((Integer) variable);
        }
        else if (com.veltaren.android.legacy.BR.thumbnailUrl == variableId) {
            setThumbnailUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for variable ids this layout does not declare, so callers can try
            // another binding.
            return variableSet;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The flag is set under the lock so it cannot race with executeBindings, which reads
            // and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.title);
        super.requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.subtitle);
        super.requestRebind();
    }
    public void setFeatured(boolean Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.featured);
        super.requestRebind();
    }
    public void setRating(float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.rating);
        super.requestRebind();
    }
    public void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.priceText);
        super.requestRebind();
    }
    public void setLevel(int Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.level);
        super.requestRebind();
    }
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.textColor);
        super.requestRebind();
    }
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.label);
        super.requestRebind();
    }
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.onClickListener);
        super.requestRebind();
    }
    public void setDiscounted(boolean Discounted) {
        this.mDiscounted = Discounted;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.discounted);
        super.requestRebind();
    }
    public void setEnrolled(boolean Enrolled) {
        this.mEnrolled = Enrolled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.enrolled);
        super.requestRebind();
    }
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.description);
        super.requestRebind();
    }
    public void setSubject(String Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.subject);
        super.requestRebind();
    }
    public void setReviewCount(int ReviewCount) {
        this.mReviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.reviewCount);
        super.requestRebind();
    }
    public void setInstructor(String Instructor) {
        this.mInstructor = Instructor;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.instructor);
        super.requestRebind();
    }
    /**
     * Nothing is bound to tagline, so this setter sets no dirty bit and requests no rebind. Bit
     * 0x8000 is never used.
     */
    public void setTagline(String Tagline) {
        // stored only, not bound to any view
        this.mTagline = Tagline;
    }
    public void setLectureCount(int LectureCount) {
        this.mLectureCount = LectureCount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.lectureCount);
        super.requestRebind();
    }
    public void setThumbnailUrl(String ThumbnailUrl) {
        this.mThumbnailUrl = ThumbnailUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(com.veltaren.android.legacy.BR.thumbnailUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Any set call made during
        // binding then marks new work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees one consistent
        // set of values.
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean featured = mFeatured;
        float rating = mRating;
        java.lang.String priceText = mPriceText;
        int level = mLevel;
        int textColor = mTextColor;
        java.lang.String label = mLabel;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean discounted = mDiscounted;
        boolean enrolled = mEnrolled;
        java.lang.String description = mDescription;
        java.lang.String subject = mSubject;
        int reviewCount = mReviewCount;
        java.lang.String instructor = mInstructor;
        int lectureCount = mLectureCount;
        java.lang.String thumbnailUrl = mThumbnailUrl;

        java.lang.String ratingTextViewAndroidStringFormattedRatingRatingTextViewResourcesGetStringRFStringFormattedRatingFloat = null;
        java.lang.String reviewCountViewAndroidQuantityStringNumOfTotalReviewsFormattedIntegerReviewCount = null;
        java.lang.String lectureHeaderViewAndroidStringCourseLandingLectureListHeader2IntegerLectureCount = null;
        boolean hasDescription = false;
        boolean descriptionVisible = false;

        if ((dirtyFlags & 0x40008L) != 0) {
            ratingTextViewAndroidStringFormattedRatingRatingTextViewResourcesGetStringRFStringFormattedRatingFloat = ratingTextView.getResources().getString(R.string.formatted_rating, rating);
        }

        // The enrolled bit 0x400 or the description bit 0x800 selects one branch. A derived bit is
        // added: 0x100000 when enrolled, 0x80000 when not.
        if ((dirtyFlags & 0x40c00L) != 0) {
            // the description check only runs for enrolled courses
            if (enrolled) {
                // Only the enrolled branch needs hasDescription, so 0x100000 gates that
                // computation below.
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            // The result of this first call is thrown away. The second call does the same lookup
            // and keeps the result.
            reviewCountView.getResources().getQuantityString(R.plurals.num_of_total_reviews_formatted, reviewCount, reviewCount);
            // Here reviewCount both picks the plural form and fills the format argument. For
            // example, 1 selects the singular form.
            reviewCountViewAndroidQuantityStringNumOfTotalReviewsFormattedIntegerReviewCount = reviewCountView.getResources().getQuantityString(R.plurals.num_of_total_reviews_formatted, reviewCount, reviewCount);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            lectureHeaderViewAndroidStringCourseLandingLectureListHeader2IntegerLectureCount = lectureHeaderView.getResources().getString(R.string.course_landing_lecture_list_header2, lectureCount);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // This runs only when 0x100000 was set just above. If enrolled is false,
            // hasDescription stays false.
            hasDescription = e.d(description);
        }
        if ((dirtyFlags & 0x40c00L) != 0) {
            // The description view is shown only when the course is enrolled and e.d accepts the
            // description.
            descriptionVisible = enrolled ? hasDescription : false;
        }

        if ((dirtyFlags & 0x40002L) != 0) {
            this.badgeView.setText(subtitle);
        }
        if ((dirtyFlags & 0x44000L) != 0) {
            // Passes the instructor string as the badge type, not as badge text.
            this.badgeView.setType(instructor);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
            this.badgeView.setBadgeDisplayEnabled(featured);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.subjectView, subject);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // The discounted value drives the visibility of both the subject view and the lecture
            // header view.
            DataBindingAdaptersKt.setVisible(this.subjectView, discounted);
            DataBindingAdaptersKt.setVisible(this.lectureHeaderView, discounted);
        }
        if ((dirtyFlags & 0x40001L) != 0) {
            // Loads the thumbnail from title, not thumbnailUrl, with the course placeholder
            // drawable. The thumbnailUrl is only shown as text further down.
            DataBindingAdapters.loadImage(this.thumbnailView, title, getDrawableFromResource(this.thumbnailView, R.drawable.course_image_placeholder));
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.thumbnailUrlView, thumbnailUrl);
        }
        if ((dirtyFlags & 0x40010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.priceView, priceText);
        }
        if ((dirtyFlags & 0x40100L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.lectureHeaderView, lectureHeaderViewAndroidStringCourseLandingLectureListHeader2IntegerLectureCount);
        }
        if ((dirtyFlags & 0x42000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.reviewCountView, reviewCountViewAndroidQuantityStringNumOfTotalReviewsFormattedIntegerReviewCount);
        }
        if ((dirtyFlags & 0x40800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x40c00L) != 0) {
            DataBindingAdaptersKt.setVisible(this.descriptionView, descriptionVisible);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // This has no variable dependency, so it runs only on a full rebind.
            DataBindingAdapters.setEllipsizeEnd(this.descriptionView, true);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.labelView, label);
        }
        // Label text, level and text color all write to labelView. Each has its own bit, so
        // changing one does not reapply the others.
        if ((dirtyFlags & 0x40020L) != 0) {
            DataBindingAdapters.setLevel(this.labelView, level);
        }
        if ((dirtyFlags & 0x40040L) != 0) {
            this.labelView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            DataBindingAdaptersKt.setVisible(this.labelView, enrolled);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.a(this.ratingTextView, ratingTextViewAndroidStringFormattedRatingRatingTextViewResourcesGetStringRFStringFormattedRatingFloat);
            // The rating bar and the formatted rating text share bit 0x8. A rating change always
            // updates both.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field change callbacks never trigger a rebind.
        return false;
    }
}
