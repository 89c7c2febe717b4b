package com.veltaren.android.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.AppRatingHelper;
import com.veltaren.android.helper.L;
import com.veltaren.android.subview.AppRatingView;
import com.veltaren.android.subview.BannedCourseFragment;
import com.veltaren.android.subview.ProgressLineView;
import com.veltaren.android.util.LeanplumVariables;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Adapter for the My Courses list. When the rating prompt is on, adapter position 0 holds the
 * rating card and every course sits one position later. The adapter is also the click listener for
 * every card.
 */
public class MyCoursesRecyclerAdapter extends RecyclerView.Adapter<MyCoursesRecyclerAdapter.ViewHolder> implements View.OnClickListener {
    private BaseActivity activity;
    private List<Course> courses;
    private RecyclerView recyclerView;
    private AppRatingHelper appRatingHelper;

    @Inject UdemyApplication application;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView instructorTitleView;
        public TextView courseTitleView;
        public ImageView courseImageView;
        public TextView nextLectureTitleView;
        public ProgressLineView progressBarView;
        long courseId;
        WeakReference<View> parentViewRef;

        public ViewHolder(View v) {
            super(v);
            courseTitleView = (TextView) v.findViewById(R.id.myCourseBoxCourseTitle);
            instructorTitleView = (TextView) v.findViewById(R.id.myCourseBoxInstructorTitle);
            nextLectureTitleView = (TextView) v.findViewById(R.id.myCourseBoxNextLectureTitle);
            courseImageView = (ImageView) v.findViewById(R.id.myCourseBoxCourseImageView);
            progressBarView = (ProgressLineView) v.findViewById(R.id.customProgressBar);
            parentViewRef = new WeakReference<>(v);
        }

        public long getCourseId() {
            return courseId;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public View getParentView() {
            return parentViewRef.get();
        }
    }

    @Inject CourseAnalytics courseAnalytics;

    public MyCoursesRecyclerAdapter(BaseActivity activity, List<Course> courses, final RecyclerView recyclerView) {
        super();
        // Injection runs first so that application and courseAnalytics are set before any bind or
        // click reads them.
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.activity = activity;
        this.courses = courses;
        this.recyclerView = recyclerView;
        this.appRatingHelper = new AppRatingHelper();
    }

    @Override public MyCoursesRecyclerAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.my_course_card_plain, null, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * Both the remote flag and the helper's content check must hold. getItemCount,
     * onBindViewHolder and onClick all call this, so they agree on the row offset only while its
     * result stays the same between those calls.
     */
    private boolean shouldShowRating() {
        return LeanplumVariables.showMyCoursesRating && appRatingHelper.consumedEnoughContent();
    }

    @Override public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (shouldShowRating()) {
            if (position == 0) {
                // The rating card is added into the item view itself, so any earlier card is
                // removed first and a holder never carries two.
                removeRatingViews((ViewGroup) viewHolder.itemView);
                View ratingView = new AppRatingView(activity, null, this);
                ratingView.setBackgroundColor(Color.WHITE);
                ((ViewGroup) viewHolder.itemView).addView(ratingView);
                return;
            } else {
                // Shift back by one so adapter position 1 maps to courses index 0.
                position -= 1;
            }
        }
        // A holder that once showed the rating card may be reused for a course, so the card is
        // detached before the course is bound.
        removeRatingViews((ViewGroup) viewHolder.itemView);
        Course course = courses.get(position);
        viewHolder.setCourseId(course.getId());
        viewHolder.courseTitleView.setText(course.getTitle());
        // Instructor titles are joined with ", " and no trailing separator, e.g. "A, B". A null
        // list gives an empty string.
        StringBuffer instructors = new StringBuffer();
        List<User> instructorList = course.getVisibleInstructors();
        if (instructorList != null) {
            Iterator<User> itr = instructorList.iterator();
            while (itr.hasNext()) {
                User instructor = itr.next();
                instructors.append(instructor.getTitle());
                if (itr.hasNext()) {
                    instructors.append(", ");
                }
            }
        }
        viewHolder.instructorTitleView.setText(instructors.toString());
        updateAvailabilityAlpha(viewHolder.getParentView(), course);
        Integer courseProgress = course.getProgress();
        // A completed course always shows 100, and null progress shows 0.
        final Integer progress
            = course.isCourseCompleted() ? 100 : courseProgress == null ? 0 : courseProgress;
        viewHolder.progressBarView.setProgress(progress);
        drawNextLecture(viewHolder.nextLectureTitleView, viewHolder.progressBarView, course);
        Glide.with(activity)
             .load(course.getImg240x135())
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(R.drawable.course_image_placeholder)
             .into(viewHolder.courseImageView);
    }

    private void removeRatingViews(ViewGroup itemView) {
        for (int i = itemView.getChildCount() - 1; i >= 0; i--) {
            if (itemView.getChildAt(i) instanceof AppRatingView) {
                itemView.removeViewAt(i);
            }
        }
    }

    /**
     * Dims a card to half opacity when it has no downloaded content and the device is offline.
     * openCourseDashboard reads this alpha to decide whether the course may open.
     */
    private void updateAvailabilityAlpha(View parentView, Course course) {
        // Boolean.TRUE.equals treats a null flag as false.
        boolean hasOfflineContent = Boolean.TRUE.equals(course.getHasDownloadedContent());
        if (!hasOfflineContent && !application.haveNetworkConnection()) {
            parentView.setAlpha(0.5f);
        } else {
            parentView.setAlpha(1f);
        }
    }

    /**
     * Sets the status line under a card: a start prompt at 0 progress, "N% complete" above 0,
     * completed text, or loading text when course is null. Null progress hides both the line and
     * the bar. Nothing changes if the activity or either view is null.
     */
    protected void drawNextLecture(TextView nextLectureTitleView, View progressBarView, Course course) {
        if (activity == null || nextLectureTitleView == null || progressBarView == null) {
            return;
        }
        if (course != null && !course.isCourseCompleted()) {
            if (course.getProgress() != null) {
                // The bar is hidden at zero progress, so only the start prompt shows.
                if (course.getProgress() == 0) {
                    nextLectureTitleView.setText(activity.getString(R.string.start_course).toUpperCase(Locale.getDefault()));
                    if (application.isTablet()) {
                        nextLectureTitleView.setTextColor(activity.getResources().getColor(R.color.udemy_color));
                    }
                    progressBarView.setVisibility(View.GONE);
                } else {
                    nextLectureTitleView.setText(
                        activity.getString(R.string.percentile_complete, course.getProgress().toString() + "%"));
                    progressBarView.setVisibility(View.VISIBLE);
                    if (application.isTablet()) {
                        nextLectureTitleView.setTextColor(activity.getResources().getColor(R.color.light_grey));
                    }
                }
                nextLectureTitleView.setVisibility(View.VISIBLE);
            } else {
                progressBarView.setVisibility(View.GONE);
                nextLectureTitleView.setVisibility(View.GONE);
            }
        } else if (course != null && course.isCourseCompleted()) {
            nextLectureTitleView.setText(activity.getString(R.string.course_completed));
            progressBarView.setVisibility(View.VISIBLE);
            if (application.isTablet()) {
                nextLectureTitleView.setTextColor(activity.getResources().getColor(R.color.light_grey));
            }
        } else {
            nextLectureTitleView.setText(activity.getString(R.string.loading));
            progressBarView.setVisibility(View.VISIBLE);
            if (application.isTablet()) {
                nextLectureTitleView.setTextColor(activity.getResources().getColor(R.color.light_grey));
            }
        }
    }

    @Override public int getItemCount() {
        // One extra row when the rating card is shown.
        int itemCount = courses.size();
        if (shouldShowRating()) {
            itemCount += 1;
        }
        return itemCount;
    }

    /**
     * Maps the clicked card's layout position back to a course, subtracting one when the rating
     * card holds position 0. Positions outside the list, including -1 for a view not laid out, are
     * ignored.
     */
    @Override public void onClick(final View view) {
        if (this.courses != null) {
            if (shouldShowRating()) {
                final int position = recyclerView.getChildLayoutPosition(view);
                if (position > 0 && this.courses.size() > position - 1) {
                    openCourseDashboard(view, courses.get(position - 1));
                }
            } else {
                final int position = recyclerView.getChildLayoutPosition(view);
                if (position >= 0 && this.courses.size() > position) {
                    openCourseDashboard(view, courses.get(position));
                }
            }
        }
    }

    protected void openCourseDashboard(View view, Course course) {
        if (course != null) {
            // Only a course that is both banned and has taking disabled opens the banned-course
            // fragment. Either flag alone opens the dashboard.
            if (Boolean.TRUE.equals(course.getIsCourseBanned()) && Boolean.TRUE.equals(course.getIsCourseTakingDisabled())) {
                BannedCourseFragment bannedCourseFragment = new BannedCourseFragment();
                Bundle bannedCourseBundle = bannedCourseFragment.setArguments(course.getId());
                bannedCourseFragment.setArguments(bannedCourseBundle);
                String backStateName = "banned_course_fragment";
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.myCoursesListRoot, bannedCourseFragment, backStateName);
                ft.addToBackStack(backStateName);
                // The back-stack entry lets Back return to the list. commitAllowingStateLoss lets
                // the commit go through even after the activity has saved its state.
                ft.commitAllowingStateLoss();
            } else {
                Intent courseDashboardIntent = new Intent(activity, CourseDashboardActivity.class);
                // Alpha 1 means the card was bound as available in updateAvailabilityAlpha. A
                // dimmed card shows an information dialog instead.
                if (view.getAlpha() == 1f) {
                    courseAnalytics.openMyCourseFromMyCourseList(course);
                    activity.startActivity(CourseDashboardActivity.setArguments(
                        courseDashboardIntent, course.getId(), "myCourses", 0L));
                } else {
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.information))
                                                     .setMessage(
                                                         activity.getString(R.string.no_offline_content_available_course))
                                                     .setPositiveButton(R.string.ok, null).show();
                }
            }
        }
    }

    @Override public void onViewRecycled(final ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null && holder.courseImageView != null) {
            try {
                // Cancels any pending Glide load so a recycled holder doesn't receive the old
                // image. Any failure is logged and swallowed.
                Glide.clear(holder.courseImageView);
            } catch (Throwable e) {
                L.e(e);
            }
        }
    }

    /**
     * Does not notify the adapter; callers must refresh it themselves.
     */
    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void addCourses(List<Course> courses) {
        // Appends to the list held by the adapter, so that list must be non-null and mutable.
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    public int numCourses() {
        return this.courses.size();
    }
}
