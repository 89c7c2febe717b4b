package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.pricing.PriceState;
import com.veltaren.android.util.DataBindingAdapters;
import com.veltaren.android.util.DataBindingAdaptersKt;
import com.veltaren.android.view.CourseBadgeView;
import com.veltaren.android.view.SimpleRatingBar;

import org.apache.commons.lang3.d;

/**
 * Binds a featured course card; each setter marks one bit of mDirtyFlags and executeBindings() rebinds only the
 * views whose bits are set.
 */
public class ViewHolderFeaturedCourseCardBindingImpl extends ViewHolderFeaturedCourseCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;

    static {
        // Eleven bindings in all; slot 10 is the included price-state layout attached under the
        // root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] { "course_price_state" },
            new int[] { 10 },
            new int[] { R.layout.course_price_state });
        sViewsWithIds = null;
    }

    // runtime fields
    private long mDirtyFlags = -1;

    public ViewHolderFeaturedCourseCardBindingImpl(DataBindingComponent bindingComponent,
                                                   View root) {
        // 11 must match the bindings array indices 0..10 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewHolderFeaturedCourseCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Local field count 1 is the included price-state binding, watched as listener index 0.
        super(bindingComponent, root, 1
            , (CourseBadgeView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (CoursePriceStateBinding) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (SimpleRatingBar) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[3]
        );
        badgeView.setTag(null);
        courseImageView.setTag(null);
        priceView.setTag(null);
        titleView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        numReviewsView.setTag(null);
        originalPriceView.setTag(null);
        ratingBar.setTag(null);
        ratingView.setTag(null);
        progressView.setTag(null);
        // Tags are cleared before this so the root can be associated with this binding.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout counts as pending too, so its own dirty state makes this binding
        // report pending bindings.
        if (priceStateBinding.g()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is the "bind all" bit; every check in executeBindings() ORs it in, so a full invalidation
            // refreshes every view.
            mDirtyFlags = 0x8000L;
        }
        // The included binding is invalidated as well, so both are rebound together.
        priceStateBinding.f();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variableBinding, int fieldId) {
        switch (index) {
            case 0:
                return onChangePriceStateBinding((CoursePriceStateBinding) variableBinding, fieldId);
        }
        return false;
    }

    private boolean onChangePriceStateBinding(CoursePriceStateBinding variableBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 only records that the included binding changed; no branch in executeBindings() reads
                // it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown variable id so callers can tell it was not accepted.
        if (BR.priceState == variableId) {
            setPriceState((com.veltaren.android.pricing.PriceState) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.badgeType == variableId) {
            setBadgeType((String) variable);
        } else if (BR.badgeText == variableId) {
            setBadgeText((String) variable);
        } else if (BR.rating == variableId) {
            // A null Float or Integer here fails on unboxing into the primitive setter.
            setRating((Float) variable);
        } else if (BR.priceText == variableId) {
            setPriceText((String) variable);
        } else if (BR.originalPrice == variableId) {
            setOriginalPrice((String) variable);
        } else if (BR.numReviews == variableId) {
            setNumReviews((Integer) variable);
        } else if (BR.maxLines == variableId) {
            setMaxLines((Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.itemId == variableId) {
            setItemId((Long) variable);
        } else if (BR.progress == variableId) {
            setProgress((Integer) variable);
        } else if (BR.courseTitle == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPriceState(com.veltaren.android.pricing.PriceState priceState) {
        this.priceState = priceState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceState);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
        // Subtitle sets no dirty bit and nothing in executeBindings() reads it, so changing it alone never
        // redraws.
        this.subtitle = subtitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setBadgeType(String badgeType) {
        this.badgeType = badgeType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.badgeType);
        super.requestRebind();
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.badgeText);
        super.requestRebind();
    }

    public void setRating(float rating) {
        this.rating = rating;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.originalPrice);
        super.requestRebind();
    }

    public void setNumReviews(int numReviews) {
        this.numReviews = numReviews;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.numReviews);
        super.requestRebind();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setItemId(long itemId) {
        // Like subtitle, itemId is stored without a dirty bit or rebind request.
        this.itemId = itemId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        synchronized (this) {
            // 0x1000 is skipped here; progress uses 0x2000.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.courseTitle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so a setter running during executeBindings() re-marks
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        PriceState priceState = this.priceState;
        String imageUrl = this.imageUrl;
        String badgeType = this.badgeType;
        String badgeText = this.badgeText;
        float rating = this.rating;
        String priceText = this.priceText;
        String originalPrice = this.originalPrice;
        int numReviews = this.numReviews;
        int maxLines = this.maxLines;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int progress = this.progress;
        String title = this.title;

        boolean priceNotLoaded;
        // Price is hidden (not gone) until the state is SUCCESS, keeping the card layout stable
        // while loading.
        if ((dirtyFlags & 0x8002L) != 0 && priceState != PriceState.SUCCESS) {
            priceNotLoaded = true;
        } else {
            priceNotLoaded = false;
        }

        String formattedRating;
        String ratingContentDescription;
        if ((dirtyFlags & 0x8040L) != 0) {
            ratingContentDescription =
                ratingView.getResources().getString(R.string.rating_content_description, rating);
            formattedRating = ratingView.getResources().getString(R.string.formatted_rating, rating);
        } else {
            formattedRating = null;
            ratingContentDescription = null;
        }

        String priceContentDescription;
        boolean priceTextVisible;
        if ((dirtyFlags & 0x8080L) != 0) {
            priceContentDescription =
                priceView.getResources().getString(R.string.course_price_content_description, priceText);
            // Price view is shown only when the text passes d.d, so an empty price collapses it.
            priceTextVisible = d.d(priceText);
        } else {
            priceContentDescription = null;
            priceTextVisible = false;
        }

        // Original-price visibility depends on both the price state (0x2) and the original price
        // (0x100).
        final long originalPriceDirtyFlags = dirtyFlags & 0x8102L;
        String originalPriceContentDescription;
        boolean originalPriceSet;
        if (originalPriceDirtyFlags != 0) {
            if ((dirtyFlags & 0x8100L) != 0) {
                originalPriceContentDescription = originalPriceView.getResources()
                    .getString(R.string.original_price_content_description, originalPrice);
            } else {
                originalPriceContentDescription = null;
            }
            originalPriceSet = d.d(originalPrice);
            if (originalPriceDirtyFlags != 0) {
                if (originalPriceSet) {
                    // 0x20000 and 0x10000 are local-only bits recording which branch of the
                    // strike-through visibility applies; they are never stored in mDirtyFlags.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            originalPriceContentDescription = null;
            originalPriceSet = false;
        }

        final long numReviewsDirtyFlags = 0x8200L & dirtyFlags;
        String formattedNumReviews;
        String numReviewsContentDescription;
        if (numReviewsDirtyFlags != 0) {
            formattedNumReviews =
                numReviewsView.getResources().getString(R.string.formatted_num_reviews, numReviews);
            numReviewsContentDescription =
                numReviewsView.getResources().getString(R.string.num_reviews_content_description, numReviews);
        } else {
            formattedNumReviews = null;
            numReviewsContentDescription = null;
        }

        final long maxLinesDirtyFlags = 0x8400L & dirtyFlags;
        final long clickListenerDirtyFlags = 0x8800L & dirtyFlags;
        final long progressDirtyFlags = 0xa000L & dirtyFlags;
        final long titleDirtyFlags = 0xc000L & dirtyFlags;
        // Requires the "original price set" marker and a SUCCESS state; otherwise the original
        // price stays hidden.
        boolean priceLoadedWithOriginalPrice =
            (dirtyFlags & 0x20000L) != 0 && priceState == PriceState.SUCCESS;
        final long originalPriceVisibilityDirtyFlags = dirtyFlags & 0x8102L;
        boolean originalPriceVisible;
        if (originalPriceVisibilityDirtyFlags != 0) {
            originalPriceVisible = originalPriceSet ? priceLoadedWithOriginalPrice : false;
        } else {
            originalPriceVisible = false;
        }

        if ((dirtyFlags & 0x8020L) != 0) {
            badgeView.setText(badgeText);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            badgeView.setType(badgeType);
        }
        // Outline clipping needs API 21, so older devices get square image corners.
        if ((dirtyFlags & 0x8000L) != 0 && getBuildSdkInt() >= 21) {
            courseImageView.setClipToOutline(true);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            DataBindingAdapters.loadImage(courseImageView, imageUrl,
                b(courseImageView, R.drawable.course_image_placeholder), 0.0F, false, false);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            TextViewBindingAdapter.a(priceView, priceText);
            DataBindingAdaptersKt.setVisible(priceView, priceTextVisible);
            // Content descriptions are only set on API 4 and up.
            if (getBuildSdkInt() >= 4) {
                priceView.setContentDescription(priceContentDescription);
            }
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            DataBindingAdaptersKt.setInvisible(priceView, priceNotLoaded);
            // Forwards the state to the included layout so it can show its loading or error view.
            priceStateBinding.setPriceState(priceState);
        }
        if (titleDirtyFlags != 0) {
            TextViewBindingAdapter.a(titleView, title);
        }
        if (maxLinesDirtyFlags != 0) {
            titleView.setMaxLines(maxLines);
        }
        if (clickListenerDirtyFlags != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if (numReviewsDirtyFlags != 0) {
            TextViewBindingAdapter.a(numReviewsView, formattedNumReviews);
            if (getBuildSdkInt() >= 4) {
                numReviewsView.setContentDescription(numReviewsContentDescription);
            }
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextViewBindingAdapter.a(originalPriceView, originalPrice);
            DataBindingAdapters.setStrikethrough(originalPriceView, originalPriceSet);
            if (getBuildSdkInt() >= 4) {
                originalPriceView.setContentDescription(originalPriceContentDescription);
            }
        }
        if (originalPriceVisibilityDirtyFlags != 0) {
            DataBindingAdaptersKt.setVisible(originalPriceView, originalPriceVisible);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            ratingBar.setRatingStar(rating);
            TextViewBindingAdapter.a(ratingView, formattedRating);
            if (getBuildSdkInt() >= 4) {
                ratingView.setContentDescription(ratingContentDescription);
            }
        }
        if (progressDirtyFlags != 0) {
            DataBindingAdapters.setProgress(progressView, progress);
        }
        // Runs pending bindings of the included layout after this one's views are updated.
        a(priceStateBinding);
    }
}
