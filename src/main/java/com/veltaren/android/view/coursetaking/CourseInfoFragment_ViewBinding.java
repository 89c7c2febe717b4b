package com.veltaren.android.view.coursetaking;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.veltaren.android.R;

/**
 * Binds four required views of the course info layout. Each lookup fails at bind time if the id is
 * missing from the layout or the view is of another class. No field is cleared on unbind.
 */
public class CourseInfoFragment_ViewBinding implements Unbinder {
    public CourseInfoFragment_ViewBinding(CourseInfoFragment courseInfoFragment, View view) {
        courseInfoFragment.viewPager = Utils.a(Utils.findRequiredView(view, R.id.curriculumPager, "field 'viewPager'"), R.id.curriculumPager, "field 'viewPager'", ViewPager.class);
        courseInfoFragment.tabLayout = Utils.a(Utils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        courseInfoFragment.appBarLayout = Utils.a(Utils.findRequiredView(view, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        courseInfoFragment.coordinatorLayout = Utils.a(Utils.findRequiredView(view, R.id.coordinator_layout, "field 'coordinatorLayout'"), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
    }
}
