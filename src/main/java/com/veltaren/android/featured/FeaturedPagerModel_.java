package com.veltaren.android.featured;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.veltaren.android.dao.model.featured.FeaturedBanner;
import com.veltaren.android.data.model.Course;
import com.veltaren.android.legacy.R;
import com.veltaren.android.pricing.PriceState;

import java.util.List;

/**
 * Every setter calls onMutation() before changing state, so an attribute changed after the model
 * was added is caught there.
 */
public class FeaturedPagerModel_ extends FeaturedPagerModel implements GeneratedModel<FeaturedPagerModel.ViewHolder>, FeaturedPagerModelBuilder {
    private OnModelBoundListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> boundListener;
    private OnModelUnboundListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> visibilityChangedListener;

    public void handlePostBind(FeaturedPagerModel.ViewHolder object, int position) {
        OnModelBoundListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    public void unbind(FeaturedPagerModel.ViewHolder object) {
        super.unbind(object);
        OnModelUnboundListener<FeaturedPagerModel_, FeaturedPagerModel.ViewHolder> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    /**
     * onMutation() runs before the value is stored, so a disallowed change fails before the model
     * is altered.
     */
    public FeaturedPagerModel_ banner(FeaturedBanner banner) {
        this.onMutation();
        super.setBanner(banner);
        return this;
    }

    public FeaturedPagerModel_ courses(List<Course> courses) {
        this.onMutation();
        super.setCourses(courses);
        return this;
    }

    public FeaturedPagerModel_ orientation(int orientation) {
        this.onMutation();
        super.setPagerMode(orientation);
        return this;
    }

    public FeaturedPagerModel_ priceState(PriceState priceState) {
        this.onMutation();
        super.setPriceState(priceState);
        return this;
    }

    public FeaturedPagerModel_ id(long id) {
        super.id(id);
        return this;
    }

    public FeaturedPagerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public FeaturedPagerModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public FeaturedPagerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public FeaturedPagerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public FeaturedPagerModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public FeaturedPagerModel.ViewHolder createNewHolder(ViewParent parent) {
        return this.createHolder();
    }

    /**
     * A fresh holder is made for each new view; it is bound to the featured_pager layout returned
     * by getDefaultLayout().
     */
    protected FeaturedPagerModel.ViewHolder createHolder() {
        return new FeaturedPagerModel.ViewHolder();
    }

    public int getDefaultLayout() {
        return R.layout.featured_pager;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FeaturedPagerModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            FeaturedPagerModel_ that = (FeaturedPagerModel_)o;
            // As in the carousel model, only whether each listener is present affects equality,
            // which keeps diffing stable when lambdas are recreated.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // Null banner, course list or price state counts as equal only to null, so
                // clearing a field counts as a change.
                if (this.getBanner() != null) {
                    if (!this.getBanner().equals(that.getBanner())) {
                        return false;
                    }
                } else if (that.getBanner() != null) {
                    return false;
                }

                if (this.getCourses() != null) {
                    if (!this.getCourses().equals(that.getCourses())) {
                        return false;
                    }
                } else if (that.getCourses() != null) {
                    return false;
                }

                if (this.getPagerMode() != that.getPagerMode()) {
                    return false;
                } else {
                    if (this.getPriceState() != null) {
                        if (!this.getPriceState().equals(that.getPriceState())) {
                            return false;
                        }
                    } else if (that.getPriceState() != null) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.getBanner() != null ? this.getBanner().hashCode() : 0);
        result = 31 * result + (this.getCourses() != null ? this.getCourses().hashCode() : 0);
        // Orientation is an int and is added as-is, the same way equals compares it.
        result = 31 * result + this.getPagerMode();
        result = 31 * result + (this.getPriceState() != null ? this.getPriceState().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "FeaturedPagerModel_{banner=" + this.getBanner() + ", courses=" + this.getCourses() + ", orientation=" + this.getPagerMode() + ", priceState=" + this.getPriceState() + "}" + super.toString();
    }

    public void handlePreBind(EpoxyViewHolder holder, FeaturedPagerModel.ViewHolder object, int position) {
    }
}
