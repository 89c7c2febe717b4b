package com.veltaren.android.job;

import java.util.Map;

/**
 * Collects options, but the job it builds uses only searchKey, searchSource, params, page and
 * pageSize. The other setters have no effect on the result.
 */
public class GetDiscoverCoursesJobBuilder {
    private String searchKey;
    private String searchSource;
    private Map<String,String> params;
    private int page;
    private int pageSize;
    private long unitId;
    private long channelId;
    private boolean isSubcategory;
    private String subCategoryName;
    private Long subcategoryId;

    public GetDiscoverCoursesJobBuilder setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setSearchSource(String searchSource) {
        this.searchSource = searchSource;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setUnitId(long unitId) {
        this.unitId = unitId;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setChannelId(long channelId) {
        this.channelId = channelId;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setIsSubcategory(boolean isSubcategory) {
        this.isSubcategory = isSubcategory;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
        return this;
    }

    public GetDiscoverCoursesJobBuilder setSubcategoryId(Long subcategoryId) {
        this.subcategoryId = subcategoryId;
        return this;
    }

    /**
     * This always uses the search constructor, so the job group is keyed by searchKey and the job
     * posts GetFilteredCoursesEvent.
     */
    public GetDiscoverCoursesJob createGetDiscoverCoursesJob() {
        return new GetDiscoverCoursesJob(searchKey, searchSource, params, page, pageSize);
    }
}
