/*
 * Posts a new question to one course from a background coroutine. The API call, the save to the
 * local discussion table and the bus event run in that order. Either way, one
 * DiscussionPostedEvent tells listeners whether the post worked.
 */
package com.veltaren.android.coursetakingnew.qa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.DiscussionModel
import com.veltaren.android.event.DiscussionPostedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The Q&A of one course: posts a new discussion through the API, keeps it in the local
 * discussion table and announces it on the event bus, as the app's discussion list expects.
 */
class DiscussionsViewModel(
    private val courseId: Long,
    private val apiClient: UdemyAPI20.UdemyAPI20Client,
    private val discussionModel: DiscussionModel,
    private val eventBus: EventBus
) : ViewModel() {

    /**
     * [params] holds the related object's fields (a lecture's type and id) or nothing for a
     * course-wide discussion.
     */
    fun postDiscussion(params: Map<String, String>, title: String, body: String, userId: Long?) {
        // The IO dispatcher is used because the API call and the save block. viewModelScope
        // cancels the work when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val discussion = apiClient.postDiscussion(courseId, params, title, body, userId, emptyMap(), false)
                discussionModel.save(discussion)
                // The lecture id is parsed from params. An absent or non-numeric value gives null,
                // as it does for a course-wide post.
                eventBus.post(DiscussionPostedEvent(courseId, params["lecture_id"]?.toLongOrNull(), true))
            } catch (e: Exception) {
                Timber.e(e, "Could not post a discussion to course %d", courseId)
                // Any failure, whether in the request or in the save, ends here and is reported
                // with false.
                eventBus.post(DiscussionPostedEvent(courseId, params["lecture_id"]?.toLongOrNull(), false))
            }
        }
    }
}
