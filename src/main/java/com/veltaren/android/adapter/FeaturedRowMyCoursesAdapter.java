package com.veltaren.android.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.subview.ProgressLineView;

import java.util.ArrayList;

/**
 * Row of the user's own courses, showing progress on each card.
 */
public class FeaturedRowMyCoursesAdapter extends FeaturedCoursesRecyclerAdapter {

    public FeaturedRowMyCoursesAdapter(int columnCount, double thumbnailAspectRatio, BaseActivity activity, RecyclerView recyclerView, ArrayList<Course> courses, int cardStyle) {
        super(columnCount, thumbnailAspectRatio, activity, recyclerView, courses, cardStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.featured_my_course_box;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, boolean isSeeAll) {
        // The image height is passed as the holder's cardHeight argument.
        return new FeaturedRowMyCoursesAdapter.ViewHolder(mContext, view, cardWidth, imageHeight, isSeeAll);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final Course attributedUnitCourse = getCourse(position);

        // See-all items and null courses are left unbound, since their holders bind no views.
        if (attributedUnitCourse != null && !attributedUnitCourse.isSeeAll()) {
            FeaturedRowMyCoursesAdapter.ViewHolder courseHolder = (FeaturedRowMyCoursesAdapter.ViewHolder) viewHolder;
            courseHolder.courseTitleView.setText(attributedUnitCourse.getTitle());
            // A null progress counts as 0 on the progress line.
            int percentageComplete = attributedUnitCourse.getProgress() != null
                    ? attributedUnitCourse.getProgress().intValue() : 0;
            courseHolder.progressLineView.setProgress(percentageComplete);
            bindProgressState(courseHolder.nextLectureTitle, courseHolder.progressLineView, attributedUnitCourse);

            Glide.with(mContext)
                    .load(attributedUnitCourse.getImg480x270())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(courseHolder.courseImageView);
            // A course is marked as seen only when the row is known, keyed by row id and course
            // id.
            if (featuredRow != null) {
                final Long courseId = attributedUnitCourse.getId();
                funnelTrackingHelper.addCourseToSeen(featuredRow.getId(), courseId);
            }
        }
    }


    /**
     * Completed courses show the completed label with the bar visible. Zero or null progress shows
     * the start label with the bar hidden. Otherwise the label shows the percentage, such as
     * "45%".
     */
    private void bindProgressState(TextView textView, View customProgressBar, Course course) {
        if (!course.isCourseCompleted()) {
            if (course.getProgress() != null) {
                if (course.getProgress().intValue() == 0) {
                    textView.setText(mContext.getString(R.string.start_course));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.udemy_color));
                    customProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    textView.setText(mContext.getString(R.string.percentile_complete,
                            course.getProgress().toString() + "%"));
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
                    customProgressBar.setVisibility(View.VISIBLE);
                }
                textView.setVisibility(View.VISIBLE);
            } else {
                customProgressBar.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView.setText(mContext.getString(R.string.start_course));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.udemy_color));
            }

        } else {
            textView.setText(mContext.getString(R.string.course_completed));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_gray));
            customProgressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void sendSeeAllAnalytics() {
        courseAnalytics.featurePageMyCoursesRowSeeAllClick();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.featureCourseBoxCourseTitle)
        protected TextView courseTitleView;
        @Bind(R.id.featureCourseBoxCourseImageView)
        protected ImageView courseImageView;
        @Bind(R.id.customProgressBar)
        protected ProgressLineView progressLineView;
        @Bind(R.id.myCourseBoxNextLectureTitle)
        protected TextView nextLectureTitle;
        @Bind(R.id.discoverCourseBox)
        protected ViewGroup discoverCourseBox;
        @Bind(R.id.overlay)
        protected View overlay;


        public ViewHolder(BaseActivity activity, View view, int cardWidth, int cardHeight, boolean isSeeAll) {
            super(view);

            // See-all holders skip binding, so their bound fields stay null and only the width is
            // set.
            if (!isSeeAll) {
                ButterKnife.bind(this, view);
                setCardSize(cardWidth, cardHeight);
                courseTitleView.setLines(3);
            } else {
                final double marginAspectRatio = Double.parseDouble(activity.getString(R.string.card_ratio_discover_column_small));
                int width = FeaturedCoursesRecyclerAdapter.calculateCardWidth(activity, marginAspectRatio);

                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                view.requestLayout();
            }

        }

        /**
         * The box gets only a width; the overlay gets both width and height; the image gets only a
         * height.
         */
        private void setCardSize(int cardWidth, int cardHeight) {
            // set card sizes programmatically
            ViewGroup.LayoutParams params = discoverCourseBox.getLayoutParams();
            params.width = cardWidth;
            discoverCourseBox.requestLayout();

            params = overlay.getLayoutParams();
            params.width = cardWidth;
            params.height = cardHeight;
            overlay.requestLayout();

            params = courseImageView.getLayoutParams();
            params.height = cardHeight;
            courseImageView.requestLayout();
        }

    }
}
