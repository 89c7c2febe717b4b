package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.Aggregation;
import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Pagination;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.DiscoveryCoursesUpdatedEvent;
import com.veltaren.android.event.GetFilteredCoursesEvent;
import com.veltaren.android.subview.FeaturedFragment;
import com.veltaren.android.util.LeanplumVariables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Loads one page of courses for exactly one source: wishlist, unit, search, or channel, picked by
 * which constructor was used.
 */
public class GetDiscoverCoursesJob extends BaseGetDiscoverCoursesJob {

    long        channelId  = 0;
    Long         unitId;
    String  searchSource        = null;
    Long        parentCategoryId = null;
    Long        categoryId  = null;
    Long        subcategoryId = null;
    String      subCategoryName = null;
    Map<String, String>     params;
    String searchKey    = null;
    List<Aggregation>   aggregations     = null;
    protected FilteredCourseList  filteredCourseList = null;
    int page;
    int pageSize;
    boolean isWishlist;
    boolean isChannelRequest;

    @Inject
    transient UdemyAPI20.UdemyAPI20Client udemyAPI20Client;

    /**
     * Wishlist request; the group key "wishlist" is built by Groups.discover.
     */
    public GetDiscoverCoursesJob(int page, int pageSize) {
        super(true, Groups.discover("wishlist"), Priority.USER_FACING);
        this.page = page;
        this.pageSize = pageSize;
        this.isWishlist = true;
    }

    /**
     * Unit request; unitId being non-null is what selects the unit branch in getFilteredCourses.
     */
    public GetDiscoverCoursesJob(long unitId, int page, int pageSize) {
        super(true, Groups.discover("unit"), Priority.USER_FACING);
        this.unitId = unitId;
        this.pageSize = pageSize;
        this.page = page;
    }

    /**
     * Channel request; a null params map is replaced by an empty one so the API call always gets a
     * map.
     */
    public GetDiscoverCoursesJob(long channelId, Map<String, String> params, int page, int pageSize) {
        super(true, Groups.discover("channel"), Priority.USER_FACING);
        this.channelId = channelId;
        this.params = params;
        if(this.params==null){
            this.params = new HashMap<>();
        }
        this.pageSize = pageSize;
        this.page = page;
        this.isChannelRequest = true;
    }

    /**
     * Search request; the job group is keyed by searchKey. isChannelRequest is set, so completion
     * posts GetFilteredCoursesEvent even though channelId is 0.
     */
    public GetDiscoverCoursesJob(String searchKey, String searchSource, Map<String, String> params, int page, int pageSize) {
        super(true, Groups.discover(searchKey), Priority.USER_FACING);
        this.searchKey = searchKey;
        this.searchSource = searchSource;
        this.subCategoryName = null;
        this.params = params;
        if(this.params==null){
            this.params = new HashMap<>();
        }
        this.page = page;
        this.pageSize = pageSize;
        this.channelId = 0L;
        this.isChannelRequest = true;
    }

    @Override
    public void onAdded() {
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Any throwable is retried.
        return RetryConstraint.RETRY;
    }

    @Override
    protected FilteredCourseList getFilteredCourses() {
        // Branch order matters: wishlist first, then unit, then a non-blank search key, then a
        // positive channel id. If none match, the previous filteredCourseList value is kept, which
        // is null for a new job.
        if (isWishlist) {
            filteredCourseList = udemyAPI20Client
                    .getWishlistedCourses(page, pageSize);
        } else if (unitId != null) {
            filteredCourseList = udemyAPI20Client
                    .getFeaturedDiscoverUnitCourses(unitId, page, pageSize, languageCode);

            // Results longer than pageSize are cut down, e.g. 8 results with pageSize 6 keep the
            // first 6.
            if(filteredCourseList!=null && filteredCourseList.getResults()!=null && filteredCourseList.getResults().size()>pageSize){
                filteredCourseList.setResults(filteredCourseList.getResults().subList(0, pageSize));
            }
        } else if (StringUtils.isNotBlank(searchKey)) {
            filteredCourseList = udemyAPI20Client.getFilteredSearchCourses(searchKey,
                    searchSource, page, pageSize, params, languageCode);
        } else if (channelId>0) {
            filteredCourseList = udemyAPI20Client.getFilteredCourses(
                    channelId, params, page, pageSize, languageCode);
        }

        if (filteredCourseList != null) {
            // Aggregations are never left null here, so the aggregations field is a list whenever
            // a response exists.
            if (filteredCourseList.getAggregations() == null) {filteredCourseList.setAggregations(new ArrayList<Aggregation>());}
            aggregations = filteredCourseList.getAggregations();
        }

        return filteredCourseList;
    }

    @Override
    protected void postProcessFilters(FilteredCourseList filteredCourseList) {

        if (filteredCourseList != null) {
            if (filteredCourseList.getAggregations() == null) {
                filteredCourseList.setAggregations(new ArrayList<Aggregation>());
            } else {
                Aggregation categoryAggregation = null;
                boolean shouldAddSubFilterToPosition = false;
                Aggregation subcategoryAggregation = null;
                // The target index comes from a Leanplum variable; add(index, ...) throws if it
                // exceeds the list size after removal.
                int categoryFilterOrderInFilters = LeanplumVariables.categoryFilterOrderInFilters;
                for (Aggregation aggregation : filteredCourseList.getAggregations()) {
                    if (StringUtils.isNotBlank(aggregation.getId()) && aggregation.getOptions() != null) {
                        if (aggregation.getId().equals("category")) {
                            // The flag is set if any category aggregation has more than one
                            // option.
                            shouldAddSubFilterToPosition = shouldAddSubFilterToPosition || aggregation.getOptions().size() > 1;
                            categoryAggregation = aggregation;
                        } else if (aggregation.getId().equals("subcategory")) {
                            subcategoryAggregation = aggregation;
                        }
                    }
                }
                if (categoryAggregation != null) {
                    // The category aggregation is moved to the configured position.
                    filteredCourseList.getAggregations().remove(categoryAggregation);
                    filteredCourseList.getAggregations().add(categoryFilterOrderInFilters, categoryAggregation);
                }

                if (subcategoryAggregation != null) {
                    filteredCourseList.getAggregations().remove(subcategoryAggregation);
                    // The subcategory aggregation is always removed. It is put back right after
                    // category only when no category had several options.
                    if(!shouldAddSubFilterToPosition){
                        filteredCourseList.getAggregations().add(Math.min(categoryFilterOrderInFilters + 1,
                                filteredCourseList.getAggregations().size()), subcategoryAggregation);
                    }
                }
            }
        }
    }

    @Override
    protected Pagination getPagination(FilteredCourseList filteredCourseList) {
        // Returns null when there is no response. Page and size come from the request, while the
        // total comes from the response count.
        Pagination pagination = null;
        if (filteredCourseList != null) {
            pagination = new Pagination();
            pagination.setPage(page);
            pagination.setPageSize(pageSize);
            pagination.setTotal(filteredCourseList.getCount());
        }
        return pagination;
    }

    @Override
    protected void sendCompletionEvent(FilteredCourseList filteredCourseList, Pagination pagination) {
        if (filteredCourseList != null && filteredCourseList.getResults() != null) {
            //store the course in the reusable unitCoursesMap for the first page course request
            if (this.pageSize == 6 && this.page == 1) {
                if (this.unitId != null) {
                    FeaturedFragment.unitCoursesMap.put(this.unitId, filteredCourseList.getResults());
                } else if (this.channelId == LeanplumVariables.onSaleChannelId) {
                    if (FeaturedFragment.unitCoursesMap != null && !FeaturedFragment.unitCoursesMap.containsKey(new Long(0))) {
                        FeaturedFragment.unitCoursesMap.put(new Long(0), filteredCourseList.getResults());
                    }
                }
            }
        }
        // A missing pagination becomes an empty Pagination so the event can still be built.
        if (pagination == null) {
            pagination = new Pagination();
        }
        if (this.isChannelRequest) {
            eventBus.post(new GetFilteredCoursesEvent(channelId, courseIdList, aggregations,
                    pagination.getTotal(), pageSize, page));
        } else {
            eventBus.post(new DiscoveryCoursesUpdatedEvent(courseIds, subcategoryId, searchKey, unitId,
                    subCategoryName, parentCategoryId, categoryId, isWishlist,
                    pagination.getPage(), pagination.getPageSize(), pagination.getTotal()));
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        super.inject(appComponent);
        appComponent.inject(this);
    }
}
