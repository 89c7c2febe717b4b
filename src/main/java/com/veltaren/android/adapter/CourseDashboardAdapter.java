package com.veltaren.android.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.R;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.subview.DiscussionListFragment;
import com.veltaren.android.subview.LectureListFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDashboardAdapter extends FragmentStatePagerAdapter
{
	protected FragmentManager mFm;
	protected List<Lecture> mCurriculum;
	protected Context mContext;
	protected ArrayList<String> titles;
	protected Course mCourse;

	public CourseDashboardAdapter(FragmentManager fm)
	{
		super(fm);
	}

	public CourseDashboardAdapter(FragmentActivity activity, Course course)
	{
		super(activity.getSupportFragmentManager());

		this.titles = getTitles(activity, course);
		this.mFm = activity.getSupportFragmentManager();
		this.mContext = activity;
		this.mCurriculum = course.getCurriculum();
		this.mCourse = course;
	}

	protected ArrayList<String> getTitles(FragmentActivity activity, Course course)
	{
		ArrayList<String> titles = new ArrayList<String>();

		titles.add(activity.getResources().getString(R.string.curriculum).toUpperCase());

		// Discussions only get a tab when the flag is explicitly true; a null flag counts as
		// disabled, so the list has two or three titles.
		if (Boolean.TRUE.equals(course.getIsDiscussionsEnabled())) {
			titles.add(activity.getResources().getString(R.string.discussions).toUpperCase());
		}

		titles.add(activity.getResources().getString(R.string.announcements).toUpperCase());

		return titles;
	}

	@Override
	public int getCount()
	{
		return titles.size();
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		return titles.get(position);
	}

	@Override
	public Fragment getItem(int position)
	{
		// Any toast still showing from the dashboard is dismissed whenever a page fragment is
		// created.
		if (mContext instanceof CourseDashboardActivity)
		{
			((CourseDashboardActivity) mContext).cancelToast();
		}

		BaseFragment frag;

		switch (position)
		{
			case 0:
				frag = LectureListFragment.create(mCourse.getId());
				break;
			// With discussions off there are only two pages, so position 1 is announcements; a
			// null flag counts as off here, as in the title list.
			case 1:
				if (!Boolean.TRUE.equals(mCourse.getIsDiscussionsEnabled())) {
					frag = DiscussionListFragment.create(mCourse.getId(), DiscussionListFragment.Type.announcement);
				} else {
					frag = DiscussionListFragment.create(mCourse.getId(), DiscussionListFragment.Type.discussion);
				}
				break;
			case 2:
			default:
				frag = DiscussionListFragment.create(mCourse.getId(), DiscussionListFragment.Type.announcement);
				break;
		}

		return frag;
	}

	/**
	 * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so tab
	 * changes take effect.
	 */
	@Override
	public int getItemPosition(Object object)
	{
		return POSITION_NONE;
	}
}
