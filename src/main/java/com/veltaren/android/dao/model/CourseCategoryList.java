package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.veltaren.android.dao.model.CourseCategory;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper for a category list; Jackson maps the JSON "results" array through the
 * getter and setter, and the public field holds the same reference.
 */
public class CourseCategoryList implements Serializable {

    public List<CourseCategory> results;

    /**
     * No-arg constructor leaves results null until the setter or field is assigned.
     */
    public CourseCategoryList() {

    }

    public CourseCategoryList(List<CourseCategory> courseCategoryList) {
        results = courseCategoryList;
    }

    @JsonProperty("results")
    public List<CourseCategory> getCourseCategoryList() {
        return results;
    }

    @JsonProperty("results")
    public void setCourseCategoryList(List<CourseCategory> courseCategoryList) {
        this.results = courseCategoryList;
    }
}
