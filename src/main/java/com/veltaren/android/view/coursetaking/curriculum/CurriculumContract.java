package com.veltaren.android.view.coursetaking.curriculum;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public interface CurriculumContract {

    /**
     * The view side that CurriculumViewModel drives.
     */
    interface View {
        void scrollToPosition(int position);

        void refreshPosition(int position);

        void setItems(List<AbstractFlexibleItem> items);

        /**
         * @return the position of the last completely visible list item.
         */
        int getLastVisiblePosition();

        /**
         * Opens the download, cancel and delete menu.
         */
        void showDownloadMenu();
    }
}
