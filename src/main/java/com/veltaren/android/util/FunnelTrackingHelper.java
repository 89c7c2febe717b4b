package com.veltaren.android.util;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendUnitCoursesSeenJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Reports the courses shown in each discover unit: the first time a course is seen in a unit, a
 * SendUnitCoursesSeenJob sends it with the unit as its source.
 */
public class FunnelTrackingHelper {

    @Inject CourseModel courseModel;
    @Inject JobExecuter jobExecuter;
    @Inject BaseAnalytics analytics;

    /**
     * Unit id to the course ids already reported for it. It only grows while this helper lives, so
     * a course is sent at most once per unit for that time.
     */
    private final Map<Long, Set<Long>> seenCourses = new HashMap<>();

    @Inject
    public FunnelTrackingHelper() {
    }

    public void addCourseToSeen(Long unitId, Long courseId) {
        if (unitId == null || courseId == null) {
            return;
        }
        // The map and its sets are plain HashMap/HashSet, so every read and write of them stays
        // inside this lock.
        synchronized (seenCourses) {
            Set<Long> unitCourses = seenCourses.get(unitId);
            if (unitCourses == null) {
                unitCourses = new HashSet<>();
                seenCourses.put(unitId, unitCourses);
            }
            // add() is false for a course already seen in this unit. The same course in another
            // unit is still reported.
            if (!unitCourses.add(courseId)) {
                return;
            }
        }
        // Queued outside the lock, so a slow executor never holds up other callers; the unit id
        // travels as text.
        jobExecuter.addJob(new SendUnitCoursesSeenJob(
                new HashSet<>(Collections.singleton(courseId)), String.valueOf(unitId)));
    }
}
