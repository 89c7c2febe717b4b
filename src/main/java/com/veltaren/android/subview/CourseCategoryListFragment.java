package com.veltaren.android.subview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.KeepSelectedCategoryListAdapter;
import com.veltaren.android.dao.CourseCategoryModel;
import com.veltaren.android.dao.model.CourseCategory;
import com.veltaren.android.event.CourseCategoriesUpdatedEvent;
import com.veltaren.android.event.FeatureCourseCategorySelectedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.job.GetCourseCategoriesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.util.ListViewPositionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that consists a list of all course categories
 */
public class CourseCategoryListFragment extends BaseFragment {
	@Inject CourseCategoryModel categoryModel;
	@Inject JobExecuter jobExecuter;
	@Inject UdemyApplication application;
	@Inject EventBus eventBus;

	private ListView categoryList;
	private ListViewPositionHelper positionHelper;
	private ProgressBar progressBar;
	// category names and ids by list position
    private List<String> categoryNames;
    private List<Long> categoryIds;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflate(inflater, R.layout.course_category_list, container, false);
	}

	@Override
	protected void viewCreated(View view, Bundle savedInstanceState) {
		// Must be injected before the calls below, which use the injected application and
		// jobExecuter.
		UdemyApplication.getInstance().getObjectGraph().inject(this);

        application.sendToAnalytics("View category page", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY);

		// Asks for a refresh of the categories. The local load below shows cached data now, and
		// the update event reloads it when the job finishes.
		jobExecuter.addJob(new GetCourseCategoriesJob());

        categoryList = (ListView) view.findViewById(R.id.discoverCourseCategoryList);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

		// The helper is kept across view recreation, so the scroll position survives returning to
		// this fragment.
		if (positionHelper == null) {
			positionHelper = new ListViewPositionHelper(this, categoryList, "CourseCategoryListFragment", savedInstanceState);
		}

		new GetCourseCategoriesTask(this).execute();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CourseCategoriesUpdatedEvent event) {
        // Only top-level category updates (parent id 0) concern this list.
        if (event.getParentCategoryId() == 0) {
            new GetCourseCategoriesTask(this).execute();
        }
    }

	class GetCourseCategoriesTask extends SafeAsyncTask {
		private GetCourseCategoriesTask(LifecycleProvider provider) {
			super(provider);
		}

		protected List<CourseCategory> loadCategories() throws java.lang.Throwable {
            return categoryModel.getCourseCategories();
        };

        @Override
        protected Object onSafeRun() throws Throwable {
            return loadCategories();
        }

        @Override
		protected void onSafeResult(Object result) {
        	showCategories((List<CourseCategory>) result);
		}

		/**
		 * Load failures are ignored, so the progress bar keeps showing.
		 */
		@Override
		protected void onSafeThrowable(Throwable t) {}

        protected void showCategories(List<CourseCategory> categories) {
            // An empty result leaves the progress bar visible and the list hidden.
            if (categories.size() > 0) {
				categoryNames = new ArrayList<>();
				categoryIds = new ArrayList<>();
				for (CourseCategory category : categories) {
					categoryNames.add(category.getTitle());
					categoryIds.add(category.getId());
				}
				// Saves the current scroll position before the adapter is replaced, then
				// applyState restores it after the new list is shown.
				positionHelper.saveState(false);

				categoryList.setAdapter(KeepSelectedCategoryListAdapter.createAdapter(categories, CourseCategoryListFragment.this.getActivity(), categoryList, 0));
				((KeepSelectedCategoryListAdapter) categoryList.getAdapter()).notifyDataSetChanged();
				categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Reads categoryNames and categoryIds, filled above in list order, by the
						// clicked position.
						eventBus.post(new FeatureCourseCategorySelectedEvent(categoryNames.get(position), categoryIds.get(position)));
					}
				});

				progressBar.setVisibility(View.GONE);
				categoryList.setVisibility(View.VISIBLE);
				positionHelper.applyState();
			}
        }
	}
}
