package com.veltaren.android.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for a CategoriesCarousel built in code. It keeps each group of alternative
 * attributes exclusive and pushes them onto a reused view. setFields bits: 1 visible count, 2
 * prefetch count, 3 padding resource, 4 padding dp, 5 padding object, 6 models. Within each group,
 * bind checks the bits in that order.
 */
public class CategoriesCarouselModel_ extends EpoxyModel<CategoriesCarousel> implements GeneratedModel<CategoriesCarousel>, CategoriesCarouselModelBuilder {
    private OnModelBoundListener<CategoriesCarouselModel_, CategoriesCarousel> boundListener;
    private OnModelUnboundListener<CategoriesCarouselModel_, CategoriesCarousel> unboundListener;
    private OnModelVisibilityStateChangedListener<CategoriesCarouselModel_, CategoriesCarousel> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CategoriesCarouselModel_, CategoriesCarousel> visibilityChangedListener;
    // Tracks which of the mutually exclusive attributes have been set explicitly.
    private final BitSet setFields = new BitSet(7);
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0F;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * A dp value of -1 is the default when no padding option was set, and is passed on as-is in
     * that case.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    /**
     * Null until models() is called. bind then hands null to the carousel.
     */
    private List<? extends EpoxyModel<?>> models_List;

    public View buildView(ViewGroup parent) {
        return this.createCarousel(parent);
    }

    protected CategoriesCarousel createCarousel(ViewGroup parent) {
        // Only a context is passed, so no XML attributes or style apply to the carousel.
        CategoriesCarousel carousel = new CategoriesCarousel(parent.getContext());
        // Width matches the parent and height wraps the content, so the carousel spans the row and
        // is as tall as its items.
        carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return carousel;
    }

    public void bind(CategoriesCarousel object) {
        super.bind(object);
        // The first set member of the padding group wins; if none was set, the default dp value is
        // still applied so a reused view loses old padding.
        if (this.setFields.get(3)) {
            object.setPaddingRes(this.paddingRes_Int);
        } else if (this.setFields.get(4)) {
            object.setPaddingDp(this.paddingDp_Int);
        } else if (this.setFields.get(5)) {
            object.setPadding(this.padding_Padding);
        } else {
            object.setPaddingDp(this.paddingDp_Int);
        }

        // hasFixedSize belongs to no group and is applied on every full bind.
        object.setHasFixedSize(this.hasFixedSize_Boolean);
        // Same rule for the size group: with neither set, the default count of 0 is applied rather
        // than leaving a stale value.
        if (this.setFields.get(1)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        } else if (this.setFields.get(2)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }

        object.setModels(this.models_List);
    }

    public void bind(CategoriesCarousel object, EpoxyModel<?> previousModel) {
        // With no comparable previous model, do a full bind; otherwise only push values that
        // changed.
        if (!(previousModel instanceof CategoriesCarouselModel_)) {
            this.bind(object);
        } else {
            CategoriesCarouselModel_ that = (CategoriesCarouselModel_)previousModel;
            super.bind(object);
            if (this.setFields.get(3)) {
                int paddingRes = this.paddingRes_Int;
                if (paddingRes != that.paddingRes_Int) {
                    object.setPaddingRes(paddingRes);
                }
            } else if (this.setFields.get(4)) {
                int paddingDp = this.paddingDp_Int;
                if (paddingDp != that.paddingDp_Int) {
                    object.setPaddingDp(paddingDp);
                }
            } else if (this.setFields.get(5)) {
                // If the previous model also used a padding object, set it only when it differs;
                // if the previous one used another padding kind, always set it.
                if (that.setFields.get(5)) {
                    if (this.padding_Padding != null) {
                        if (!this.padding_Padding.equals(that.padding_Padding)) {
                            object.setPadding(this.padding_Padding);
                        }
                    } else if (that.padding_Padding != null) {
                        object.setPadding(this.padding_Padding);
                    }
                } else {
                    object.setPadding(this.padding_Padding);
                }
            } else if (that.setFields.get(3) || that.setFields.get(4) || that.setFields.get(5)) {
                object.setPaddingDp(this.paddingDp_Int);
            }

            boolean hasFixedSize = this.hasFixedSize_Boolean;
            if (hasFixedSize != that.hasFixedSize_Boolean) {
                object.setHasFixedSize(hasFixedSize);
            }

            if (this.setFields.get(1)) {
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
                    object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
                }
            } else if (this.setFields.get(2)) {
                int initialPrefetchItemCount = this.initialPrefetchItemCount_Int;
                if (initialPrefetchItemCount != that.initialPrefetchItemCount_Int) {
                    object.setInitialPrefetchItemCount(initialPrefetchItemCount);
                }
            } else if (that.setFields.get(1) || that.setFields.get(2)) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
            }

            // List equality decides, so a new list holding equal models does not reset the
            // carousel.
            if (this.models_List != null) {
                if (!this.models_List.equals(that.models_List)) {
                    object.setModels(this.models_List);
                }
            } else if (that.models_List != null) {
                object.setModels(this.models_List);
            }

        }
    }

    /**
     * Runs after binding, with the adapter position. Nothing happens when no bound listener was
     * set.
     */
    public void handlePostBind(CategoriesCarousel object, int position) {
        OnModelBoundListener<CategoriesCarouselModel_, CategoriesCarousel> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    public CategoriesCarouselModel_ onBind(OnModelBoundListener<CategoriesCarouselModel_, CategoriesCarousel> listener) {
        // onMutation runs before the listener is stored, so Epoxy can reject a change to a model
        // it has already taken.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    public void unbind(CategoriesCarousel object) {
        super.unbind(object);
        OnModelUnboundListener<CategoriesCarouselModel_, CategoriesCarousel> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

        // Runs after the unbound listener, so the listener still sees the carousel as it was.
        object.clear();
    }

    /**
     * Setting a visible count clears the prefetch option and resets it to 0, which keeps the group
     * exclusive.
     */
    public CategoriesCarouselModel_ numViewsToShowOnScreen(float numVisibleItemsPerScreen) {
        this.setFields.set(1);
        this.setFields.clear(2);
        this.initialPrefetchItemCount_Int = 0;
        this.onMutation();
        this.numViewsToShowOnScreen_Float = numVisibleItemsPerScreen;
        return this;
    }

    /**
     * Setting a padding object clears both other padding options and resets them to their defaults
     * (0 and -1).
     */
    public CategoriesCarouselModel_ padding(Carousel.Padding padding) {
        this.setFields.set(5);
        this.setFields.clear(3);
        this.paddingRes_Int = 0;
        this.setFields.clear(4);
        this.paddingDp_Int = -1;
        this.onMutation();
        this.padding_Padding = padding;
        return this;
    }

    public CategoriesCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // models has no alternative, so setting it clears no other field.
        this.setFields.set(6);
        this.onMutation();
        this.models_List = models;
        return this;
    }

    /**
     * Each id overload only narrows the return type, so chained calls keep this model's setters.
     */
    public CategoriesCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CategoriesCarouselModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CategoriesCarouselModel_ id(CharSequence idPrefix) {
        super.id(idPrefix);
        return this;
    }

    public CategoriesCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CategoriesCarouselModel_ id(CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    /**
     * This view is built in code, so a layout resource can never be used; calling this always
     * throws.
     */
    public CategoriesCarouselModel_ layout(int value) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * As with layout: the view comes from buildView, never from a layout resource.
     */
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every field is compared, even options not in effect. The setters reset cleared options to
     * their defaults, so unused options still compare equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CategoriesCarouselModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            CategoriesCarouselModel_ that = (CategoriesCarouselModel_)o;
            // Listeners are compared only on whether they are present, not by identity, so
            // swapping in a new lambda does not count as a change.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
                return false;
            } else if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
                return false;
            } else if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
                return false;
            } else if (this.paddingRes_Int != that.paddingRes_Int) {
                return false;
            } else if (this.paddingDp_Int != that.paddingDp_Int) {
                return false;
            } else {
                if (this.padding_Padding != null) {
                    if (!this.padding_Padding.equals(that.padding_Padding)) {
                        return false;
                    }
                } else if (that.padding_Padding != null) {
                    return false;
                }

                if (this.models_List != null) {
                    if (!this.models_List.equals(that.models_List)) {
                        return false;
                    }
                } else if (that.models_List != null) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Listeners count only by presence, matching equals, so equal models hash alike.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.hasFixedSize_Boolean ? 1 : 0);
        // 0.0 hashes to 0; other values, including -0.0, use their bit pattern, which agrees with
        // the Float.compare test in equals.
        result = 31 * result + (this.numViewsToShowOnScreen_Float != 0.0F ? Float.floatToIntBits(this.numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + this.initialPrefetchItemCount_Int;
        result = 31 * result + this.paddingRes_Int;
        result = 31 * result + this.paddingDp_Int;
        result = 31 * result + (this.padding_Padding != null ? this.padding_Padding.hashCode() : 0);
        result = 31 * result + (this.models_List != null ? this.models_List.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "CategoriesCarouselModel_{hasFixedSize_Boolean=" + this.hasFixedSize_Boolean + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen_Float + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount_Int + ", paddingRes_Int=" + this.paddingRes_Int + ", paddingDp_Int=" + this.paddingDp_Int + ", padding_Padding=" + this.padding_Padding + ", models_List=" + this.models_List + "}" + super.toString();
    }

    /**
     * Always takes every span, so in a grid the carousel fills a whole row.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Nothing is needed before binding; all view setup happens in bind.
     */
    public void handlePreBind(EpoxyViewHolder holder, CategoriesCarousel object, int position) {
    }

    public int getViewType() {
        return 0;
    }

    public boolean shouldSaveViewState() {
        // The carousel's view state is saved when it is recycled and restored when it is bound
        // again.
        return true;
    }
}
