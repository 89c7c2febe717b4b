package com.veltaren.android.viewmodel.coursetaking.secondary;

/**
 * Contract for the screen that loads a quiz from its URL.
 */
public interface QuizContract {

    interface View {
        void showQuizUrl(String url);
    }
}
