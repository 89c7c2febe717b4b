package com.veltaren.android.subview;

import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.adapter.CourseCardAdapterBuilder;
import com.veltaren.android.adapter.FeaturedRowCoursesAdapter;
import com.veltaren.android.dao.model.Course;

import java.util.List;

/**
 * Variant of DiscoverListFragment that supplies its own layout, padding, card ratio and adapter.
 */
public class DiscoverListFragmentLP extends DiscoverListFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.discover_recycler_view_lp;
    }

    @Override
    protected int getGridItemsPaddingId() {
        return R.dimen.course_box_padding_new;
    }

    @Override
    protected double getPartialValueSmall() {
        // The ratio is stored as a string resource; a value that is not a number makes parseDouble
        // throw NumberFormatException.
        return Double.parseDouble(getActivity().getString(R.string.card_ratio_discover_column_small));
    }

    @Override
    protected int getSubcategoryListHeight() {
        // Height is one list-item height per subcategory plus the title font size and top padding.
        // Example: 3 items at 48px, 16px font and 8px padding give 168px. The sum is truncated to
        // an int only at the end.
        return (int) (courseSubcategories
                .size() * getResources().getDimension(R.dimen.common_list_item_height) +
                getResources().getDimension(R.dimen.category_title_font_size) + getResources().getDimension(R.dimen
                .popular_course_title_top_padding));
    }

    @Override
    protected FeaturedRowCoursesAdapter getCourseAdapter(List<Course> courses) {
        // buildNew is used for the adapter, with the activity cast to BaseActivity, so this
        // fragment needs to be hosted by one.
        return CourseCardAdapterBuilder.
                newBuilder().
                isCategory(isCategory).
                mRecyclerView(infiniteRecyclerView).
                isSearch(isInSearchMode()).
                unitId(unitId).
                mCourses(courses).
                mContext((BaseActivity) getActivity()).
                buildNew();
    }

}
