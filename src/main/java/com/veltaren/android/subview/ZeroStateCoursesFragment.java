package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.ZeroStateCourseCategoriesAdapter;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.model.CourseCategory;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen shown when a course list is empty. It offers course categories in a grid under a header,
 * and its two texts come from string resource ids passed as arguments.
 */
public class ZeroStateCoursesFragment extends BaseFragment {

    private static final int ANIMATION_DURATION = 600;

    @Bind(R.id.main_container)
    protected View mainContainer;

    @Bind(R.id.zero_state_header_container)
    protected View zeroStateHeaderContainer;

    @Bind(R.id.zero_state_recycler_view)
    protected RecyclerView zeroStateRecyclerView;

    @Bind(R.id.zero_state_message)
    protected TextView zeroStateMessage;

    @Bind(R.id.zero_state_description)
    protected TextView zeroStateDescription;

    @Bind(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;

    @Inject
    CourseCategoryModel courseCategoryModel;

    @Inject
    UdemyApplication application;

    private int descriptionId;

    private int messageId;

    private ZeroStateCourseCategoriesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zero_state_view, container, false);
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Injection has to happen before the analytics call below uses application.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        application.sendToAnalytics("View zero state page");

        // Categories arrive later through the task; the texts are set straight away.
        new GetCourseCategoriesTask(this).execute();

        // Both ids are read in onCreate, which runs first. They stay 0 when no arguments were set,
        // so the fragment is expected to come from one of the factory methods.
        zeroStateMessage.setText(messageId);
        zeroStateDescription.setText(descriptionId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            descriptionId = getArguments().getInt("description_id");
            messageId = getArguments().getInt("message_id");
        }
    }

    public static ZeroStateCoursesFragment createWishListFragment() {
        ZeroStateCoursesFragment fragment = new ZeroStateCoursesFragment();
        Bundle args = new Bundle();
        args.putInt("message_id", R.string.save_courses_for_later);
        args.putInt("description_id", R.string.courses_you_added_to_wishlist);
        fragment.setArguments(args);
        return fragment;
    }

    public static ZeroStateCoursesFragment createMyCourseFragment() {
        ZeroStateCoursesFragment fragment = new ZeroStateCoursesFragment();
        Bundle args = new Bundle();
        args.putInt("message_id", R.string.your_courses_will_be_kept_here);
        args.putInt("description_id", R.string.what_will_you_learn_first);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logs leaving the screen only when categories were shown and none was tapped. If
        // categories never loaded, nothing is logged.
        if (adapter != null && !adapter.isCategoryClicked()) {
            application.sendToAnalytics("Zero state category navigated away");
        }
    }

    /**
     * Inner class, so it reads and sets the fragment's views and adapter directly. The fragment
     * serves as its LifecycleProvider.
     */
    class GetCourseCategoriesTask extends SafeAsyncTask<List<CourseCategory>> {

        private boolean appBarCollapsed;

        public GetCourseCategoriesTask(LifecycleProvider lifecycleProvider) {
            super(lifecycleProvider);
        }

        @Override
        protected List<CourseCategory> onSafeRun() throws Throwable {
            return loadCategories();
        }

        protected List<CourseCategory> loadCategories() throws Throwable {
            return courseCategoryModel.getCourseCategories();
        }

        protected void showCategories(final List<CourseCategory> courseCategories) {
            // An empty list leaves everything untouched and showContent is never called.
            if (courseCategories.size() > 0) {
                zeroStateRecyclerView.setLayoutManager(
                        new GridLayoutManager(
                                getContext(), getResources().getInteger(R.integer.zero_state_column_number)
                        ));

                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) zeroStateRecyclerView.getLayoutParams();
                params.setBehavior(new AlphaParallaxScrollingBehavior());
                // Relayout so the CoordinatorLayout uses the newly set behavior.
                zeroStateRecyclerView.requestLayout();

                zeroStateRecyclerView.addItemDecoration(
                        new ItemOffsetDecoration(getContext(), R.dimen.zero_state_grid_padding));

                zeroStateRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // While the app bar is not fully collapsed, any scroll snaps the list back
                        // to the first item. The grid only scrolls freely after collapse.
                        if (!appBarCollapsed) {
                            recyclerView.scrollToPosition(0);
                        }
                    }
                });

                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                layoutParams.setBehavior(new FlingBehavior());
                appBarLayout.setLayoutParams(layoutParams);

                appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // Collapsed only when the offset's magnitude equals the full range: with
                        // range 300, an offset of -300 counts, -299 does not.
                        appBarCollapsed = appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset);
                    }
                });

                adapter = new ZeroStateCourseCategoriesAdapter(courseCategories);
                zeroStateRecyclerView.setAdapter(adapter);

                // Once the first item is laid out, size the header from its height and then show the content.
                zeroStateRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (zeroStateRecyclerView != null && zeroStateRecyclerView.findViewHolderForAdapterPosition(0) != null) {
                            final View itemView = zeroStateRecyclerView.findViewHolderForAdapterPosition(0).itemView;
                            if (itemView != null) {
                                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (zeroStateHeaderContainer != null) {
                                            if (itemView.getHeight() > 0) {
                                                final double itemHeightRatio = 1.5;
                                                zeroStateHeaderContainer.getLayoutParams().
                                                        height = mainContainer.getHeight() - (int) (itemView.getHeight() * itemHeightRatio);
                                                zeroStateHeaderContainer.requestLayout();
                                            }
                                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            showContent();
                                        }
                                    }
                                });
                                zeroStateRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                });
            }
        }

        @Override
        protected void onSafeResult(List<CourseCategory> result) {
            showCategories(result);
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {
        }
    }

    /**
     * Slides the category list in and makes the header and the list visible.
     */
    private void showContent() {
        // These views are null after unbinding, so a late layout pass does nothing. The animation
        // needs an activity, but visibility is set either way.
        if (zeroStateRecyclerView != null && zeroStateHeaderContainer != null) {
            if (getActivity() != null) {
                Animation slideInLeftAnimation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
                slideInLeftAnimation.setDuration(ANIMATION_DURATION);
                zeroStateRecyclerView.startAnimation(slideInLeftAnimation);
            }
            zeroStateHeaderContainer.setVisibility(View.VISIBLE);
            zeroStateRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the same spacing on all four sides, so neighbouring items end up twice that apart: 8px
     * gives 16px between items and 8px at the edges.
     */
    public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public ItemOffsetDecoration(int spacing) {
            this.spacing = spacing;
        }

        public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
            this(context.getResources().getDimensionPixelSize(itemOffsetId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(spacing, spacing, spacing, spacing);
        }
    }
}
