package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;

import java.util.List;

/**
 * Fluent setter names mirror the public fields they fill; any field left unset keeps its Java
 * default (null, false or 0).
 */
public class CourseCardAdapterBuilder
{
	public BaseActivity mContext;
	public RecyclerView mRecyclerView;
	public List<Course> mCourses;
	public boolean isSearch;
	public boolean isCategory;
	public int countOfMyCourses;
	public Long unitId;

	public CourseCardAdapterBuilder mContext(BaseActivity context)
	{
		this.mContext = context;
		return this;
	}

	public CourseCardAdapterBuilder mCourses(List<Course> courses)
	{
		this.mCourses = courses;
		return this;
	}

	public CourseCardAdapterBuilder mRecyclerView(RecyclerView recyclerView)
	{
		this.mRecyclerView = recyclerView;
		return this;
	}

	public CourseCardAdapterBuilder isSearch(boolean isSearch)
	{
		this.isSearch = isSearch;
		return this;
	}

	public CourseCardAdapterBuilder isCategory(boolean isCategory)
	{
		this.isCategory = isCategory;
		return this;
	}

	public CourseCardAdapterBuilder countOfMyCourses(int countOfMyCourses)
	{
		this.countOfMyCourses = countOfMyCourses;
		return this;
	}

	public CourseCardAdapterBuilder unitId(Long unitId)
	{
		this.unitId = unitId;
		return this;
	}

	/**
	 * Both build methods pass the whole builder, so the adapter reads every field at construction
	 * time.
	 */
	public FeaturedRowCoursesAdapter build()
	{
		return new FeaturedRowCoursesAdapter(this);
	}

	public FeaturedRowCoursesAdapterLP buildNew() {
		return new FeaturedRowCoursesAdapterLP(this);
	}

	public static CourseCardAdapterBuilder newBuilder()
	{
		return new CourseCardAdapterBuilder();
	}
}
