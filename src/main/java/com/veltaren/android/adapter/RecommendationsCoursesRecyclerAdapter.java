package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.legacy.R;

import java.util.List;

/**
 * Course adapter for recommendations. It sets the inherited fields directly instead of calling a
 * constructor that takes them.
 */
public class RecommendationsCoursesRecyclerAdapter extends FeaturedRowCoursesAdapter {

	public RecommendationsCoursesRecyclerAdapter(
			BaseActivity activity,
			List<Course> courses, RecyclerView recyclerView) {
		this.mContext = activity;
		this.courses = courses;
		this.mRecyclerView = recyclerView;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v;
		// The box size is calculated once, on the first grid view. A zero cardWidth marks it as not
		// yet calculated, and later holders reuse the stored sizes.
		if (viewType == CardStyle.grid_box.ordinal()) {
			v = inflater.inflate(R.layout.featured_course_box, null);
			if (cardWidth == 0) {
				int columnCount = this.mContext.getResources().getInteger(R.integer.num_feature_column);
				this.calculateCardHeight(this.mContext, columnCount, 1.2f);
			}
		} else {
			v = inflater.inflate(R.layout.feature_course_card_plain, null);
		}
		v.setOnClickListener(this);
		return new ViewHolder(v, this.mContext, cardWidth, cardHeight, imageHeight);
	}

	/**
	 * Every item shares one style, chosen by the activity's current layout mode.
	 */
	@Override public int getItemViewType(int position) {
		if (mContext.isGridLayout()) {
			return CardStyle.grid_box.ordinal();
		}
		return CardStyle.list_row.ordinal();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onCourseClicked(int position) {
		// The event is sent before the inherited click handling runs.
		mContext.sendEvent("Recommended course was clicked", new SimpleNameValuePair[0]);
		super.onCourseClicked(position);
	}
}
