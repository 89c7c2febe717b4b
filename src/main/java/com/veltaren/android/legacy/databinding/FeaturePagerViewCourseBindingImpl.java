package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.pricing.PriceState;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;

import org.apache.commons.lang3.d;

/**
 * Binds a Course, its CoursePriceInfo and a PriceState, with the price state shown by an included
 * layout.
 */
public class FeaturePagerViewCourseBindingImpl extends FeaturePagerViewCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the include at index 4 puts its child binding into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"course_price_state_featured_carousel"},
            new int[] {8},
            new int[] {R.layout.course_price_state_featured_carousel});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout priceContainer;

    public FeaturePagerViewCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeaturePagerViewCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, slot 0, which holds the included price state binding.
        super(bindingComponent, root, 1
            , (com.veltaren.android.legacy.databinding.CoursePriceStateFeaturedCarouselBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.veltaren.android.view.SimpleRatingBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[4];
        this.rootLayout.setTag(null);
        this.priceContainer = (android.widget.LinearLayout) bindings[5];
        this.priceContainer.setTag(null);
        this.priceView.setTag(null);
        this.strikeThroughView.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it redraws along with this one.
        priceStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (priceStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceState == variableId) {
            setPriceState((PriceState) variable);
        }
        else if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((CoursePriceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceState(@Nullable PriceState PriceState) {
        this.mPriceState = PriceState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceState);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setPriceInfo(@Nullable CoursePriceInfo PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.priceInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceStateBinding((CoursePriceStateFeaturedCarouselBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceStateBinding(CoursePriceStateFeaturedCarouselBinding PriceStateBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 marks the included binding changed; no mask in executeBindings tests it,
                // so it only makes this binding dirty.
                mDirtyFlags |= 0x1L;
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
        com.veltaren.android.pricing.PriceState priceState = mPriceState;
        com.veltaren.android.dao.model.Course course = mCourse;
        com.veltaren.android.dao.model.CoursePriceInfo priceInfo = mPriceInfo;
        java.lang.String coursePriceInfoStrikeThroughPriceText = null;
        float courseRating = 0f;
        java.lang.String courseTitle = null;
        boolean notBlankCourseTitle = false;
        boolean courseRatingGe0f = false;
        boolean stateLoadingHtmlVfalseVvisibleVgoneXPriceStat2 = false;
        java.lang.String textViewAndroidStringNumberOfReviewsParenthesisViewResourcesGetStringReviewCoun = null;
        boolean reviewCountGt0 = false;
        int courseNumReviews = 0;
        boolean notBlankPriceInfoTextContextCoursePriceInfoPriceTextEmpty = false;
        java.lang.String coursePriceInfoPriceText = null;
        boolean notBlankPriceText = false;

        // 0x12 is priceState (0x2) plus invalidateAll (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
                // read priceState == PriceState.SUCCESS
                stateLoadingHtmlVfalseVvisibleVgoneXPriceStat2 = (priceState) == (PriceState.SUCCESS);
        }
        // 0x14 is course (0x4) plus invalidateAll; with no course, rating 0 and 0 reviews are
        // used.
        if ((dirtyFlags & 0x14L) != 0) {
                // read course.numReviews
                courseNumReviews = (course != null) ? course.getNumReviews() : 0;
                // read course.title
                courseTitle = (course != null) ? course.getTitle() : null;
                // read course.rating
                courseRating = (course != null) ? course.getRating() : 0f;
            reviewCountGt0 = courseNumReviews > 0;
            // The string is formatted even with zero reviews, though the view is then hidden.
            textViewAndroidStringNumberOfReviewsParenthesisViewResourcesGetStringReviewCoun = this.reviewCountView.getResources().getString(R.string.number_of_reviews_parenthesis, Integer.valueOf(courseNumReviews));
            notBlankCourseTitle = d.d(courseTitle);
                // read course.rating >= 0f
                courseRatingGe0f = (courseRating) >= (0f);
        }
        // 0x18 is priceInfo (0x8) plus invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
                // read coursePriceInfo.strikeThroughPriceText
                coursePriceInfoStrikeThroughPriceText = (priceInfo != null) ? priceInfo.getStrikeThroughPriceText() : null;
                // read coursePriceInfo.getPriceText(root.getContext())
                coursePriceInfoPriceText = (priceInfo != null) ? priceInfo.getPriceText(getRoot().getContext()) : null;
            notBlankPriceInfoTextContextCoursePriceInfoPriceTextEmpty = d.d(coursePriceInfoStrikeThroughPriceText);
            notBlankPriceText = d.d(coursePriceInfoPriceText);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.priceStateBinding.setPriceState(priceState);
            DataBindingAdaptersKt.setVisible(this.priceContainer, stateLoadingHtmlVfalseVvisibleVgoneXPriceStat2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.a(this.titleView, courseTitle);
            DataBindingAdaptersKt.setVisible(this.titleView, notBlankCourseTitle);
            this.ratingBar.setRatingStar(courseRating);
            DataBindingAdaptersKt.setVisible(this.ratingBar, courseRatingGe0f);
            TextViewBindingAdapter.a(this.reviewCountView, textViewAndroidStringNumberOfReviewsParenthesisViewResourcesGetStringReviewCoun);
            DataBindingAdaptersKt.setVisible(this.reviewCountView, reviewCountGt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.a(this.priceView, coursePriceInfoPriceText);
            DataBindingAdaptersKt.setVisible(this.priceView, notBlankPriceText);
            TextViewBindingAdapter.a(this.strikeThroughView, coursePriceInfoStrikeThroughPriceText);
            DataBindingAdaptersKt.setVisible(this.strikeThroughView, notBlankPriceInfoTextContextCoursePriceInfoPriceTextEmpty);
        }
        // Strike-through styling is applied only on a full invalidate, since it never depends on
        // any variable.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingAdapters.setStrikeThrough(this.strikeThroughView, true);
        }
        // Runs the included binding after its price state has been set above.
        executeBindingsOn(priceStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceStateBinding
        flag 1 (0x2L): priceState
        flag 2 (0x4L): course
        flag 3 (0x8L): priceInfo
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
