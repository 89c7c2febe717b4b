package com.veltaren.android.adapter;

import android.view.View;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FeaturedRow;

import java.util.ArrayList;

public class MyCoursesViewHolderLP extends CoursesViewHolderLP {

    public MyCoursesViewHolderLP(View v, int cardColumns, double cardRatio, int cardStyle) {
        super(v, cardColumns, cardRatio, cardStyle);
    }

    /**
     * Supplies a FeaturedRowMyCoursesAdapter for this row, built with an empty course list and the
     * holder's card style, ratio and column count.
     */
    @Override protected FeaturedRowCoursesAdapter getFeaturedRowCoursesAdapter(BaseActivity activity, FeaturedRow row) {
        return new FeaturedRowMyCoursesAdapter(
            cardColumns, cardRatio, activity, coursesRecyclerView, new ArrayList<Course>(), cardStyle);
    }
}
