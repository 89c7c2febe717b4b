package com.veltaren.android.event;

/**
 * Result of a discovery course query. Only the fields matching the query kind are expected to be
 * set; boxed ids may be null.
 */
public class DiscoveryCoursesUpdatedEvent {

    Long[] courseIds;
    Long categoryId;
    String searchKey;
    Long unitId;
    Long subcategoryId;
    Long courseId;
    String subCategoryName;
    boolean wishlist;
    int page;
    int pageSize;
    int total;

    /**
     * Parameter order differs from field order: subCategoryName comes before subcategoryId here.
     * Keep call sites aligned with this signature.
     */
    public DiscoveryCoursesUpdatedEvent(Long[] courseIds, Long categoryId, String searchKey,
                                        Long unitId, String subCategoryName, Long subcategoryId,
                                        Long courseId, boolean wishlist, int page, int pageSize, int total) {

        this.courseIds = courseIds;
        this.categoryId = categoryId;
        this.searchKey = searchKey;
        this.unitId = unitId;
        this.subcategoryId = subcategoryId;
        this.courseId = courseId;
        this.subCategoryName = subCategoryName;
        this.wishlist = wishlist;
        this.page = page;
        this.pageSize = pageSize;
        this.total = total;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public Long getCourseId() {
        return courseId;
    }

    /**
     * Returns the array itself, so callers can change its elements.
     */
    public Long[] getCourseIds() {
        return courseIds;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public Long getUnitId() {
        return unitId;
    }

    public Long getSubcategoryId() {
        return subcategoryId;
    }

    public boolean isWishlist() {
        return wishlist;
    }
}
