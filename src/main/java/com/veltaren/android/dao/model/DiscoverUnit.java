package com.veltaren.android.dao.model;

/**
 * A unit of the discover page: its id, title, type and the path of the list it opens.
 */
public class DiscoverUnit {

    /**
     * The id is a primitive long, so a unit built with the no-argument constructor has id 0, not
     * null.
     */
    private long id;
    private String title;
    private String type;
    private String basePath;

    /**
     * This constructor leaves title, type and basePath null; the four-argument one sets all
     * fields.
     */
    public DiscoverUnit() {
    }

    public DiscoverUnit(long id, String title, String type, String basePath) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.basePath = basePath;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }
}
