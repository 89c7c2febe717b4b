package com.veltaren.android.event;

import java.util.List;

/**
 * Holds the course ids for the pager, stored as passed with no copy.
 */
public class ViewPagerCoursesEvent {

     public List<Long> getCourseIdList() {
          return courseIdList;
     }

     private List<Long> courseIdList;

     public ViewPagerCoursesEvent(List<Long> courseIdList) {
          this.courseIdList = courseIdList;
     }
}
