package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base entity for a course category. There are no blob fields here, so onBeforeSave() does
 * nothing.
 */
abstract public class CourseCategoryBase implements SupportsUpdate<CourseCategory>  {

	protected java.lang.Long id;
	protected java.lang.String title;
	protected java.lang.Long channelId;
	/**
	 * Unlike CourseBase, the sort order here is a Long, not an Integer.
	 */
	protected java.lang.Long sortOrder;
	protected java.lang.String titleCleaned;

	public CourseCategoryBase() {
	}

	public CourseCategoryBase(java.lang.Long id) {
		this.id = id;
	}

	public CourseCategoryBase(java.lang.Long id, java.lang.String title, java.lang.Long channelId, java.lang.Long sortOrder, java.lang.String titleCleaned) {
		this.id = id;
		this.title = title;
		this.channelId = channelId;
		this.sortOrder = sortOrder;
		this.titleCleaned = titleCleaned;
	}

	public java.lang.Long getId() {
		return id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public java.lang.String getTitle() {
		return title;
	}

	public void setTitle(java.lang.String title) {
		this.title = title;
	}

	@JsonProperty("channel_id")
	public java.lang.Long getChannelId() {
		return channelId;
	}

	@JsonProperty("channel_id")
	public void setChannelId(java.lang.Long channelId) {
		this.channelId = channelId;
	}

	@JsonProperty("sort_order")
	public java.lang.Long getSortOrder() {
		return sortOrder;
	}

	@JsonProperty("sort_order")
	public void setSortOrder(java.lang.Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	@JsonProperty("title_cleaned")
	public java.lang.String getTitleCleaned() {
		return titleCleaned;
	}

	@JsonProperty("title_cleaned")
	public void setTitleCleaned(java.lang.String titleCleaned) {
		this.titleCleaned = titleCleaned;
	}

	/**
	 * Copies every non-null field from data. Null fields in data leave the current values,
	 * including id, untouched. Merging an object into itself returns at once. The channel id is
	 * read through getChannelId, so data without one gives its id's tabled channel id, if any.
	 */
	@Override
	public void updateNotNull(CourseCategory data) {
		if ((Object) this == data)
			return;
		if (data.getId() != null) {
			this.id = data.getId();
		}
		if (data.getTitle() != null) {
			this.title = data.getTitle();
		}
		if (data.getChannelId() != null) {
			this.channelId = data.getChannelId();
		}
		if (data.getSortOrder() != null) {
			this.sortOrder = data.getSortOrder();
		}
		if (data.getTitleCleaned() != null) {
			this.titleCleaned = data.getTitleCleaned();
		}
	}

	/**
	 * Kept empty so callers can call the save hook on every entity type alike.
	 */
	public void onBeforeSave() {
	}

}
