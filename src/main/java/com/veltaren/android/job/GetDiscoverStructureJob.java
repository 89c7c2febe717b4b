package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.DiscoverUnitResult20;
import com.veltaren.android.dao.model.FeaturedRow;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscoverStructureUpdatedEvent;
import com.veltaren.android.event.DiscoverUnitsUpdatedEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the discover units, stores them, and queues a first-page course load for every unit not
 * yet cached.
 */
public class GetDiscoverStructureJob extends UdemyBaseJob {

    @Inject
    transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;

    @Inject
    transient EventBus eventBus;

    @Inject
    transient UdemyApplication udemyApplication;

    @Inject
    transient JobExecuter jobExecuter;

    public GetDiscoverStructureJob() {
        super(true, "d", Priority.USER_FACING);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        List<FeaturedRow> featuredRowList = null;
        String language = Utils.getDefaultLanguage();
        DiscoverUnitResult20 discoverUnitResult20 = udemyAPI20Client.getDiscoverUnits(language);

        // With no units, the structure event still fires, carrying null.
        if (discoverUnitResult20 != null && discoverUnitResult20.getResults() != null
                && discoverUnitResult20.getResults().size() > 0) {
            featuredRowList = new ArrayList<>();
            for (FeaturedRow featuredRow : discoverUnitResult20.getResults()) {
                featuredRowList.add(featuredRow);
            }
            // Rows are stored before DiscoverUnitsUpdatedEvent is posted, so listeners see the new
            // list.
            Utils.setFeaturedRowList(featuredRowList, udemyApplication);
            eventBus.post(new DiscoverUnitsUpdatedEvent());
            for (FeaturedRow featuredRow : featuredRowList) {
                // Units already in unitCoursesMap are skipped. Page 1 with size 6 matches the
                // caching condition in GetDiscoverCoursesJob.
                if (!FeaturedFragment.unitCoursesMap.containsKey(featuredRow.getId())) {
                    jobExecuter.addJob(new GetDiscoverCoursesJob(featuredRow.getId(), 1, 6));
                }
            }
        }
        postStructureUpdatedEvent(featuredRowList);
    }

    private void postStructureUpdatedEvent(List<FeaturedRow> featuredRowList) {
        eventBus.post(new DiscoverStructureUpdatedEvent(featuredRowList));
    }

    /**
     * The throwable may be null; the cancel still posts a structure event with a null list.
     */
    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
        postStructureUpdatedEvent(null);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable is retried; onCancel runs only once the queue gives up.
        return RetryConstraint.RETRY;
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
