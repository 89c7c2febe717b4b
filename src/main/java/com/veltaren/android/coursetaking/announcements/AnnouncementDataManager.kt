package com.veltaren.android.coursetaking.announcements

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.model.PagedResult
import com.veltaren.android.dao.model.Announcement
import javax.inject.Inject

/**
 * Loads a course's announcements page by page through the app's API client.
 */
class AnnouncementDataManager @Inject constructor(
    private val apiClient: UdemyAPI20.UdemyAPI20Client
) {

    /**
     * Blocks while the page is fetched, so it is called off the main thread.
     */
    fun loadAnnouncements(courseId: Long, page: Page): PagedResult<Announcement> {
        val response = apiClient.getCourseAnnouncements(courseId, page.pageNum, PAGE_SIZE)
        // There are more pages while the response has a next link. Missing data gives an empty
        // page.
        return PagedResult(response.data.orEmpty(), response.next != null, false, response.count)
    }

    companion object {
        /**
         * Pages have a fixed size of 20, and page.pageNum picks which page.
         */
        private const val PAGE_SIZE = 20
    }
}
