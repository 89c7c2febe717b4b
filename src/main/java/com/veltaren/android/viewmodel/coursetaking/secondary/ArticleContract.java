package com.veltaren.android.viewmodel.coursetaking.secondary;

import com.veltaren.android.dao.model.Lecture;

/**
 * Contract between the article view model and the screen that renders it.
 */
public interface ArticleContract {

    interface View {
        void showLecture(Lecture lecture);
    }
}
