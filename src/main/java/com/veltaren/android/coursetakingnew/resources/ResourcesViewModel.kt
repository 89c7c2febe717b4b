package com.veltaren.android.coursetakingnew.resources

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.dao.AssetModel
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.data.model.lecture.LectureUniqueId
import com.veltaren.android.helper.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The resources pager's view model: the supplementary assets of one lecture (read from the
 * database, fetched from the API when not stored yet) and the asset open in the viewer.
 */
class ResourcesViewModel @Inject constructor(
    private val lectureModel: LectureModel,
    private val assetModel: AssetModel,
    private val apiClient: UdemyAPI20Client,
) : ViewModel() {

    /** What the viewer page can show of an asset; anything else is handed to the navigator. */
    enum class ContentType {
        CONTENT_TYPE_ARTICLE,
        CONTENT_TYPE_LINK,
        CONTENT_TYPE_OTHER,
    }

    data class State(
        val lecture: Lecture? = null,
        val assets: List<Asset> = emptyList(),
        val isLoading: Boolean = false,
        val asset: Asset? = null,
        val contentType: ContentType = ContentType.CONTENT_TYPE_OTHER,
    )

    /**
     * Compose state with a private setter, so only this view model writes it and readers recompose
     * on change.
     */
    var state by mutableStateOf(State())
        private set

    /**
     * Reads the lecture's supplementary assets from the database; when none are stored but the
     * lecture has some, fetches them from the API, links them to the lecture and stores them.
     */
    suspend fun fetchLectureResources(uniqueId: LectureUniqueId) {
        // The whole state is replaced, which also clears the open asset and the previous lecture's
        // list.
        state = State(isLoading = true)
        try {
            val (lecture, assets) = withContext(Dispatchers.IO) {
                // An unknown lecture yields a null lecture and an empty list, not an error.
                val lecture = lectureModel.loadByUniqueId(uniqueId) ?: return@withContext null to emptyList<Asset>()
                lecture.resetExtras()
                var assets: List<Asset> = lecture.extras ?: emptyList()
                val courseId = lecture.courseId
                // A fetch happens only when nothing is stored, the lecture reports more than zero
                // assets, and a course id is known.
                if (assets.isEmpty() && (lecture.numSupplementaryAssets ?: 0) > 0 && courseId != null) {
                    try {
                        val fetched = apiClient.getSupplementaryAssets(courseId, uniqueId.lectureId)?.results
                        if (!fetched.isNullOrEmpty()) {
                            val compositeId = Lecture.generateCompositeId(courseId, uniqueId.lectureId)
                            // Each asset gets the lecture's composite id so later database reads
                            // find it under this lecture.
                            fetched.forEach { it.resourceLectureCompositeId = compositeId }
                            assetModel.saveAssets(fetched)
                            lecture.resetExtras()
                            assets = fetched
                        }
                    } catch (e: Throwable) {
                        L.e(e)
                    }
                }
                lecture to assets
            }
            state = state.copy(lecture = lecture, assets = assets)
        } finally {
            // The loading flag is cleared even when the read throws; the exception still reaches
            // the caller.
            state = state.copy(isLoading = false)
        }
    }

    /**
     * Loads the asset's full record from the API (the stored one when that fails) and sets the
     * content type from the asset's type.
     */
    suspend fun loadAsset(asset: Asset) {
        val loaded = withContext(Dispatchers.IO) {
            val id = asset.id
            try {
                // A null id skips the call. A null reply or a failure falls back to the asset
                // passed in.
                if (id != null) apiClient.getAsset(id) ?: asset else asset
            } catch (e: Throwable) {
                L.e(e)
                asset
            }
        }
        state = state.copy(asset = loaded, contentType = contentTypeOf(loaded))
    }

    /**
     * Article is checked first and needs a non-blank body. Link matches any type containing
     * "link", in any case, with a non-blank URL: "ExternalLink" with a URL gives LINK. Everything
     * else is OTHER.
     */
    private fun contentTypeOf(asset: Asset): ContentType = when {
        Lecture.ARTICLE.equals(asset.type, ignoreCase = true) && !asset.articleBody.isNullOrBlank() ->
            ContentType.CONTENT_TYPE_ARTICLE
        asset.type != null && asset.type.contains("link", ignoreCase = true) && !asset.externalUrl.isNullOrBlank() ->
            ContentType.CONTENT_TYPE_LINK
        else -> ContentType.CONTENT_TYPE_OTHER
    }
}
