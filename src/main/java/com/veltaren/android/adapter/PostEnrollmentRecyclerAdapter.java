package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.helper.L;

import java.util.ArrayList;

/**
 * The post-enrolment list: a header card for the course just enrolled in, with its get-started
 * and share buttons, then the recommended courses.
 */
public class PostEnrollmentRecyclerAdapter extends FeaturedRowCoursesAdapter {

    public Course course;

    public ShareCourseListener shareListener;
    public PostEnrollCourseListener courseListener;

    public PostEnrollmentRecyclerAdapter(BaseActivity context, RecyclerView recyclerView) {
        super();
        this.mContext = context;
        this.mRecyclerView = recyclerView;
        this.courses = new ArrayList<>();

        try {
            shareListener = (ShareCourseListener) context;
            courseListener = (PostEnrollCourseListener) context;
        } catch (ClassCastException e){
            L.e(e);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 2){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_enrollment_header_card, parent, false);


            return new PostEnrollHeaderViewHolder(itemView, course);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        } else {
            return super.getItemViewType(position - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position == 0 && holder instanceof PostEnrollHeaderViewHolder) {
            bindEnrollHeader((PostEnrollHeaderViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public void onClick(View view) {
        application.trackEvent("Click course card on post enroll page");

        try {
            int position = mRecyclerView.getChildAdapterPosition(view) - 1;
            Course course = getCourse(position);

            if(courseListener != null){
                courseListener.onCourseCardClicked(course);
            }
        } catch(Throwable exception) {
            L.e(exception);
        }
    }

    @Override
    public int getItemCount() {
        if (course == null) {
            return 0;
        } else if (courses == null) {
            return 1;
        } else {
            return courses.size() + 1;
        }
    }

    public void bindEnrollHeader(PostEnrollHeaderViewHolder holder) {
        if (holder.enrolledCourseTitleView != null) {
            Glide.with(mContext)
                    .load(course.getImg480x270())
                    .placeholder(R.drawable.course_image_placeholder)
                    .into(holder.enrolledCourseImageView);
            holder.enrolledCourseTitleView.setText(course.getTitle());
            holder.enrolledCourseInstructor.setText(course.getAllInstructorsAsDisplayString());

            if(getItemCount() > 1) {
                if (holder.progressBar != null) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressBar = null;
                }
            }
        }

    }

    public class PostEnrollHeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.enrolledCourseImage)
        public ImageView enrolledCourseImageView;

        @Bind(R.id.enrolledCourseTitle)
        public TextView enrolledCourseTitleView;

        @Bind(R.id.enrolledCourseInstructor)
        public TextView enrolledCourseInstructor;

        @Bind(R.id.browseMoreCoursesTitle)
        public TextView enrolledBrowseMoreCoursesTitle;

        @Bind(R.id.progressBar)
        public ProgressBar progressBar;

        @Bind(R.id.share)
        public View shareView;

        public Course course;

        public PostEnrollHeaderViewHolder(View view, Course course) {
            super(view);
            ButterKnife.bind(this, view);

            this.course = course;
        }

        @OnClick(R.id.getStartedButton)
        public void navigateToCourse(){
            application.trackEvent("Click get started on post enroll page");
            if(courseListener != null){
                courseListener.onGetStartedClicked(course);
            }
        }

        @OnClick(R.id.share)
        public void share() {
            if (shareListener != null) {
                shareListener.onShareClicked(PostEnrollmentRecyclerAdapter.this.course);
            }
        }
    }

    public interface PostEnrollCourseListener {
        public void onCourseCardClicked(Course course);
        public void onGetStartedClicked(Course course);
    }

    public interface ShareCourseListener {
        public void onShareClicked(Course course);
    }
}
