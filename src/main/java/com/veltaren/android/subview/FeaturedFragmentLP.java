package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.FeaturedAdapterLP;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.dao.model.CoursePriceInfo;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.ViewPagerCoursesEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.job.GetViewPagerCoursesJob;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.DeeplinkHelper;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeaturedFragmentLP extends FeaturedFragment {

    public static final int VIEW_PAGER_DELAY = 4000;

    private static int DEFAULT_FADE_COUNT = 2;

    private int currentPosition = -1;

    private int remainingFadeCount = DEFAULT_FADE_COUNT;

    protected UdemyViewPager udemyViewPager;

    private FeaturedPagerAdapter pagerAdapter;

    private ViewPagerCallback viewPagerCallback;

    private List<Course> courses;

    private List<Long> courseIds;

    private Handler handler;

    private int savedPosition;

    /**
     * Advances one page every VIEW_PAGER_DELAY ms and reposts itself; it stops once the fragment
     * is detached, when the callback is removed, or when the pager is touched.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (getActivity() != null) {
                udemyViewPager.setCurrentItem(udemyViewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, VIEW_PAGER_DELAY);
            }
        }
    };

    /**
     * Any touch on the pager cancels auto-scroll for good; returning false lets the pager still
     * handle the swipe.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            handler.removeCallbacks(autoScrollRunnable);
            return false;
        }
    };

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        // Skips setup when the view already exists, so the handler, listeners and padding are not
        // added twice.
        if (hasView) {
            return;
        }

        super.viewCreated(view, savedInstanceState);
        viewPagerCallback = (FeaturedFragmentLP.ViewPagerCallback)getActivity();
        udemyViewPager = viewPagerCallback.getViewPager();
        handler = new Handler();

        // Fetches the pager courses only once, and only when the pager is enabled; a later
        // ViewPagerCoursesEvent delivers the ids.
        if (courseIds == null && LeanplumVariables.viewPagerVisible) {
            jobExecuter.addJob(new GetViewPagerCoursesJob(1, 6));
        }

        featuredRecyclerView.setNestedScrollingEnabled(LeanplumVariables.viewPagerVisible);
        featuredRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        featuredRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //Keep the list at the top while the container doesn't allow scrolling
                if (!viewPagerCallback.shouldScroll()) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });

        int topPadding = (int)getResources().getDimension(R.dimen.course_box_padding_new);
        featuredRecyclerView.setPadding(featuredRecyclerView.getPaddingLeft(),
                topPadding,
                featuredRecyclerView.getPaddingRight(),
                featuredRecyclerView.getPaddingBottom());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (udemyViewPager != null) {
            savedPosition = udemyViewPager.getCurrentItem();
        }

        // Dropping the adapter makes render() build a new one for the new configuration, reusing
        // the position saved above.
        pagerAdapter = null;
        super.onConfigurationChanged(newConfig);
    }

    public void resetAdapter() {
        if (udemyViewPager == null || courses == null) {
            return;
        }

        // Restarting the fade budget lets the pages next to the first one fade in again after the
        // reset.
        remainingFadeCount = DEFAULT_FADE_COUNT;
        pagerAdapter = null;
        showPager(courses);
    }

    @Override
    public void render() {
        super.render();
        // Builds the pager only once the courses are loaded and non-empty; an empty list would
        // make courseSize zero and divide by zero.
        if (udemyViewPager != null && pagerAdapter == null && courses != null && !courses.isEmpty()) {
            showPager(courses);
        }
    }

    @Override
    protected void setMainAdapter() {
        if (featuredRecyclerView.getAdapter() == null) {
            featuredRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            featuredRecyclerView.setAdapter(new FeaturedAdapterLP(featuredRows, getBaseActivity()));
        } else {
            FeaturedAdapterLP adapter = (FeaturedAdapterLP) featuredRecyclerView.getAdapter();
            adapter.setFeaturedRowList(featuredRows);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread because it ends in render(), which touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ViewPagerCoursesEvent event) {
        courseIds = event.getCourseIdList();
        refreshFeaturedRows();
        render();
    }

    private void showPager(final List<Course> courses) {
        if (pagerAdapter == null) {
            pagerAdapter = new FeaturedPagerAdapter(getActivity(), courses);
            udemyViewPager.setAdapter(pagerAdapter);
        }

        // The adapter length is the course count times LOOP_COUNT, so dividing back gives the real
        // course count; with 3 courses the count is 150 and courseSize is 3.
        int courseSize = pagerAdapter.getCount() / FeaturedPagerAdapter.LOOP_COUNT;
        int middlePageOfLoop = pagerAdapter.getCount() / 2;
        // Starts in the middle of the looped range, snapped down to a multiple of courseSize so
        // the first course shows first; with 150 pages the middle is 75, minus 75 % 3 gives 75.
        currentPosition = (middlePageOfLoop - middlePageOfLoop % courseSize);

        // A position saved before a configuration change wins over the computed middle, so the
        // user stays on the same page; a saved 0 cannot be told apart from "nothing saved".
        if (savedPosition != 0) {
            currentPosition = savedPosition;
        }

        udemyViewPager.setTag(currentPosition);
        udemyViewPager.setCurrentItem(currentPosition, false);
        FeatureCirclePageIndicator circlePageIndicator = viewPagerCallback.getCirclePageIndicator();
        circlePageIndicator.setCourseSize(courseSize);
        circlePageIndicator.setViewPager(udemyViewPager);

        if (LeanplumVariables.autoScrollFeaturedPager) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, VIEW_PAGER_DELAY);
            udemyViewPager.setOnTouchListener(touchListener);

            // Swaps the ViewPager's private scroller by reflection so auto-scroll animates at a
            // fixed pace; if the field is missing or inaccessible the error is logged and the
            // default scroller stays.
            try {
                Field mScroller;
                mScroller = ViewPager.class.getDeclaredField("mScroller");
                mScroller.setAccessible(true);
                FixedSpeedScroller scroller = new FixedSpeedScroller(udemyViewPager.getContext(),
                        new DecelerateInterpolator());
                mScroller.set(udemyViewPager, scroller);
            } catch (NoSuchFieldException e) {
                L.e(e);
            } catch (IllegalAccessException e) {
                L.e(e);
            }
        }

        // A new listener is added on every call, so each showPager call leaves one more listener
        // attached to the pager.
        udemyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int currentPage;

            @Override
            public void onPageScrolled(final int position, final float positionOffset, int positionOffsetPixels) {
                // Both neighbouring pages must be instantiated before their alpha can be set;
                // cachedViews only holds pages the adapter has created and not yet destroyed.
                if (cachedViews.get(position) == null || cachedViews.get(position + 1) == null) {
                    return;
                }

                // Squaring the offset makes the fade start slowly and speed up; at half way (0.5)
                // the outgoing page is at alpha 0.75 and the incoming one at 0.25.
                float interpolatedPositionOffset = positionOffset * positionOffset;
                if (currentPage == position) {
                    ((View) cachedViews.get(position).getTag()).setAlpha(1 - interpolatedPositionOffset);
                    ((View) cachedViews.get(position + 1).getTag()).setAlpha(interpolatedPositionOffset);
                } else {
                    ((View) cachedViews.get(position + 1).getTag()).setAlpha(interpolatedPositionOffset);
                    ((View) cachedViews.get(position).getTag()).setAlpha(1 - interpolatedPositionOffset);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                if (getActivity() == null) {
                    return; //The activity may be gone before the callbacks are called
                }

                currentPage = position;
                // The neighbours are hidden before the selected page is shown, so only the
                // selected page keeps visible details.
                updatePage(position - 1, false);
                updatePage(position + 1, false);
                updatePage(position, true);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            private void updatePage(int position, boolean show) {
                View courseView = cachedViews.get(position);
                if (courseView != null) {
                    View courseDetailsWrapper = courseView.findViewById(R.id.course_details_wrapper);
                    View overlay = courseView.findViewById(R.id.overlay);
                    // In landscape the overlay fades out on the shown page and fades in on the
                    // others; in portrait it is always hidden.
                    if (Utils.getScreenOrientation(getActivity()) == Configuration.ORIENTATION_LANDSCAPE) {
                        if (show) {
                            overlay.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                                    android.R.anim.fade_out));
                            overlay.setVisibility(View.INVISIBLE);
                        } else {
                            overlay.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                                    android.R.anim.fade_in));
                            overlay.setAlpha(0f);
                        }
                    } else {
                        overlay.setVisibility(View.INVISIBLE);
                    }

                    if (!show) {
                        courseDetailsWrapper.setAlpha(0f);
                    }
                }
            }
        });
    }

    private void refreshFeaturedRows() {
        new SafeAsyncTask(getBaseActivity()) {
            @Override
            protected void onSafeResult(Object courses) {
                showCourses((List<Course>) courses);
            }

            @Override
            protected void onSafeThrowable(Throwable throwable) {

            }

            @Override
            protected Object onSafeRun() throws Throwable {
                return loadCourses();
            }

            // Runs off the main thread; the loaded list is stored on the fragment only when ids
            // exist, otherwise an empty list is returned.
            protected List<Course> loadCourses() throws Throwable {
                List<Course> courses = new ArrayList<>();
                if (courseIds != null) {
                    for (long id : courseIds) {
                        courses.add(courseModel.load(id));
                    }
                    FeaturedFragmentLP.this.courses = courses;
                }

                return courses;
            }

            protected void showCourses(List<Course> courses) {
                showPagerIfNeeded(courses);
            }
        }.execute();
    }

    private void showPagerIfNeeded(final List<Course> courses) {
        // Only builds the pager when none is attached yet, so a repeat result does not reset the
        // position.
        if (udemyViewPager != null && udemyViewPager.getAdapter() == null &&
            courses != null && !courses.isEmpty()) {
            showPager(courses);
        }
    }

    @Override
    protected void renderCategoriesList() {
        super.renderCategoriesList();
        viewPagerCallback.setCategoriesList(courseCategories);
    }

    @Override
    public void onDestroyView() {
        // Stops auto-scroll so the runnable does not outlive the view.
        handler.removeCallbacks(autoScrollRunnable);
        super.onDestroyView();
    }

    /**
     * Interface to retrieve the ViewPager and the CirclePageIndicator objects contained in the container activity
     */
    public interface ViewPagerCallback {
        UdemyViewPager getViewPager();
        FeatureCirclePageIndicator getCirclePageIndicator();
        boolean shouldScroll();
        void setCategoriesList(List<CourseCategory> categoriesList);
    }

    //Scroller with a fixed duration, installed into the ViewPager via reflection
    public class FixedSpeedScroller extends Scroller {

        /**
         * Fixed scroll time in milliseconds, used in place of whatever duration the ViewPager asks
         * for.
         */
        private int duration = 500;

        public FixedSpeedScroller(Context context) {
            super(context);
        }


        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator,
                                  boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        @Override
        public void startScroll(int x, int y, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(x, y, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int x, int y, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(x, y, dx, dy, duration);
        }
    }

    public class FeaturedPagerAdapter extends PagerAdapter {

        /**
         * Each course is repeated this many times so the pager seems endless in both directions
         * from the middle.
         */
        public static final int LOOP_COUNT = 50;

        public List<Course> courseList = new ArrayList<>();
        private Context context;
        private LayoutInflater inflater;
        private boolean hasPromoBanner;

        public FeaturedPagerAdapter(Context context, List<Course> courseList) {
            this.courseList.addAll(courseList);
            this.context = context;
            this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Runs after courseList is filled so the banner goes in at index 0, ahead of the
            // courses.
            hasPromoBanner = addPromoBanner();
        }

        @Override
        public int getCount() {
            return courseList.size() * LOOP_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = inflater.inflate(R.layout.feature_pager_view, container, false);
            boolean isTablet;
            if (getActivity() == null){
                return view;
            }

            // Maps the looped position back to a real course; with a promo banner, index 0 of
            // every loop is the banner.
            final int mapping = position % courseList.size();
            final Course course = courseList.get(mapping);
            view.findViewById(R.id.gradient).setVisibility(isPromoPosition(position) ? View.INVISIBLE : View.VISIBLE);

            AspectRatioImageView featureImage = (AspectRatioImageView)view.findViewById(R.id.feature_img);

            TextView courseName = (TextView)view.findViewById(R.id.course_name);
            if (StringUtils.isNotBlank(course.getTitle())) {
                courseName.setText(course.getTitle());
            } else {
                courseName.setVisibility(View.INVISIBLE);
            }

            RatingBar ratingBar = (RatingBar)view.findViewById(R.id.rating_bar);
            if (course.getAvgRating() != null) {
                ratingBar.setRating(course.getAvgRating());
            } else {
                ratingBar.setVisibility(View.INVISIBLE);
            }

            TextView ratingNumbers = (TextView)view.findViewById(R.id.rating_numbers);
            if (course.getNumOfReviews() != null) {
                ratingNumbers.setText(String.format(getString(R.string.number_of_views_parenthesis),
                        course.getNumOfReviews()));
            } else {
                ratingNumbers.setVisibility(View.INVISIBLE);
            }

            CoursePriceInfo coursePriceInfo = CoursePriceInfo.of(course);
            TextView priceNew = (TextView)view.findViewById(R.id.price);
            if (StringUtils.isNotBlank(coursePriceInfo.getPriceText()) && !isPromoPosition(position)) {
                priceNew.setText(coursePriceInfo.getPriceText());
            } else {
                priceNew.setVisibility(View.INVISIBLE);
            }

            TextView priceOld = (TextView)view.findViewById(R.id.price_old);
            priceOld.setPaintFlags(priceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (StringUtils.isNotBlank(coursePriceInfo.getStrikeThroughPriceText())) {
                priceOld.setText(coursePriceInfo.getStrikeThroughPriceText());
            } else {
                priceOld.setVisibility(View.INVISIBLE);
            }

            isTablet = application.isTablet();
            String imgUrl = isTablet ? course.getImg750x422() : course.getImg480x270();
            if (isPromoPosition(position)) {
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(featureImage);
                try {
                    Glide.with(context)
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(imageViewTarget);
                } catch (OutOfMemoryError error) {
                    L.e(error);
                    loadImage(featureImage, imgUrl);
                }
            } else {
                loadImage(featureImage, imgUrl);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    application.sendToAnalytics("Carousel item was clicked");

                    if (position % courseList.size() == 0 && hasPromoBanner) {
                        String url = LeanplumVariables.promoBannerActionUrl;
                        if (StringUtils.isNotBlank(url)) {
                            Uri deeplink = Uri.parse(url);
                            securePreferences.putValue("open_index", 1);
                            DeeplinkHelper.processDeeplink(deeplink);
                            application.isSourceDeeplink = false;
                            application.setIsSourcePromoBanner(true);
                            application.sendToAnalytics("Promo Banner Clicked", new SimpleNameValuePair("Event Category", "Promo Banner Clicked"));
                            if (context instanceof MainActivity) {
                                ((MainActivity)context).handleMainAppNotificationPreferences();
                            }
                        }
                    } else {
                        if (!UdemyApplication.getInstance().haveNetworkConnection()) {
                            if (Boolean.TRUE.equals(course.getIsMyCourse()) && Boolean.TRUE.equals(course.hasOfflineContent())) {
                                BaseActivity.openCourse(getActivity(), course);
                            } else {
                                AlertUtils.showNoInternetDialog(context);
                            }
                        } else {
                            BaseActivity.openCourse(getActivity(), course);
                        }
                    }
                }
            });

            View rootView = view;
            view = view.findViewById(R.id.course_details_wrapper);
            // The details wrapper is kept as the tag so the page listener can fade it without
            // another lookup.
            rootView.setTag(view); //to support alpha animation

            cachedViews.put(position, rootView);
            container.addView(rootView);

            // Only the pages right next to the start position start hidden, and only while fade
            // budget remains; with the default of 2, up to three pages get it since the check is
            // >= 0.
            if (remainingFadeCount >= 0 && Math.abs(position - currentPosition) == 1) {
                view.setAlpha(0f);
                remainingFadeCount--;
            }

            return rootView;
        }

        private void loadImage(ImageView imageView, String url) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(imageView);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Assumes every page root is a RelativeLayout, as inflated from feature_pager_view.
            container.removeView((RelativeLayout) object);
            cachedViews.remove(position);
        }

        private boolean addPromoBanner() {
            String imageUrl = LeanplumVariables.getPromoBannerUrl();
            if (StringUtils.isNotBlank(imageUrl)) {
                Course promoBanner = new Course();
                promoBanner.setImg480x270(imageUrl);
                promoBanner.setImg750x422(imageUrl);
                courseList.add(0, promoBanner);
                return true;
            }

            return false;
        }

        /**
         * True for the first slot of every loop, but only when a banner was added.
         */
        private boolean isPromoPosition(int position) {
            return position % courseList.size() == 0 && hasPromoBanner;
        }
    }
}
