package com.veltaren.android.client

import android.content.Context
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.core.data.DataManager
import com.veltaren.android.core.model.ApiLegalContainer
import com.veltaren.android.dao.model.User
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.extensions.asMutableList
import com.veltaren.android.extensions.withRetry
import com.veltaren.android.util.SecurePreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Action
import javax.inject.Inject

class LegalDataManager // Create one copy of the legalMessageData for all instances of the LegalDataManager.
@Inject constructor(private val context: Context, private val client: UdemyAPI20Client, val preferences: SecurePreferences, private val user: User) : DataManager() {

    companion object {
        /**
         * The container lives in the companion object, so every LegalDataManager instance reads
         * and replaces the same cache.
         */
        var legalMessageCache = ApiLegalContainer()
    }

    /**
     * Fetches the legal messages from the api if more than 4 hours have passed since the last call
     * or messages are still pending. Else, returns the cached legal messages.
     */
    fun getLegalMessages(): Maybe<ApiLegalContainer> {

        // A missing timestamp reads as 0, so the first call always goes to the network.
        val lastLegalMessagesCheckTimestamp = preferences.getLong("last_legal_messages_call", 0)
        // While messages remain unaccepted, every call refetches instead of serving the cache.
        val hasLegalMessages = preferences.getBoolean("has_legal_messages", false)

        // 14400000 ms = 4 hours
        val legalMessageMaybe = if (System.currentTimeMillis() > lastLegalMessagesCheckTimestamp + 14400000L || hasLegalMessages) {
            client.fetchLegalMessages().applySchedulers()
                    .doOnSuccess {
                        // The cache and both preferences are updated only on success, so a failed
                        // fetch leaves the old timestamp and the next call tries again.
                        legalMessageCache = it
                        updateHasLegalMessages()
                        // The timestamp is stored after the cache, so a stale cache is never
                        // marked fresh.
                        preferences.putObject("last_legal_messages_call", System.currentTimeMillis())
                    }
                    .withRetry()
        } else {
            // Inside the 4-hour window with nothing pending, the last fetched container is
            // returned, which is an empty container until a fetch succeeds.
            Maybe.just(legalMessageCache) }
        return legalMessageMaybe
    }

    /**
     * Accepts a legal message by id on the server, then removes it from the cached legal messages
     */
    fun acceptLegalMessage(legalMessageId: Long): Completable = client.acceptLegalMessage(LegalMessagePostBody(user.id, legalMessageId)).applySchedulers().doOnComplete(Action {
        // The cache and the flag are touched only after the server accepts the message.
        legalMessageCache.legalMessages.asMutableList().removeAll { it.id == legalMessageId }
        updateHasLegalMessages()
    }).withRetry()

    /**
     * Records in the preferences whether the cached container still holds legal messages
     */
    private fun updateHasLegalMessages() {
        // An empty list clears the flag, letting getLegalMessages serve the cache again until 4
        // hours pass.
        preferences.putObject("has_legal_messages", legalMessageCache.legalMessages.isNotEmpty())
    }

    data class LegalMessagePostBody(
        val userId: Long,
        val legalMessageId: Long
    )
}
