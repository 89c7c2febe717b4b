package com.veltaren.android.util;

import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendUnitCoursesSeenJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Collects the courses shown in each discover unit; the first new course of a unit queues a
 * SendUnitCoursesSeenJob, which takes the collected ids with takeSeenCourses.
 */
public class FunnelTrackingHelper {

    @Inject CourseModel courseModel;
    @Inject JobExecuter jobExecuter;
    @Inject BaseAnalytics analytics;

    private final Map<Long, Set<Long>> pendingSeenCourses = new HashMap<>();
    private final Map<Long, Set<Long>> sentSeenCourses = new HashMap<>();

    @Inject
    public FunnelTrackingHelper() {
    }

    public void addCourseToSeen(Long unitId, Long courseId) {
        if (unitId == null || courseId == null) {
            return;
        }
        boolean queueJob;
        synchronized (this) {
            Set<Long> sent = sentSeenCourses.get(unitId);
            if (sent != null && sent.contains(courseId)) {
                return;
            }
            Set<Long> pending = pendingSeenCourses.get(unitId);
            if (pending == null) {
                pending = new LinkedHashSet<>();
                pendingSeenCourses.put(unitId, pending);
            }
            queueJob = pending.isEmpty();
            if (!pending.add(courseId)) {
                return;
            }
        }
        if (queueJob) {
            jobExecuter.addJob(new SendUnitCoursesSeenJob(unitId));
        }
    }

    /**
     * Returns the courses of the unit seen since the last call and marks them as sent.
     */
    public synchronized List<Long> takeSeenCourses(Long unitId) {
        Set<Long> pending = pendingSeenCourses.remove(unitId);
        if (pending == null) {
            return new ArrayList<>();
        }
        Set<Long> sent = sentSeenCourses.get(unitId);
        if (sent == null) {
            sent = new LinkedHashSet<>();
            sentSeenCourses.put(unitId, sent);
        }
        sent.addAll(pending);
        return new ArrayList<>(pending);
    }
}
