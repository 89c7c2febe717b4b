package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.AutocompleteResult;
import com.veltaren.android.dao.model.SearchSuggestionList;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.AutocompleteResultEvent;
import com.veltaren.android.helper.L;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GetAutocompleteJob extends UdemyBaseJob {

	@Inject transient UdemyAPI20.UdemyAPI20Client apiClient;
	@Inject transient EventBus eventBus;

	private String query;
	public GetAutocompleteJob(String query) {
		// The job is persistent, so the query field is stored with it.
		super(true, true, Priority.TRACKING);
		this.query = query;
	}

	@Override
	public void onAdded() {

	}

	@Override
	public void onRun() throws Throwable {

		SearchSuggestionList searchSuggestionList = apiClient.searchSuggestion(query);
		List<AutocompleteResult> results = new ArrayList<>();

		if (searchSuggestionList != null && searchSuggestionList.getCourseCategoryList() != null && searchSuggestionList.getCourseCategoryList().size() > 0)
		{
			for(AutocompleteResult autocompleteResult : searchSuggestionList.getCourseCategoryList())
			{
				// Keeps only non-blank phrases that start with the query, case-sensitive, from the
				// search log context. A null context throws.
				if(autocompleteResult != null && StringUtils.isNotBlank(autocompleteResult.getPhrase()) && StringUtils.startsWith(autocompleteResult.getPhrase(), query)
						&& autocompleteResult.getContext().equalsIgnoreCase("search_log"))
				{
					results.add(autocompleteResult);

				}
			}

		}

		// An event goes out even when there are no matches, so listeners can clear old
		// suggestions.
		eventBus.post(new AutocompleteResultEvent(query,results));
	}

	@Override
	protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
		L.e(throwable);
	}

	@Override
	protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
		// Every failure is retried, up to the queue's run limit.
		return RetryConstraint.RETRY;
	}

	@Override
	public void inject(AppComponent component) {
		super.inject(component);
		component.inject(this);
	}
}
