package com.veltaren.android.subview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.veltaren.android.R;

/**
 * Binds the annotated fields of DiscoverListFragment to views in the inflated layout, and links
 * the filter container click to filterButtonOnClick.
 */
public class DiscoverListFragment$$ViewBinder<T extends DiscoverListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is missing from the layout, so every layout used with this
    // fragment must have all of these ids. onCreateView then catches the error and falls back to
    // an empty view.
    target.infiniteRecyclerView = (InfiniteRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.featured_recycler_view, "field 'infiniteRecyclerView'"), R.id.featured_recycler_view, "field 'infiniteRecyclerView'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    target.paginationProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.paginationProgressBar, "field 'paginationProgressBar'"), R.id.paginationProgressBar, "field 'paginationProgressBar'");
    target.noResultsFoundTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.discoverNoResultsFound, "field 'noResultsFoundTextView'"), R.id.discoverNoResultsFound, "field 'noResultsFoundTextView'");
    target.filterCountHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_count, "field 'filterCountHeader'"), R.id.filter_count, "field 'filterCountHeader'");
    target.popularCoursesTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.popular_courses_title, "field 'popularCoursesTitle'"), R.id.popular_courses_title, "field 'popularCoursesTitle'");
    target.browseSubcategories = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.browse_subcategories, "field 'browseSubcategories'"), R.id.browse_subcategories, "field 'browseSubcategories'");
    target.noInternetConnectionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.discoverNoInternetConnection, "field 'noInternetConnectionTextView'"), R.id.discoverNoInternetConnection, "field 'noInternetConnectionTextView'");
    View view;
    // This container is stored in a field and also receives the click listener, so one lookup
    // serves both.
    view = (View) finder.findRequiredView(source, R.id.filterContainer, "field 'portraitFilterButtonContainer' and method 'filterButtonOnClick'");
    target.portraitFilterButtonContainer = (ViewGroup) finder.castView(view, R.id.filterContainer, "field 'portraitFilterButtonContainer'");
    // DebouncingOnClickListener drops rapid repeated taps, which along with the tag check in
    // filterButtonOnClick keeps one dialog open at most.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.filterButtonOnClick();
      }
    });
    target.landscapeLeftContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.discoverListLeftContainer, "field 'landscapeLeftContainer'"), R.id.discoverListLeftContainer, "field 'landscapeLeftContainer'");
    target.subcategoryListViewLeft = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.discoverCourseSubcategoryList, "field 'subcategoryListViewLeft'"), R.id.discoverCourseSubcategoryList, "field 'subcategoryListViewLeft'");
    target.subcategoryListViewBottom = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.discoverSubcategoryList, "field 'subcategoryListViewBottom'"), R.id.discoverSubcategoryList, "field 'subcategoryListViewBottom'");
    target.categoriesScrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.discoverCategoriesScrollView, "field 'categoriesScrollView'"), R.id.discoverCategoriesScrollView, "field 'categoriesScrollView'");
    target.portraitCategoriesRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.discoverCategoryRelativeLayout, "field 'portraitCategoriesRelativeLayout'"), R.id.discoverCategoryRelativeLayout, "field 'portraitCategoriesRelativeLayout'");
    target.mainContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'"), R.id.mainContainer, "field 'mainContainer'");
    // This field is typed as a plain View, so no cast check is needed.
    target.horizontalGridViewPlaceholderView = (View) finder.findRequiredView(source, R.id.horizontalGridViewPlaceholderView, "field 'horizontalGridViewPlaceholderView'");
    target.filterButton = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_button, "field 'filterButton'"), R.id.filter_button, "field 'filterButton'");
    target.filterNames = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.filter_names, "field 'filterNames'"), R.id.filter_names, "field 'filterNames'");
    target.landscapeSubcategoryFilterView = (DiscoverListFilterView) finder.castView((View) finder.findRequiredView(source, R.id.discoverCourseSubcategoryFilterView, "field 'landscapeSubcategoryFilterView'"), R.id.discoverCourseSubcategoryFilterView, "field 'landscapeSubcategoryFilterView'");
    target.zeroStateContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.zero_state_container, "field 'zeroStateContainer'"), R.id.zero_state_container, "field 'zeroStateContainer'");
  }

  /**
   * Clears every bound field so the views can be released. Code that runs after this must expect
   * null fields.
   */
  @Override public void unbind(T target) {
    target.infiniteRecyclerView = null;
    target.progressBar = null;
    target.paginationProgressBar = null;
    target.noResultsFoundTextView = null;
    target.filterCountHeader = null;
    target.popularCoursesTitle = null;
    target.browseSubcategories = null;
    target.noInternetConnectionTextView = null;
    target.portraitFilterButtonContainer = null;
    target.landscapeLeftContainer = null;
    target.subcategoryListViewLeft = null;
    target.subcategoryListViewBottom = null;
    target.categoriesScrollView = null;
    target.portraitCategoriesRelativeLayout = null;
    target.mainContainer = null;
    target.horizontalGridViewPlaceholderView = null;
    target.filterButton = null;
    target.filterNames = null;
    target.landscapeSubcategoryFilterView = null;
    target.zeroStateContainer = null;
  }
}
