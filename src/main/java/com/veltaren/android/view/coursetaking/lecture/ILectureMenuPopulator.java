package com.veltaren.android.view.coursetaking.lecture;

/**
 * Supplies the title and subtitle text a lecture screen puts into its menu.
 */
public interface ILectureMenuPopulator {
    String getMenuTitle();

    String getMenuSubtitle();
}
