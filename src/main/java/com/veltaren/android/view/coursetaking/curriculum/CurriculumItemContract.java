package com.veltaren.android.view.coursetaking.curriculum;

public class CurriculumItemContract {

    /**
     * Text accessors for one curriculum row; refresh asks the row to update.
     */
    public interface View {
        void refresh();

        String getTitle();
        String getDescription();
        String getSubtitle();
        String getDuration();

    }
}
