package com.veltaren.android.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.event.DiscoverUnitSelectedEvent;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.util.GridItemDecoration;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class CoursesViewHolder extends FeaturedAdapter.BaseFeaturedRowViewHolder
{
	@Bind(R.id.featureUnitTitle)
	public TextView unitTitleView;

	@Bind(R.id.progressBar)
	public ProgressBar progressBar;

	@Bind(R.id.featured_row_courses_recycler_view)
	public RecyclerView coursesRecyclerView;

	@Inject
	CourseModel courseModel;

	@Inject
	EventBus eventBus;

	@Inject
	UdemyApplication application;

	@Nullable
	@Bind(R.id.discoverUnitSeeAllButton)
	public TextView seeAllButton;

	long unitId = -1;

	private static Map<Long, WeakReference<FeaturedRowCoursesAdapter>> adaptersByUnitId = new ArrayMap<>();

	public CoursesViewHolder(View itemView)
	{
		super(itemView);
		UdemyApplication.getInstance().getObjectGraph().inject(this);
		final Context context = itemView.getContext();

		//Init Recycler View with no items
		coursesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

		setItemDecorations(context);

		coursesRecyclerView.setHasFixedSize(true);
		coursesRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		coursesRecyclerView.setNestedScrollingEnabled(false);
	}

	protected void setItemDecorations(Context context) {
		coursesRecyclerView.addItemDecoration(new GridItemDecoration((int) context.getResources().getDimension(R.dimen.hamburger_padding_half), false));
	}

	public void updateCourseCards(List<Course> courses) {

		// Hide the progress bar once real courses are present (not only the placeholder) or when offline
		if (!(courses != null && courses.size() == 1 && courses.get(0).getId() == 1) && courses != null && courses.size() > 0 || !application.haveNetworkConnection()) {
			progressBar.setVisibility(View.GONE);
		} else {
			progressBar.setVisibility(View.VISIBLE);
		}

		// With at least six courses a see-all card is appended once; the last-item check stops a
		// second one on repeated updates. This changes the caller's list in place.
		if (LeanplumVariables.isNewFeaturedPageTest && courses != null && courses.size() >= 6 && !courses.get(courses.size() - 1).isSeeAll()) {
			Course seeAllCard = new Course();
			seeAllCard.setSeeAll(true);
			courses.add(courses.size(), seeAllCard);
		}
		((FeaturedRowCoursesAdapter) coursesRecyclerView.getAdapter()).setCourses(courses);
		coursesRecyclerView.getAdapter().notifyDataSetChanged();
	}

	/**
	 * Sets up the unit title, the see-all button and the course cards of the unit
	 */
	public void setFeaturedRow(final BaseActivity activity, final FeaturedRow featuredUnit)
	{
		final FeaturedRowCoursesAdapter coursesAdapter;
		// An adapter is created only for a fresh holder; a recycled holder reuses its adapter and
		// just gets the new row.
		if (coursesRecyclerView != null && coursesRecyclerView.getAdapter() == null)
		{
			coursesAdapter = getFeaturedRowCoursesAdapter(activity, featuredUnit);
			coursesRecyclerView.setAdapter(coursesAdapter);
		}
		else
		{
			coursesAdapter = (FeaturedRowCoursesAdapter) coursesRecyclerView.getAdapter();
		}

		coursesAdapter.setFeaturedRow(featuredUnit);

		WeakReference<FeaturedRowCoursesAdapter> previousReference = CoursesViewHolder.adaptersByUnitId.get(unitId);
		if (previousReference != null && previousReference.get() == coursesAdapter)
		{
			CoursesViewHolder.adaptersByUnitId.remove(unitId);
		}

		unitId = featuredUnit.getId();

		unitTitleView.setText(Html.fromHtml(Utils.getFeatureUnitProcessedTitle(activity, featuredUnit)));

		unitTitleView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The full title is toasted only when the first line is actually ellipsized.
				if (StringUtils.isNotBlank(((TextView) v).getText()) && ((TextView) v).getLayout().getEllipsisCount(0) > 0)
				{
					Toast.makeText(activity, ((TextView) v).getText(), Toast.LENGTH_LONG).show();
				}
			}
		});

		if (seeAllButton != null)
		{
			seeAllButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					eventBus.post(new DiscoverUnitSelectedEvent(featuredUnit));
				}
			});
		}

		// Adapters are held weakly by unit id so the static map does not keep recycled rows alive;
		// a reused id replaces the earlier entry.
		CoursesViewHolder.adaptersByUnitId.put(featuredUnit.getId(), new WeakReference<FeaturedRowCoursesAdapter>(coursesAdapter));

		//Search for cached cards
		List<Course> cachedCourseList = FeaturedFragment.unitCoursesMap.get(featuredUnit.getId());

		//Fill in whatever we have
		if (cachedCourseList == null)
		{
			// Without cached courses a placeholder card is shown while the list stays invisible
			// but keeps its space.
			cachedCourseList = new ArrayList<>();
			cachedCourseList.add(courseModel.createPlaceholderCourse());
			coursesRecyclerView.setVisibility(View.INVISIBLE);
		} else
		{
			coursesRecyclerView.setVisibility(View.VISIBLE);
		}

		if (cachedCourseList.size() > 0)
		{
			updateCourseCards(cachedCourseList);
		}
	}

	/**
	 * Builds the adapter before unitId is set in setFeaturedRow, so on first use it receives -1.
	 */
	protected FeaturedRowCoursesAdapter getFeaturedRowCoursesAdapter(BaseActivity activity, FeaturedRow featuredUnit) {
		FeaturedRowCoursesAdapter adapter = CourseCardAdapterBuilder.newBuilder()
				.isCategory(true)
				.mRecyclerView(coursesRecyclerView)
				.isSearch(false)
				.unitId(unitId)
				.mCourses(new ArrayList<Course>())
				.mContext(activity)
				.build();

		adapter.setFeatured(true);
		return adapter;
	}

	/**
	 * Notify all active units that the list has been updated
	 */
	public static void updateRecyclerLists()
	{
		// Entries whose adapters were collected stay in the map and are skipped by the null check.
		Iterator iterator = adaptersByUnitId.keySet().iterator();

		while (iterator.hasNext())
		{
			Long unitId = (Long) iterator.next();
			updateRecyclerListWithUnitId(unitId);
		}
	}

	/**
	 * Updates nothing if the adapter was collected or the cached list is missing or empty, so a
	 * row never goes blank.
	 */
	public static void updateRecyclerListWithUnitId(long unitId)
	{
		WeakReference<FeaturedRowCoursesAdapter> adapterWeakReference = adaptersByUnitId.get(unitId);

		if (adapterWeakReference != null)
		{
			FeaturedRowCoursesAdapter adapter = adapterWeakReference.get();
			if (adapter != null && FeaturedFragment.unitCoursesMap != null && FeaturedFragment.unitCoursesMap.get(unitId) != null)
			{
				if (FeaturedFragment.unitCoursesMap.get(unitId).size() > 0)
				{
					adapter.setCourses(FeaturedFragment.unitCoursesMap.get(unitId));
					adapter.notifyDataSetChanged();
				}
			}
		}
	}


}
