package com.veltaren.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import coil.request.g;

import com.veltaren.android.R;
import com.veltaren.android.ShareEligibility;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.commonui.activity.BaseActivity;
import com.veltaren.android.commonui.util.DeviceUtils;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.diagnostics.CourseTextFormatter;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.ErrorLogger;
import com.veltaren.android.interfaces.FeatureToggles;
import com.veltaren.android.pricing.PriceState;

import javax.inject.Inject;

import kotlin.Pair;

/**
 * Position 0 is a header card for the enrolled course; every other adapter position maps to course
 * index position - 1.
 */
public class PostEnrollmentRecyclerAdapter extends FeaturedRowCoursesAdapter {

    @Inject
    public ShareEligibility shareEligibility;

    @Inject
    public FeatureToggles featureToggles;

    public Course course;

    public ShareCourseListener shareListener;
    public PostEnrollCourseListener courseListener;

    /**
     * Injects shareEligibility and featureToggles, which bindEnrollHeader reads, so injection must
     * happen before binding.
     */
    public PostEnrollmentRecyclerAdapter(BaseActivity context) {
        super(context);
        UdemyApplication.instance.appComponent().inject(this);
    }

    public PostEnrollmentRecyclerAdapter(BaseActivity context,
                                         RecyclerView recyclerView, boolean showWishlistButtton, boolean isGrid) {
        this(context);
        this.recyclerView = recyclerView;
        this.isGrid = isGrid;
    }

    public PostEnrollmentRecyclerAdapter(BaseActivity context,
                                    RecyclerView recyclerView, PriceState priceState) {
        this(context, recyclerView, false, false);
        this.priceState = priceState;

        // A context that implements neither listener only logs; the listener fields stay null and
        // clicks are ignored.
        try {
            shareListener = (ShareCourseListener) context;
            courseListener = (PostEnrollCourseListener) context;
        } catch (ClassCastException e){
            ErrorLogger.logException(e);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 2){
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_enrollment_header_card, null);


            return new PostEnrollHeaderViewHolder(itemView, course);
        } else {
            // Course rows take view type 0 on tablets and 1 otherwise; type 2 is reserved for the
            // header.
            return super.createCourseViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 2;
        } else if(DeviceUtils.isTablet()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check keeps a non-header holder at position 0 from being cast.
        if (position == 0 && holder instanceof PostEnrollHeaderViewHolder) {
            bindEnrollHeader((PostEnrollHeaderViewHolder) holder);
        } else {
            // Shifts by one to skip the header, e.g. adapter position 3 binds course index 2.
            super.onBindViewHolder(holder, position - 1);
        }
    }

    @Override
    public void onClick(View view) {
        application.analytics.trackEvent("Click course card on post enroll page", new Pair[]{Constants.POST_ENROLL_EVENT_PROPERTY});

        try {
            // Subtracts the header slot; any failure here, such as an index out of range, is
            // logged and the click dropped.
            int position = recyclerView.M(view) - 1;
            Course course = getCourse(position);

            if(courseListener != null){
                courseListener.onCourseCardClicked(course);
            }
        } catch(Throwable exception) {
            ErrorLogger.logException(exception);
        }
    }

    @Override
    public int getItemCount() {
        // With no enrolled course nothing is shown, not even the header, whatever courses holds.
        if (course == null) {
            return 0;
        } else if (courses == null) {
            return 1;
        } else {
            // One extra row for the header, e.g. 5 courses give 6 items.
            return courses.size() + 1;
        }
    }

    public void bindEnrollHeader(PostEnrollHeaderViewHolder holder) {
        if (holder.enrolledCourseTitleView != null) {
            g.a imageLoader = new g.a(application);
            imageLoader.c_3 = course.getImage480x270();
            imageLoader.c(holder.enrolledCourseImageView);
            imageLoader.b(R.drawable.course_image_placeholder);
            coil.a.a(imageLoader.a());
            holder.enrolledCourseTitleView.setText(course.getTitle());
            holder.enrolledCourseInstructor.setText(CourseTextFormatter.formatInstructors(course, instructorFormat));
            if(DeviceUtils.isTablet()){
                if(holder.enrolledBrowseMoreCoursesTitle != null){
                    holder.enrolledBrowseMoreCoursesTitle.setPadding((int)(application.getResources().getDimension(R.dimen.post_enrollment_grid_spacing_offset)), 0, 0, 0);
                }
            }

            // Once at least one course row exists the spinner is hidden and detached from the
            // holder, so later binds skip it.
            if(getItemCount() > 1) {
                if (holder.progressBar != null) {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressBar = null;
                }
            }

            // With recommendations off, the spinner and the browse-more title are hidden; this
            // title is not null-checked here.
            if(!featureToggles.isRecommendationsEnabled()){
                if (holder.progressBar != null) {
                    holder.progressBar.setVisibility(View.GONE);
                }
                holder.enrolledBrowseMoreCoursesTitle.setVisibility(View.GONE);
            }

            if(!shareEligibility.canShare() && holder.shareView != null){
                holder.shareView.setVisibility(View.GONE);
            }
        }

    }

    public class PostEnrollHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView
        public ImageView enrolledCourseImageView;

        @BindView
        public TextView enrolledCourseTitleView;

        @BindView
        public TextView enrolledCourseInstructor;

        @BindView
        public TextView enrolledBrowseMoreCoursesTitle;

        @BindView
        public ProgressBar progressBar;

        @BindView
        public View shareView;

        public Course course;

        public PostEnrollHeaderViewHolder(View view, Course course) {
            super(view);
            ButterKnife.bind(this, view);

            this.course = course;
        }

        @Optional
        @OnClick
        public void navigateToCourse(){
            UdemyApplication.instance.analytics.trackEvent("Click get started on post enroll page", new Pair[]{Constants.POST_ENROLL_EVENT_PROPERTY});
            if(courseListener != null){
                courseListener.onGetStartedClicked(course);
            }
        }

        // Shares the adapter's enrolled course, not the holder's copy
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
