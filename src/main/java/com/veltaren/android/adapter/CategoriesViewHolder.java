package com.veltaren.android.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.veltaren.android.R;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.util.GridItemDecoration;
import com.veltaren.android.util.LeanplumVariables;

import java.util.List;

public class CategoriesViewHolder extends FeaturedAdapter.BaseFeaturedRowViewHolder
{
	@Bind(R.id.progressBar)
	public ProgressBar progressBar;

	@Bind(R.id.featured_row_categories_recycler_view)
	public RecyclerView categoriesRecyclerView;

	RecyclerView.Adapter categoriesAdapter;

	public CategoriesViewHolder(View itemView)
	{
		super(itemView);

		//Init Recycler View with no items
		categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
		// Fixed size is set because the row height does not depend on how many categories are
		// shown.
		categoriesRecyclerView.setHasFixedSize(true);
		categoriesRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		categoriesRecyclerView.setNestedScrollingEnabled(false);
	}

	public void updateWithCategoryList(BaseActivity context, List<CourseCategory> categories)
	{
		// A null list means categories are still loading, so only the spinner is shown and the
		// adapter is left untouched.
		if(categories == null)
		{
			progressBar.setVisibility(View.VISIBLE);
		}
		else
		{
			progressBar.setVisibility(View.GONE);

			// The adapter is built once from the first non-null list; later calls only refresh it,
			// so a new list object passed later is not picked up.
			if(categoriesAdapter == null)
			{
				setUpCategoryAdapter(context, categories);
				categoriesRecyclerView.setAdapter(categoriesAdapter);
			}

			categoriesAdapter.notifyDataSetChanged();
		}
	}

	private void setUpCategoryAdapter(BaseActivity activity, List<CourseCategory> categories)
	{
		// Item decorations are added only here, inside the one-time setup, so spacing is never
		// stacked twice on the same view.
		if (LeanplumVariables.isNewFeaturedPageTest) {
			categoriesAdapter = new FeaturedRowCategoriesAdapterLP(categories, activity);
			categoriesRecyclerView.addItemDecoration(new GridItemDecoration(
					(int) context.getResources().getDimension(R.dimen.course_box_padding_new), true));
		} else {
			categoriesAdapter = new FeaturedRowCategoriesAdapter(activity, categories);
			categoriesRecyclerView.addItemDecoration(new GridItemDecoration(
					(int) context.getResources().getDimension(R.dimen.category_row_item_spacing), true));
		}
	}
}
