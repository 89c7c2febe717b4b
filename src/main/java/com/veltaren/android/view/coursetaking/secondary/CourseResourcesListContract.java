package com.veltaren.android.view.coursetaking.secondary;

import com.veltaren.android.dao.model.Lecture;

import java.util.List;

/**
 * Contract between the resources list screen and its view model.
 */
public interface CourseResourcesListContract {
    interface View {
        /**
         * Receives the lectures to list; a null list shows no rows.
         */
        public void showResources(List<Lecture> lectureList);
    }
}
