package com.veltaren.android.view.coursetaking.lecture.video;

/**
 * Contract for a view that shows bookmarks and supplies the text used for mobile bookmarks.
 */
public class BookmarkContract {
    public interface View {
        void refreshBookmarks();

        String getMobileBookmarkString();
    }
}
