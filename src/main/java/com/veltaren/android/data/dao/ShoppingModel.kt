package com.veltaren.android.data.dao

import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.data.model.ShoppingSession
import com.veltaren.android.data.model.shopping.ApiShoppingSession
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.util.SecurePreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the user's last shopping session: the session itself for this run of the app, and the
 * ids of each list in the secure preferences, so that the cart's size is known before the next
 * load.
 */
@Singleton
class ShoppingModel @Inject constructor(private val securePreferences: SecurePreferences) {

    /**
     * Volatile so that loadSync, which takes no lock, sees the latest session written by save or
     * clear on another thread.
     */
    @Volatile
    private var session: ShoppingSession? = null

    /**
     * Stores the session the API sent and returns it as the app's model.
     */
    @Synchronized
    fun save(apiSession: ApiShoppingSession): ShoppingSession {
        val shoppingSession = ShoppingSession(
            toItems(apiSession.cart, ShoppingBucketType.CART),
            toItems(apiSession.savedForLater, ShoppingBucketType.SAVED),
            toItems(apiSession.wishlist, ShoppingBucketType.WISHLIST)
        )
        session = shoppingSession
        // Ids are joined by commas, e.g. ids 12 and 34 store "12,34"; an empty cart stores a
        // string with no ids, read back as an empty list.
        securePreferences.putString(KEY_CART_IDS, shoppingSession.cart.joinToString(",") { it.id.toString() })
        securePreferences.putString(KEY_SAVED_IDS, shoppingSession.saved.joinToString(",") { it.id.toString() })
        securePreferences.putString(KEY_WISHLIST_IDS, shoppingSession.wishlist.joinToString(",") { it.id.toString() })
        return shoppingSession
    }

    /**
     * The session stored by this run of the app, or null when none is.
     */
    fun loadSync(): ShoppingSession? = session

    /**
     * The ids of the courses in the cart as last stored, also across runs of the app.
     */
    fun loadCartIds(): List<Long> {
        // A missing key gives an empty list, and entries that do not parse as a Long are dropped.
        return securePreferences.getRawString(KEY_CART_IDS)
            ?.split(",")
            ?.mapNotNull { it.toLongOrNull() }
            ?: emptyList()
    }

    /**
     * Shares the lock with save, so a clear never lands between the session and the stored ids.
     */
    @Synchronized
    fun clear() {
        session = null
        securePreferences.deleteKey(KEY_CART_IDS)
        securePreferences.deleteKey(KEY_SAVED_IDS)
        securePreferences.deleteKey(KEY_WISHLIST_IDS)
    }

    /**
     * Items without a course are dropped, so the session, and the ids stored from it, may hold
     * fewer items than the API sent.
     */
    private fun toItems(items: List<ApiShoppingSession.Item>, type: ShoppingBucketType): List<ShoppingItem> {
        return items.filter { it.course != null }
            .map { ShoppingItem(it.buyableId, it.course, type) }
    }

    companion object {
        private const val KEY_CART_IDS = "shopping_cart_ids"
        private const val KEY_SAVED_IDS = "shopping_saved_ids"
        private const val KEY_WISHLIST_IDS = "shopping_wishlist_ids"
    }
}
