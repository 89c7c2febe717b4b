package com.veltaren.android.event;

import com.veltaren.android.dao.model.Aggregation;

import java.util.List;

/**
 * A page of filtered course ids plus the aggregations for that result. Count is separate from the
 * size of courseIdList.
 */
public class GetFilteredCoursesEvent {

    List<Aggregation> aggregationList;
    List<Long> courseIdList;

    int count;
    Long channelId;
    int pageSize;
    int page;

    /**
     * Argument order puts channelId first and page last, after pageSize; both trailing ints
     * compile if swapped.
     */
    public GetFilteredCoursesEvent(Long channelId, List<Long> courseIdList, List<Aggregation> aggregationList, int count, int pageSize, int page) {
        this.aggregationList = aggregationList;
        this.courseIdList = courseIdList;
        this.count = count;
        this.channelId = channelId;
        this.pageSize = pageSize;
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public List<Aggregation> getAggregationList() {
        return aggregationList;
    }

    public List<Long> getCourseIdList() {
        return courseIdList;
    }

    public Long getChannelId() {
        return channelId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }
}
