package com.veltaren.android.dao.model;

/**
 * The user's rating of a course: its score and comment.
 */
public class Feedback {

    private Long id;
    /**
     * Boxed, so a missing score reads as null rather than 0; check it before unboxing.
     */
    private Integer score;
    private String comment;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
