package com.veltaren.android.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.event.DiscoverUnitSelectedEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Course boxes of the newer featured rows: a row of columnCount boxes widened by the aspect
 * ratio, with a see-all card at the end that opens the whole row.
 */
public class FeaturedCoursesRecyclerAdapter extends FeaturedRowCoursesAdapter {

    /**
     * Type 0 is an ordinary course box; see-all items get type 1.
     */
    private static final int VIEW_TYPE_SEE_ALL = 1;

    @Inject EventBus eventBus;

    protected int columnCount;
    protected double aspectRatio;
    protected int cardStyle;

    public FeaturedCoursesRecyclerAdapter(int columnCount, double aspectRatio, BaseActivity activity,
            RecyclerView recyclerView, List<Course> courses, int cardStyle) {
        super();
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.columnCount = columnCount;
        this.aspectRatio = aspectRatio;
        this.mContext = activity;
        this.mRecyclerView = recyclerView;
        this.courses = courses;
        this.cardStyle = cardStyle;
        this.featured = true;
    }

    public static class ImageSize {
        public int cardWidth;
        public int cardHeight;
        public int imageHeight;
    }

    /**
     * Width is the screen width divided by (columns × aspect ratio): 1080 px, 2 columns and ratio
     * 1.5 give 360 px.
     */
    public static int calculateCardWidth(Activity activity, double aspectRatio) {
        int columns = activity.getResources().getInteger(R.integer.num_feature_column);
        return (int) (activity.getResources().getDisplayMetrics().widthPixels / (columns * aspectRatio));
    }

    public static ImageSize getCardParams(Activity activity, double aspectRatio) {
        ImageSize size = new ImageSize();
        size.cardWidth = calculateCardWidth(activity, aspectRatio);
        // A 16:9 image with integer division: 360 × 9 / 16 = 202.
        size.imageHeight = size.cardWidth * 9 / 16;
        // Card height is the image plus the fixed title area.
        size.cardHeight = size.imageHeight + (int) activity.getResources().getDimension(R.dimen.course_box_title_height);
        return size;
    }

    protected int getLayout() {
        return R.layout.featured_course_box_lp;
    }

    protected RecyclerView.ViewHolder getViewHolder(View view, boolean isSeeAll) {
        return new ViewHolder(view, mRecyclerView, mContext, cardWidth, cardHeight, imageHeight, isSeeAll, cardStyle);
    }

    /**
     * Hook for subclasses; this class sends nothing.
     */
    protected void sendSeeAllAnalytics() {
    }

    @Override
    public int getItemViewType(int position) {
        // A null course counts as an ordinary box.
        Course course = getCourse(position);
        return course != null && course.isSeeAll() ? VIEW_TYPE_SEE_ALL : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are worked out once, on the first holder; a width of 0 means not yet.
        if (cardWidth == 0) {
            calculateCardHeight(mContext, columnCount, aspectRatio);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(), parent, false);
        view.setOnClickListener(this);
        return getViewHolder(view, viewType == VIEW_TYPE_SEE_ALL);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Course course = getCourse(position);
        // The see-all card is not bound with course data.
        if (course != null && !course.isSeeAll()) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onCourseClicked(int position) {
        Course course = getCourse(position);
        // See-all opens the whole row as a list via DiscoverUnitSelectedEvent.
        if (course != null && course.isSeeAll()) {
            sendSeeAllAnalytics();
            eventBus.post(new DiscoverUnitSelectedEvent(featuredRow));
        } else {
            super.onCourseClicked(position);
        }
    }

    public static class ViewHolder extends FeaturedRowCoursesAdapter.ViewHolder {
        public final boolean isSeeAll;
        public final int cardStyle;

        public ViewHolder(View view, RecyclerView recyclerView, BaseActivity activity, int cardWidth, int cardHeight,
                int imageHeight, boolean isSeeAll, int cardStyle) {
            super(view, activity, cardWidth, cardHeight, imageHeight);
            this.isSeeAll = isSeeAll;
            this.cardStyle = cardStyle;
        }
    }
}
