package com.veltaren.android.event;

import com.veltaren.android.dao.model.Course;

import java.util.List;

public class MyCoursesSearchEvent {

     List<Course> courses;
     boolean successful;

     /**
      * No-arg form leaves courses null and successful false.
      */
     public MyCoursesSearchEvent() {
     }

     public MyCoursesSearchEvent(List<Course> courses, boolean successful) {
          this.courses = courses;
          this.successful = successful;
     }

     public List<Course> getCourses() {
          return courses;
     }

     public boolean isSuccessful(){
          return successful;
     }

}
