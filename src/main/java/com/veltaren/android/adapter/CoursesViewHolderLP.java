package com.veltaren.android.adapter;

import android.content.Context;
import android.view.View;

import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.util.GridItemDecoration;

import java.util.ArrayList;

public class CoursesViewHolderLP extends CoursesViewHolder{
public static final int SMALL_COURSE_CARD = 0;

int cardStyle;
double cardRatio;
int cardColumns;

	/**
	 * Style, ratio and columns are stored after super returns, so they are not yet set while the
	 * base constructor runs.
	 */
	CoursesViewHolderLP(View itemView, int cardColumns, double cardRatio, int cardStyle) {
		super(itemView);
		this.cardStyle = cardStyle;
		this.cardRatio = cardRatio;
		this.cardColumns = cardColumns;
	}

	/**
	 * The featured row argument is not used; the adapter is built from the stored card settings.
	 */
	@Override
	protected FeaturedRowCoursesAdapter getFeaturedRowCoursesAdapter(BaseActivity activity, FeaturedRow featuredUnit) {
		return new FeaturedCoursesRecyclerAdapter(cardColumns, cardRatio, activity, coursesRecyclerView,
				new ArrayList<Course>(), cardStyle);
	}

	/**
	 * Runs from the base constructor and replaces the base spacing with course_box_padding_new.
	 */
	@Override
	protected void setItemDecorations(Context context) {
		coursesRecyclerView.addItemDecoration(new GridItemDecoration(
				(int) context.getResources().getDimension(R.dimen.course_box_padding_new), false));
	}
}
