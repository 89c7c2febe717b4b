package com.veltaren.android.dao.model;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.legacy.R;

/**
 * A discover unit shown as a row of the featured page: its id, title and context (for example
 * "wishlist"). Rows are equal when their ids are.
 */
public class FeaturedRow {

    private Long id;
    private String title;
    private String context;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /** The row of courses on sale, kept under unit id 0. */
    public static FeaturedRow getOnSaleUnit(UdemyApplication application) {
        FeaturedRow row = new FeaturedRow();
        // Context stays null. Equality uses only the id, so any row with id 0 counts as this one.
        row.setId(0L);
        row.setTitle(application.getString(R.string.on_sale_unit_title));
        return row;
    }

    /** The row of the user's own courses, kept under unit id -1. */
    public static FeaturedRow getMyCoursesUnit(UdemyApplication application) {
        FeaturedRow row = new FeaturedRow();
        // Equality uses only the id, so any row with id -1 counts as this one.
        row.setId(-1L);
        row.setTitle(application.getString(R.string.my_courses));
        return row;
    }

    /**
     * Only the id counts. Title and context are ignored, two rows without an id are equal, and a
     * subclass never equals a FeaturedRow.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return java.util.Objects.equals(id, ((FeaturedRow) o).id);
    }

    /**
     * Hashes the id alone, matching equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
