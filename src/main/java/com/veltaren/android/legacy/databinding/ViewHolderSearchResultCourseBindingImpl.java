package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.pricing.PriceState;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.view.CourseBadgeView;
import com.veltaren.android.view.SimpleRatingBar;

import org.apache.commons.lang3.d;

/**
 * Dirty bits: 0x1 is a child price-state change, 0x2 priceState, 0x4 image, 0x8 to 0x4000 are the
 * remaining setters, 0x10000 headline, and 0x20000 a full rebind. 0x40000 and 0x80000 are set only
 * inside executeBindings.
 */
public class ViewHolderSearchResultCourseBindingImpl extends ViewHolderSearchResultCourseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // The price-state layout is included under the root, and its binding takes slot 10 of the
        // eleven-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"course_price_state"}, new int[]{10}, new int[]{R.layout.course_price_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ViewHolderSearchResultCourseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewHolderSearchResultCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included price-state binding, observed
        // as field 0.
        super(bindingComponent, root, 1, (CourseBadgeView) bindings[3], (ImageView) bindings[1]
        , (com.veltaren.android.legacy.databinding.CoursePriceStateBinding) bindings[10], (TextView) bindings[2]
        , (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[9]
        , (TextView) bindings[8], (TextView) bindings[6], (SimpleRatingBar) bindings[5]
        );
        this.courseBadge.setTag(null);
        this.courseImage.setTag(null);
        this.courseHeadline.setTag(null);
        this.courseSubtitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNumReviews.setTag(null);
        this.coursePriceLabel.setTag(null);
        this.coursePrice.setTag(null);
        this.courseRating.setTag(null);
        this.courseRatingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the 0x20000 bit satisfies every branch below.
            mDirtyFlags = 0x20000l;
        }
        // The child is invalidated too, so a full rebind reaches the price-state views.
        this.coursePriceState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.coursePriceState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.priceState == variableId) {
            setPriceState((PriceState) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.badgeType == variableId) {
            setBadgeType((String) variable);
        }
        else if (BR.badgeText == variableId) {
            setBadgeText((String) variable);
        }
        else if (BR.badgeDisplayEnabled == variableId) {
            setBadgeDisplayEnabled((Boolean) variable);
        }
        else if (BR.rating == variableId) {
            setRating((Float) variable);
        }
        else if (BR.free == variableId) {
            setFree((Boolean) variable);
        }
        else if (BR.courseSubtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.priceStyle == variableId) {
            setPriceStyle((Integer) variable);
        }
        else if (BR.priceColor == variableId) {
            setPriceColor((Integer) variable);
        }
        else if (BR.priceText == variableId) {
            setPriceText((String) variable);
        }
        else if (BR.priceLabel == variableId) {
            setTitle((String) variable);
        }
        else if (BR.reviewCount == variableId) {
            setReviewCount((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.headline == variableId) {
            setHeadline((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPriceState(@Nullable PriceState PriceState) {
        this.mPriceState = PriceState;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.priceState);
        super.requestRebind();
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setBadgeType(@Nullable String BadgeType) {
        this.mBadgeType = BadgeType;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.badgeType);
        super.requestRebind();
    }

    public void setBadgeText(@Nullable String BadgeText) {
        this.mBadgeText = BadgeText;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }

    /**
     * setVariable unboxes the Boolean, so passing null for this id throws a NullPointerException.
     * The same holds for the other primitive setters.
     */
    public void setBadgeDisplayEnabled(boolean BadgeDisplayEnabled) {
        this.mBadgeDisplayEnabled = BadgeDisplayEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.badgeDisplayEnabled);
        super.requestRebind();
    }

    public void setRating(float Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    public void setFree(boolean Free) {
        this.mFree = Free;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(BR.free);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.courseSubtitle);
        super.requestRebind();
    }

    public void setPriceStyle(int PriceStyle) {
        this.mPriceStyle = PriceStyle;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.priceStyle);
        super.requestRebind();
    }

    public void setPriceColor(int PriceColor) {
        this.mPriceColor = PriceColor;
        synchronized(this) {
            mDirtyFlags |= 0x400l;
        }
        notifyPropertyChanged(BR.priceColor);
        super.requestRebind();
    }

    public void setPriceText(@Nullable String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.mPriceLabel = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(BR.priceLabel);
        super.requestRebind();
    }

    public void setReviewCount(int ReviewCount) {
        this.mReviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(BR.reviewCount);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mLabel = Label;
    }

    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPriceStateChange((CoursePriceStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPriceStateChange(CoursePriceStateBinding PriceState, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications are tracked. Returning true tells the framework a
            // rebind is needed.
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                    }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setter running during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.pricing.PriceState priceState = this.mPriceState;
        java.lang.String imageUrl = this.mImageUrl;
        java.lang.String badgeType = this.mBadgeType;
        java.lang.String badgeText = this.mBadgeText;
        boolean badgeDisplayEnabled = this.mBadgeDisplayEnabled;
        float rating = this.mRating;
        boolean free = this.mFree;
        java.lang.String subtitle = this.mSubtitle;
        int priceStyle = this.mPriceStyle;
        int priceColor = this.mPriceColor;
        java.lang.String priceText = this.mPriceText;
        java.lang.String title = this.mPriceLabel;
        int reviewCount = this.mReviewCount;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String headline = this.mHeadline;
        boolean titleIsBlank = false;
        java.lang.String stringFormatRating = null;
        java.lang.String stringFormatNumReviews = null;
        boolean freeAndTitleIsBlank = false;

        // 0x21082 covers a full rebind, the price label, free and priceState. free picks the local
        // bit: true sets 0x80000, false sets 0x40000.
        if ((dirtyFlags & 0x21082l) != 0) {
            if ((dirtyFlags & 0x21082l) != 0) {
                    if (free) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
            }
            // The title check runs only when free is true. For example, free=false skips it and
            // leaves freeAndTitleIsBlank false.
            if ((dirtyFlags & 0x80000l) != 0) {
                    titleIsBlank = d.d(title);
                }
            if ((dirtyFlags & 0x21082l) != 0) {
                if (free) {
                        freeAndTitleIsBlank = titleIsBlank;
                }
                else {
                        freeAndTitleIsBlank = false;
                }
            }
        }
        // 0x20040 means the rating bit or a full rebind. The float is formatted through a string
        // resource.
        if ((dirtyFlags & 0x20040l) != 0) {
                // read context.getString(R.string.formatted_rating, rating)
                stringFormatRating = this.courseRating.getResources().getString(R.string.formatted_rating, rating);
        }
        if ((dirtyFlags & 0x22000l) != 0) {
                // read context.getString(R.string.formatted_num_reviews, reviewCount)
                stringFormatNumReviews = this.courseNumReviews.getResources().getString(R.string.formatted_num_reviews, reviewCount);
        }

        if ((dirtyFlags & 0x20010l) != 0) {
            this.courseBadge.setText(badgeText);
        }
        if ((dirtyFlags & 0x20008l) != 0) {
            this.courseBadge.setType(badgeType);
        }
        if ((dirtyFlags & 0x20020l) != 0) {
            this.courseBadge.setBadgeDisplayEnabled(badgeDisplayEnabled);
        }
        if ((dirtyFlags & 0x20004l) != 0) {
            // A null or empty URL falls back to the placeholder drawable passed in here.
            DataBindingAdapters.loadImage(this.courseImage, imageUrl, getDrawableFromResource(this.courseImage, R.drawable.course_image_placeholder), 0f, false, false);
        }
        if ((dirtyFlags & 0x20002l) != 0) {
            this.coursePriceState.setPriceState(priceState);
        }
        if ((dirtyFlags & 0x30000l) != 0) {
            TextViewBindingAdapter.setText(this.courseHeadline, headline);
        }
        if ((dirtyFlags & 0x20100l) != 0) {
            TextViewBindingAdapter.setText(this.courseSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x24000l) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22000l) != 0) {
            TextViewBindingAdapter.setText(this.courseNumReviews, stringFormatNumReviews);
        }
        if ((dirtyFlags & 0x21000l) != 0) {
            TextViewBindingAdapter.setText(this.coursePriceLabel, title);
        }
        if ((dirtyFlags & 0x20000l) != 0) {
            // The strike-through never varies, so it runs only on a full rebind.
            DataBindingAdapters.setStrikeThrough(this.coursePriceLabel, true);
        }
        if ((dirtyFlags & 0x21082l) != 0) {
            // The label's visibility uses freeAndTitleIsBlank, while the price below uses free
            // alone. Both also take priceState.
            DataBindingAdapters.setPriceVisibility(this.coursePriceLabel, freeAndTitleIsBlank, priceState);
        }
        if ((dirtyFlags & 0x20800l) != 0) {
            TextViewBindingAdapter.setText(this.coursePrice, priceText);
        }
        if ((dirtyFlags & 0x20200l) != 0) {
            DataBindingAdapters.setTextStyle(this.coursePrice, priceStyle);
        }
        if ((dirtyFlags & 0x20400l) != 0) {
            this.coursePrice.setTextColor(priceColor);
        }
        if ((dirtyFlags & 0x20082l) != 0) {
            DataBindingAdapters.setPriceVisibility(this.coursePrice, free, priceState);
        }
        if ((dirtyFlags & 0x20040l) != 0) {
            TextViewBindingAdapter.setText(this.courseRating, stringFormatRating);
            this.courseRatingBar.setRatingStar(rating);
        }
        // Runs the child's bindings after setPriceState above, so the child binds the new state in
        // the same pass.
        executeBindingsOn(coursePriceState);
    }

}
