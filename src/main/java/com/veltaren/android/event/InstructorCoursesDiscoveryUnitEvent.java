package com.veltaren.android.event;

/**
 * Opens the list of an instructor's other courses.
 */
public class InstructorCoursesDiscoveryUnitEvent {
    /**
     * The id and name of the instructor whose other courses are listed.
     */
    private long instructorId;
    private String instructorName;

    public InstructorCoursesDiscoveryUnitEvent(long instructorId, String instructorName) {
        this.instructorId = instructorId;
        this.instructorName = instructorName;
    }

    public long getInstructorId() {
        return instructorId;
    }

    public String getInstructorName() {
        return instructorName;
    }
}
