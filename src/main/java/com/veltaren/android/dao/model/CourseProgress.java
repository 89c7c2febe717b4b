package com.veltaren.android.dao.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Progress snapshot for one course, mapped from JSON through the Jackson names on each field;
 * every count is a boxed Integer, so any of them may be null when the payload leaves it out.
 */
public class CourseProgress implements Serializable
{

    Long id;

    @JsonProperty("num_lectures")
    Integer numLectures;

    @JsonProperty("num_completed_items")
    Integer numCompletedItems;

    @JsonProperty("num_items")
    Integer numItems;

    @JsonProperty("completion_ratio")
    Integer completionRatio;

    @JsonProperty("next_curriculum_object")
    Lecture nextCurriculumObject;

    @JsonProperty("num_published_items")
    Integer numPublishedItems;

    @JsonProperty("completed_lecture_ids")
    List<Long> completedLectureIds;

    @JsonProperty("completed_quiz_ids")
    List<Long> completedQuizIds;

    /** The last watched second of each started lecture, by lecture id. */
    @JsonProperty("last_watched_seconds")
    Map<Long, Integer> lastWatchedSeconds;

    public CourseProgress()
    {
    }

    /**
     * Leaves id and lastWatchedSeconds null; only the eight JSON-backed values are taken.
     */
    public CourseProgress(Integer numLectures,
        Integer numCompletedItems,
        Integer numItems,
        Integer completionRatio,
        Lecture nextCurriculumObject,
        Integer numPublishedItems,
        List<Long> completedLectureIds,
        List<Long> completedQuizIds
                          )
    {
        this.numLectures = numLectures;
        this.numCompletedItems = numCompletedItems;
        this.numItems = numItems;
        this.completionRatio = completionRatio;
        this.nextCurriculumObject = nextCurriculumObject;
        this.numPublishedItems = numPublishedItems;
        this.completedLectureIds = completedLectureIds;
        this.completedQuizIds = completedQuizIds;
    }

    /**
     * Counted from the id list rather than numLectures, and gives 0 instead of null when the list
     * is absent; duplicate ids in the list are counted twice.
     */
    public Integer getNumCompletedLectures()
    {
        return completedLectureIds != null ? completedLectureIds.size() : 0;
    }

    public Integer getNumLectures()
    {
        return numLectures;
    }

    public void setNumLectures(Integer numLectures)
    {
        this.numLectures = numLectures;
    }

    public Integer getNumCompletedItems()
    {
        return numCompletedItems;
    }

    public void setNumCompletedItems(Integer numCompletedItems)
    {
        this.numCompletedItems = numCompletedItems;
    }

    public Integer getNumItems()
    {
        return numItems;
    }

    public void setNumItems(Integer numItems)
    {
        this.numItems = numItems;
    }

    public Integer getCompletionRatio()
    {
        return completionRatio;
    }

    public void setCompletionRatio(Integer completionRatio)
    {
        this.completionRatio = completionRatio;
    }

    public Integer getNumPublishedItems()
    {
        return numPublishedItems;
    }

    public void setNumPublishedItems(Integer numPublishedItems)
    {
        this.numPublishedItems = numPublishedItems;
    }

    public List<Long> getCompletedLectureIds()
    {
        return completedLectureIds;
    }

    public void setCompletedLectureIds(List<Long> completedLectureIds)
    {
        this.completedLectureIds = completedLectureIds;
    }

    public List<Long> getCompletedQuizIds()
    {
        return completedQuizIds;
    }

    public void setCompletedQuizIds(List<Long> completedQuizIds)
    {
        this.completedQuizIds = completedQuizIds;
    }

    public Lecture getNextCurriculumObject()
    {
        return nextCurriculumObject;
    }

    public void setNextCurriculumObject(Lecture nextCurriculumObject)
    {
        this.nextCurriculumObject = nextCurriculumObject;
    }

    public Map<Long, Integer> getLastWatchedSeconds()
    {
        return lastWatchedSeconds;
    }

    public void setLastWatchedSeconds(Map<Long, Integer> lastWatchedSeconds)
    {
        this.lastWatchedSeconds = lastWatchedSeconds;
    }
}
