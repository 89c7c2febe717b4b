package com.veltaren.android.job;

import com.veltaren.android.dao.model.FilteredCourseList;
import com.veltaren.android.dao.model.Pagination;
import com.veltaren.android.event.InstructorOtherCoursesCompletedEvent;

/**
 * Fetches one page of courses taught by the given instructor.
 */
public class GetTaughtCoursesByInstructorJob extends GetDiscoverCoursesJob {

    private long instructorId;

    /**
     * Starts from page 1.
     */
    public GetTaughtCoursesByInstructorJob(long instructorId, int pageSize) {
        this(instructorId, 1, pageSize);
    }

    public GetTaughtCoursesByInstructorJob(long instructorId, int page, int pageSize) {
        super(page, pageSize);
        this.instructorId = instructorId;
    }

    @Override
    protected FilteredCourseList getFilteredCourses() {
        return udemyAPI20Client.getInstructorOtherCourses(instructorId, page, pageSize);
    }

    @Override
    protected void sendCompletionEvent(FilteredCourseList filteredCoursesDocument, Pagination pages) {
        // The event carries this page's course ids plus the total count from the response, which
        // may exceed the page size.
        eventBus.post(new InstructorOtherCoursesCompletedEvent(instructorId, courseIdList, filteredCoursesDocument.getCount()));
    }
}
