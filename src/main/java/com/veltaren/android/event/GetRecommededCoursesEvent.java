package com.veltaren.android.event;

import java.util.ArrayList;

/**
 * Carries the course whose recommendations were fetched and the recommended ids. The list
 * reference is final, but its contents stay mutable.
 */
public class GetRecommededCoursesEvent {

     public ArrayList<Long> getCourseIdList() {
          return courseIdList;
     }

     private  long courseId;
     private final ArrayList<Long> courseIdList;


     public GetRecommededCoursesEvent(long courseId, ArrayList<Long> courseIdList) {
          this.courseId = courseId;
          this.courseIdList  = courseIdList;
     }

     public long getCourseId() {
          return courseId;
     }
}
