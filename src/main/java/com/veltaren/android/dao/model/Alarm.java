package com.veltaren.android.dao.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Entity mapped to table "ALARM".
 */
public class Alarm implements SupportsUpdate<Alarm>, Serializable {

    private Long id;
    private Long courseId;
    private Long userId;
    private String weekdays;
    private Long timeFirstInstance;
    private String label;

    public Alarm() {
    }

    public Alarm(Long id) {
        this.id = id;
    }

    public Alarm(Long id, Long courseId, Long userId, String weekdays, Long timeFirstInstance, String label) {
        this.id = id;
        this.courseId = courseId;
        this.userId = userId;
        this.weekdays = weekdays;
        this.timeFirstInstance = timeFirstInstance;
        this.label = label;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }

    public Long getTimeFirstInstance() {
        return timeFirstInstance;
    }

    public void setTimeFirstInstance(Long timeFirstInstance) {
        this.timeFirstInstance = timeFirstInstance;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    /** Takes the weekdays as codes such as "MO" and "WE". */
    public Alarm(Long id, Long courseId, Long userId, List<String> weekdayList, Long timeFirstInstance, String label) {
        // Joined with commas, e.g. ["MO", "WE"] becomes "MO,WE". A null list gives null weekdays.
        this(id, courseId, userId, StringUtils.join(weekdayList, ","), timeFirstInstance, label);
    }

    /** The weekday codes the alarm repeats on, such as "MO" and "WE"; empty when none are set. */
    public List<String> getWeekdayListString() {
        // Null or "" gives an empty list rather than a list holding one empty code.
        if (StringUtils.isEmpty(weekdays)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList so callers may add or remove. Codes are not trimmed, so "MO,
        // WE" yields " WE".
        return new ArrayList<>(Arrays.asList(weekdays.split(",")));
    }

    /** The weekly repeat rule of the alarm, for example "FREQ=WEEKLY;BYDAY=MO,WE". */
    public String getRecurrenceRule() {
        // Null weekdays becomes "", giving "FREQ=WEEKLY;BYDAY=" with no days.
        return "FREQ=WEEKLY;BYDAY=" + StringUtils.defaultString(weekdays);
    }

    @Override
    public void updateNotNull(Alarm other) {
        // Copying onto itself changes nothing. A null field in other never clears a value here, so
        // this cannot reset a field to null.
        if (this == other) {
            return;
        }
        if (other.id != null) {
            id = other.id;
        }
        if (other.courseId != null) {
            courseId = other.courseId;
        }
        if (other.userId != null) {
            userId = other.userId;
        }
        if (other.weekdays != null) {
            weekdays = other.weekdays;
        }
        if (other.timeFirstInstance != null) {
            timeFirstInstance = other.timeFirstInstance;
        }
        if (other.label != null) {
            label = other.label;
        }
    }

}
