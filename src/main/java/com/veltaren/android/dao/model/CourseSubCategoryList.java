package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper for a JSON object whose "results" array holds the subcategories.
 */
public class CourseSubCategoryList implements Serializable
{
    List<CourseSubcategory> results;

    public CourseSubCategoryList()
    {
        super();
    }

    public CourseSubCategoryList(List<CourseSubcategory> courseSubcategoryList)
    {
        super();
        this.results = courseSubcategoryList;
    }

    /**
     * The getter and setter are both mapped to "results", so the field name and the JSON key stay
     * in step even though the accessor names differ.
     */
    @JsonProperty("results")
    public List<CourseSubcategory> getCourseSubcategoryList()
    {
        return results;
    }

    @JsonProperty("results")
    public void setCourseSubcategoryList(List<CourseSubcategory> courseSubcategoryList)
    {
        this.results = courseSubcategoryList;
    }
}
