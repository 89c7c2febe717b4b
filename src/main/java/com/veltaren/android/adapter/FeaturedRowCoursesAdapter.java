package com.veltaren.android.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.event.CourseSelectedEvent;
import com.veltaren.android.util.FunnelTrackingHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Course cards of a featured row or a discover list: boxes for featured rows and category rows,
 * plain rows elsewhere. A tap on a featured card posts a CourseSelectedEvent for the featured
 * screen; elsewhere the course opens at once.
 */
public class FeaturedRowCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The constants' ordinals are the adapter's view type ids: getItemViewType returns them and
     * onCreateViewHolder compares against them.
     */
    enum CardStyle {
        grid_box, list_row
    }

    @Inject UdemyApplication application;
    @Inject FunnelTrackingHelper funnelTrackingHelper;
    @Inject CourseAnalytics courseAnalytics;

    protected BaseActivity mContext;
    protected RecyclerView mRecyclerView;
    protected List<Course> courses;
    protected Long unitId;
    protected boolean isCategory;
    protected boolean featured;
    protected FeaturedRow featuredRow;

    protected int cardWidth;
    protected int cardHeight;
    protected int imageHeight;

    protected FeaturedRowCoursesAdapter() {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    public FeaturedRowCoursesAdapter(CourseCardAdapterBuilder builder) {
        this();
        mContext = builder.mContext;
        mRecyclerView = builder.mRecyclerView;
        // A null list from the builder becomes an empty one. Later, setCourses may still store
        // null, which getItemCount and getCourse treat as no items.
        courses = builder.mCourses != null ? builder.mCourses : new ArrayList<Course>();
        unitId = builder.unitId;
        isCategory = builder.isCategory;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setFeaturedRow(FeaturedRow featuredRow) {
        this.featuredRow = featuredRow;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public Course getCourse(int position) {
        // Returns null for any position outside the list, including the -1 that
        // getChildAdapterPosition gives for a view with no adapter position.
        return courses != null && position >= 0 && position < courses.size() ? courses.get(position) : null;
    }

    public int getCardWidth() {
        return cardWidth;
    }

    public int getCardHeight() {
        return cardHeight;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getItemHeight() {
        return cardHeight;
    }

    /**
     * Sizes a box so that columnCount boxes, each widened by imageAspectRatio, fill the screen
     * width; the image keeps 16:9 and the title takes the rest of the box.
     */
    public int calculateCardHeight(Activity activity, int columnCount, double imageAspectRatio) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Example: 1080 px wide, 2 columns, ratio 1.2 gives 1080 / 2.4 = 450 px.
        cardWidth = (int) (screenWidth / (columnCount * imageAspectRatio));
        // Multiplying before dividing keeps integer precision: 450 * 9 / 16 = 253 (4050 / 16,
        // truncated).
        imageHeight = cardWidth * 9 / 16;
        cardHeight = imageHeight + (int) activity.getResources().getDimension(R.dimen.course_box_title_height);
        return cardHeight;
    }

    @Override
    public int getItemViewType(int position) {
        // The style depends only on the two flags, so every item in one adapter shares the same
        // layout.
        return featured || isCategory ? CardStyle.grid_box.ordinal() : CardStyle.list_row.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        if (viewType == CardStyle.grid_box.ordinal()) {
            v = inflater.inflate(R.layout.featured_course_box, parent, false);
            // Sizes are computed once, on the first box, unless a caller already set them through
            // calculateCardHeight. Later boxes reuse them.
            if (cardWidth == 0) {
                calculateCardHeight(mContext, mContext.getResources().getInteger(R.integer.num_feature_column), 1.2);
            }
            v.setOnClickListener(this);
            return new ViewHolder(v, mContext, cardWidth, cardHeight, imageHeight);
        }
        v = inflater.inflate(R.layout.feature_course_card_plain, parent, false);
        v.setOnClickListener(this);
        // Zero sizes make ViewHolder keep the plain layout's own dimensions.
        return new ViewHolder(v, mContext, 0, 0, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Course course = getCourse(position);
        if (course == null || !(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder courseHolder = (ViewHolder) holder;
        courseHolder.courseTitleView.setText(course.getTitle());
        // findViewById gives null when the inflated layout has no instructor view.
        if (courseHolder.instructorTitleView != null) {
            courseHolder.instructorTitleView.setText(course.getAllInstructorsAsDisplayString());
        }
        Glide.with(mContext)
                .load(course.getImg480x270())
                .placeholder(R.drawable.course_image_placeholder)
                .into(courseHolder.courseImageView);
        // Runs on every bind, so a course scrolled back into view is reported as seen again.
        if (featuredRow != null) {
            funnelTrackingHelper.addCourseToSeen(featuredRow.getId(), course.getId());
        }
    }

    @Override
    public int getItemCount() {
        return courses != null ? courses.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // A tap on a view with no adapter position (-1) ends in getCourse returning null and is
        // ignored.
        onCourseClicked(mRecyclerView.getChildAdapterPosition(view));
    }

    protected void onCourseClicked(int position) {
        Course course = getCourse(position);
        if (course == null) {
            return;
        }
        // Featured taps only post the event, and its subscriber decides what opens. Other taps
        // open the course only with a connection or offline content; otherwise a dialog is shown.
        if (featured) {
            EventBus.getDefault().post(new CourseSelectedEvent(course));
        } else if (application.haveNetworkConnection() || course.hasOfflineContent()) {
            BaseActivity.openCourse(mContext, course);
        } else {
            new AlertDialog.Builder(mContext)
                    .setMessage(mContext.getString(R.string.no_internet_connection))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView courseTitleView;
        public TextView instructorTitleView;
        public ImageView courseImageView;

        public ViewHolder(View v, BaseActivity activity, int cardWidth, int cardHeight, int imageHeight) {
            super(v);
            courseTitleView = (TextView) v.findViewById(R.id.featureCourseBoxCourseTitle);
            instructorTitleView = (TextView) v.findViewById(R.id.featureCourseBoxInstructorTitle);
            courseImageView = (ImageView) v.findViewById(R.id.featureCourseBoxCourseImageView);
            // Only boxes get a positive width. The box layout must contain the image view, or the
            // next line throws.
            if (cardWidth > 0) {
                v.setLayoutParams(new RecyclerView.LayoutParams(cardWidth, cardHeight));
                courseImageView.getLayoutParams().height = imageHeight;
            }
        }
    }
}
