package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * Entity mapped to table "ACTIVITY".
 */
public class Activity implements SupportsUpdate<Activity>, Serializable {

    private Long id;
    private Long courseId;
    private Long lectureId;
    private Integer type;
    private Long microTimestamp;
    private Boolean isLiked;

    public Activity() {
    }

    public Activity(Long id) {
        this.id = id;
    }

    public Activity(Long id, Long courseId, Long lectureId, Integer type, Long microTimestamp, Boolean isLiked) {
        this.id = id;
        this.courseId = courseId;
        this.lectureId = lectureId;
        this.type = type;
        this.microTimestamp = microTimestamp;
        this.isLiked = isLiked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public Long getLectureId() {
        return lectureId;
    }

    public void setLectureId(Long lectureId) {
        this.lectureId = lectureId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMicroTimestamp() {
        return microTimestamp;
    }

    public void setMicroTimestamp(Long microTimestamp) {
        this.microTimestamp = microTimestamp;
    }

    public Boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }


    /**
     * Copies only the fields that are non-null in other, so a null never clears a value, and the
     * id is overwritten too when other has one. Example: this {type=1, isLiked=true} updated with
     * other {type=2, isLiked=null} gives {type=2, isLiked=true}. Updating with itself does
     * nothing, and a null other throws.
     */
    @Override
    public void updateNotNull(Activity other) {
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.courseId != null) {
            courseId = other.courseId;
        }
        if (other.lectureId != null) {
            lectureId = other.lectureId;
        }
        if (other.type != null) {
            type = other.type;
        }
        if (other.microTimestamp != null) {
            microTimestamp = other.microTimestamp;
        }
        if (other.isLiked != null) {
            isLiked = other.isLiked;
        }
    }

}
