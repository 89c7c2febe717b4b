package com.veltaren.android.adapter;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.FunnelTrackingHelper;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Binds Course items to cards. Featured and subcategory lists use fixed-size cards whose size
 * comes from the shared static dimensions below. Tablets get extra detail views.
 */
public class DiscoverCoursesRecyclerAdapter extends RecyclerView.Adapter<DiscoverCoursesRecyclerAdapter.ViewHolder> implements View.OnClickListener {
	@Inject Picasso          picasso;
	@Inject UdemyApplication udemyApplication;
	@Inject FunnelTrackingHelper funnelTrackingHelper;
    private Long unitId;

    private boolean isCompact = false;
    private boolean featured = false;
    private boolean subCategoriesEnabled = false;

    NumberFormat numberFormat = NumberFormat.getNumberInstance(UdemyApplication.getInstance().getResources().getConfiguration().locale);

	private BaseActivity          activity;
	private List<Course>          courses;
	private RecyclerView         recyclerView;
    private Set<Long> seenCourseIds;

    /**
     * These dimensions are shared by every adapter instance. They stay 0 until calculateCardHeight
     * runs.
     */
    protected static int CARD_WIDTH = 0;
    protected static int IMAGE_HEIGHT = 0;
    protected static int CARD_HEIGHT = 0;

	public DiscoverCoursesRecyclerAdapter(BaseActivity activity, List<Course> courses, RecyclerView recyclerView, boolean isCompact, boolean subCategoriesEnabled) {
		UdemyApplication.getObjectGraph().inject(this);
		this.activity = activity;
		this.courses = courses;
		this.recyclerView = recyclerView;
        this.seenCourseIds = new HashSet<>();
        this.subCategoriesEnabled = subCategoriesEnabled;
	}

    public DiscoverCoursesRecyclerAdapter(BaseActivity activity, List<Course> courses, RecyclerView recyclerView, boolean featured, Long unitId, boolean isCompact, boolean subCategoriesEnabled){
        this(activity, courses, recyclerView, isCompact, subCategoriesEnabled);
        this.featured = featured;
        this.unitId = unitId;
        // isCompact is assigned only in the two longer constructors. The shorter constructor
        // leaves it false.
        this.isCompact = isCompact;
    }

    public DiscoverCoursesRecyclerAdapter(BaseActivity activity, List<Course> courses, RecyclerView recyclerView, Long unitId, boolean isCompact, boolean subCategoriesEnabled) {
        this(activity, courses, recyclerView, isCompact, subCategoriesEnabled);
		this.unitId = unitId;
        this.isCompact = isCompact;
	}

	@Override
	public DiscoverCoursesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// inflate a new card view
        View v;
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if(featured || isSubCategoriesListed()) {
            v = layoutInflater.inflate(R.layout.featured_course_box, null);
            // Card sizes are computed once, on the first featured inflation. Later display changes
            // keep the values from that first calculation.
            if(CARD_WIDTH == 0) //calculate page width for Featured courses
                calculateCardHeight(activity);
        }
        else if (!udemyApplication.isTablet()) {
            v = layoutInflater.inflate(R.layout.discover_course_card_phone_plain, null);
        }
        else {
            v = layoutInflater.inflate(R.layout.discover_course_card_tablet_plain, null);
        }


        v.setOnClickListener(this);
        // ViewHolder uses CARD_WIDTH and the image height immediately, so the sizes must be
        // computed before this line.
        return new ViewHolder(v, recyclerView, featured, isSubCategoriesListed(), activity);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		Course course = courses.get(position);
		if (course != null) {
            bindCourse(holder, course);

            // Seen courses are recorded only when the adapter belongs to a unit.
            if (unitId != null) {
                Long courseId = course.getId();
                funnelTrackingHelper.addCourseToSeen(unitId, courseId);
            }

            try {
                // If an A/B visibility tweak throws, the card is bound again. That restores views
                // to the state bindCourse leaves them in, and the error is logged.
                if (LeanplumVariables.featuredCourseCardVisibilityABTest && udemyApplication.isMainApp()) {
                    applyCardVisibility(holder);
                }
            } catch (Throwable t) {
                bindCourse(holder, course); //bind course again to remove all previous visibility modifications
                L.e(t);
            }
        }
    }

    /**
     * Holders are recycled, so every view whose state changes for some courses is reset on each
     * bind. Examples are price visibility, typeface and color.
     */
    private void bindCourse(ViewHolder holder, Course course) {
        //on featured adapter or regular adapter
        holder.courseTitleView.setText(course.getTitle());
        // A missing average rating is shown as zero stars.
        holder.courseRatingBar.setRating(course.getAvgRating() == null ? 0.0F : course.getAvgRating().floatValue());
        holder.courseRatingBar.setIsIndicator(true);
        holder.numOfRatingView.setText("(" + course.getNumOfReviews() + ")");
        // Detail views exist only in the plain tablet layout, which matches the condition
        // ViewHolder uses to look them up.
        if (udemyApplication.isTablet() && !featured && !isSubCategoriesListed()) {
            if (holder.numOfLectureView != null) {
                holder.numOfLectureView.setText(activity.getString(R.string.course_landing_lecture_list_header2, course.getNumLectures()));
                holder.lectureDurationView.setText(course.getContentInfo());
                if (course.getNumOfReviews() != null) {
                    holder.numOfReviewersView.setText(activity.getResources().getQuantityString(R.plurals.num_of_total_reviews, course.getNumOfReviews().intValue(), Integer.valueOf(course.getNumOfReviews().intValue())));
                }

                if (course.getVisibleInstructors() != null) {
                    StringBuffer sb = new StringBuffer();
                    // Instructor titles are joined with ", ". There is no separator after the last
                    // one. An empty list gives empty text.
                    for (Iterator<User> iterator = course.getVisibleInstructors().iterator(); iterator.hasNext(); ) {
                        User instructor = iterator.next();
                        String title = instructor.getTitle();
                        sb.append(title);

                        if (iterator.hasNext()) {
                            sb.append(", ");
                        }
                    }
                    holder.instructorTitleView.setText(sb.toString());
                }

                if (Utils.getScreenOrientation(activity) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    holder.curriculumHolder.setVisibility(View.GONE);
                } else {
                    holder.curriculumHolder.setVisibility(View.VISIBLE);
                }

                if (udemyApplication.isTablet() && isCompact) {
                    if (activity.getResources().getBoolean(R.bool.screen_density_high)) {
                        holder.courseTitleView.setPadding(0, 0, 8, 0);
                    }
                }
            }

        } else {
            // Subscriber text is best effort. If formatting fails, the view keeps whatever it
            // showed before.
            try {
                String ns = numberFormat.format(course.getNumSubscribers());
                holder.numOfSubscribersView.setText(activity.getString(R.string.student_number_string, ns));
            } catch (Throwable ignored) { }
        }

        // Price strikethrough
        holder.originalPriceView.setVisibility(View.INVISIBLE);
        // The default is a plain price with no strikethrough or ribbon. The not-enrolled branch
        // may turn these on again.
        holder.discountRibbonView.setVisibility(View.GONE);

        // Price Display
        holder.priceView.setTypeface(null, Typeface.NORMAL);
        CoursePriceInfo coursePriceInfo = new CoursePriceInfo(course, activity);
        holder.priceView.setText(coursePriceInfo.getPriceText());
        if (coursePriceInfo.isEnrolled()) {
            holder.priceView.setTextColor(activity.getResources().getColor(android.R.color.darker_gray));
        } else {
            holder.priceView.setTextColor(activity.getResources().getColor(R.color.udemy_color));
            // The original price and the discount ribbon appear only for in-app purchasable
            // courses that have strikethrough text.
            if (coursePriceInfo.isInAppPurchasable() && StringUtils.isNotBlank(coursePriceInfo.getStrikeThroughPriceText())) {
                holder.originalPriceView.setVisibility(View.VISIBLE);
                holder.originalPriceView.setText(coursePriceInfo.getStrikeThroughPriceText());
                holder.originalPriceView.setPaintFlags(holder.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.priceView.setTypeface(null, Typeface.BOLD);

                holder.discountRibbonView.setVisibility(View.VISIBLE);
                holder.discountRibbonView.setText(coursePriceInfo.getDiscountRibbonText());
            }
        }

        // Display Image
        picasso.load(course.getImg480x270())
                .placeholder(R.drawable.course_image_placeholder)
                .into(holder.courseImageView);

        // The RecyclerView's height follows the card height once that height is known. A value of
        // 0 means the sizes have not been computed yet.
        if ((featured || isSubCategoriesListed()) && recyclerView != null && CARD_HEIGHT > 0) { //update card height value
            recyclerView.getLayoutParams().height = CARD_HEIGHT;
            recyclerView.requestLayout();
        }

        // Outside the main app, all pricing views are hidden, whatever was set above.
        if (!udemyApplication.isMainApp()) {
            holder.originalPriceView.setVisibility(View.GONE);
            holder.discountRibbonView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
        }
    }

    /**
     * Views absent from the current layout are null and are skipped. Titles and images become
     * INVISIBLE so that they keep their space. Other views are set to GONE.
     */
    private void applyCardVisibility(ViewHolder holder) {
        if (holder.courseTitleView != null && !LeanplumVariables.isCourseCardTitleVisible) {
            holder.courseTitleView.setVisibility(View.INVISIBLE);
        }
        if (holder.courseImageView != null && !LeanplumVariables.isCourseCardImageVisible) {
            holder.courseImageView.setVisibility(View.INVISIBLE);
        }
        if (holder.courseRatingBar != null && !LeanplumVariables.isCourseCardRatingBarVisible) {
            holder.courseRatingBar.setVisibility(View.GONE);
        }
        if (holder.numOfRatingView != null && !LeanplumVariables.isCourseCardNumOfRatingVisible) {
            holder.numOfRatingView.setVisibility(View.GONE);
        }
        if (holder.numOfSubscribersView != null && !LeanplumVariables.isCourseCardNumOfSubscribersVisible) {
            holder.numOfSubscribersView.setVisibility(View.GONE);
        }
        if (holder.numOfLectureView != null && !LeanplumVariables.isCourseCardNumOfLectureVisible) {
            holder.numOfLectureView.setVisibility(View.GONE);
        }
        if (holder.lectureDurationView != null && !LeanplumVariables.isCourseCardLectureDurationVisible) {
            holder.lectureDurationView.setVisibility(View.GONE);
        }
        if (holder.numOfReviewersView != null && !LeanplumVariables.isCourseCardNumOfReviewersVisible) {
            holder.numOfReviewersView.setVisibility(View.GONE);
        }
        if (holder.instructorTitleView != null && !LeanplumVariables.isCourseCardInstructorTitleVisible) {
            holder.instructorTitleView.setVisibility(View.GONE);
        }
    }

    @Override
	public int getItemCount() {
		// A null course list counts as empty.
		return courses != null ? courses.size() : 0;
	}

    public static class ViewHolder extends RecyclerView.ViewHolder {
        long courseId;
        public TextView           courseTitleView;
        public ImageView          courseImageView;
        public RatingBar          courseRatingBar;
        public TextView           numOfRatingView;
        public TextView           numOfSubscribersView;
        public TextView           priceView;
        public TextView           originalPriceView;
        public TextView           discountRibbonView;
        WeakReference<View>       parentViewRef;

        boolean featured = false;
        boolean subCategoriesListed = false;
        BaseActivity activity;

        // Tablet only
        public TextView numOfLectureView;
        public TextView lectureDurationView;
        public TextView numOfReviewersView;
        public TextView instructorTitleView;
        public View     curriculumHolder;

        public ViewHolder(View v, RecyclerView recyclerView, boolean featured, boolean subCategoriesListed, BaseActivity activity) {
            super(v);
            this.courseTitleView = (TextView) v.findViewById(R.id.discoverCourseBoxCourseTitle);
            this.courseImageView = (ImageView) v.findViewById(R.id.discoverCourseBoxCourseImageView);
            this.courseRatingBar = (RatingBar) v.findViewById(R.id.discoverCourseBoxRatingBar);
            this.numOfRatingView = (TextView) v.findViewById(R.id.discoverCourseBoxNumOfReviewsView);
            // Phone and featured layouts only get the subscribers view. Tablet detail fields stay
            // null there.
            if (UdemyApplication.getInstance().isTablet() && !featured && !subCategoriesListed) {
                this.numOfLectureView = (TextView) v.findViewById(R.id.discoverCourseNumberOfLecture);
                this.lectureDurationView = (TextView) v.findViewById(R.id.discoverCourseDurationOfCourse);
                this.numOfReviewersView = (TextView) v.findViewById(R.id.discoverCourseBoxNumOfReviewsView);
                this.instructorTitleView = (TextView) v.findViewById(R.id.discoverCourseBoxInstructorTitle);
                this.curriculumHolder = v.findViewById(R.id.discoverCourseBoxCurriculumHolder);
            } else {
                this.numOfSubscribersView = (TextView) v.findViewById(R.id.discoverCourseBoxNumOfSubscribersView);
            }
			this.priceView = (TextView) v.findViewById(R.id.discoverCourseBoxPrice);
            this.originalPriceView = (TextView) v.findViewById(R.id.discoverCourseBoxOriginalPrice);
            this.discountRibbonView = (TextView) v.findViewById(R.id.discoverCourseBoxDiscountRibbon);
			this.parentViewRef = new WeakReference<>(v);
            this.featured = featured;
            this.subCategoriesListed = subCategoriesListed;
            this.activity = activity;
            // Fixed-size cards are sized from the static dimensions. If these run before
            // calculateCardHeight, they are 0.
            if(featured || subCategoriesListed){
                // course box layout params
                ViewGroup rl = (ViewGroup)courseImageView.getParent();
                rl.getLayoutParams().width = CARD_WIDTH;
                rl.requestLayout();

                courseImageView.getLayoutParams().height = getImageHeight();
                courseImageView.requestLayout();

                recyclerView.getLayoutParams().height = DiscoverCoursesRecyclerAdapter.getCardHeight();
                recyclerView.requestLayout();
            }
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

    public boolean isSubCategoriesListed() {
        // Subcategory layout applies only when enabled, an activity is present and the screen is
        // in portrait.
        return this.subCategoriesEnabled && activity != null && Utils.getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
	public void onClick(View v) {
		int position = recyclerView.getChildPosition(v);
        // The course opens when online, when the item is null, or when it has offline content.
        // Otherwise a no-connection warning is shown.
        if(udemyApplication.haveNetworkConnection() || courses.get(position) == null || courses.get(position).hasOfflineContent()){
            BaseActivity.openCourse(activity, courses.get(position));
        }
        else{
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.warning))
                    .setMessage(activity.getString(R.string.no_internet_connection))
                    .setPositiveButton(R.string.ok, null);
            alertDialogBuilder.show();
        }
	}


    enum ItemViewType {
        grid_box, list_row
    }

    @Override
    public int getItemViewType(int position) {
        // With subcategories enabled, the view type depends on orientation: grid in portrait, list
        // otherwise. Without subcategories, the default type is used.
        return this.subCategoriesEnabled ?
                Utils.getScreenOrientation(activity) == Configuration.ORIENTATION_PORTRAIT ? ItemViewType.grid_box.ordinal() : ItemViewType.list_row.ordinal() :
                super.getItemViewType(position);
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;
    }


    public static void calculateCardHeight(final BaseActivity activity) {
        int numColumns = activity.getResources().getInteger(R.integer.num_featured_column);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        //width for one course box
        CARD_WIDTH = (int) (size.x / (numColumns * 1.2));
        // The image is 16:9 with integer division, so 450 × 9 / 16 = 253.
        IMAGE_HEIGHT = CARD_WIDTH * 9 / 16;
        // The card adds twelve title font sizes to the image height. For example, 253 + 12 × 14 px
        // = 421.
        CARD_HEIGHT = (int) (IMAGE_HEIGHT + (12 * activity.getResources().getDimension(R.dimen.featured_course_box_title_font_size)));
    }

    public static int getCardWidth() {
        return CARD_WIDTH;
    }

    public static int getImageHeight() {
        return IMAGE_HEIGHT;
    }

    public static int getCardHeight() {
        return CARD_HEIGHT;
    }

}
