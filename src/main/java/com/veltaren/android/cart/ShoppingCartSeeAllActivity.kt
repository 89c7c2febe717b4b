package com.veltaren.android.cart

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.veltaren.android.R
import com.veltaren.android.commonui.util.DeviceUtils
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.user.core.activity.UserBoundActivity

/**
 * Hosts a single ShoppingCartSeeAllFragment for one shopping bucket, chosen by the "list_type" and
 * "shopping_cart_screen_id" intent extras.
 */
class ShoppingCartSeeAllActivity : UserBoundActivity() {

    lateinit var type: ShoppingBucketType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!DeviceUtils.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_shopping_cart_see_all)

        // A missing or unknown "list_type" makes valueOf throw; it falls back to SAVED rather than
        // crashing.
        type = try {
            ShoppingBucketType.valueOf(intent.getStringExtra("list_type") ?: "")
        } catch (_: Exception) {
            ShoppingBucketType.SAVED
        }
        val screenId = intent.getLongExtra("shopping_cart_screen_id", CoreModelHolder.DEFAULT_SCREEN_ID)

        setupToolbar(true, true, true)

        // Any bucket other than SAVED or WISHLIST gets the generic save-for-later title.
        val titleStringRes =  when(type) {
            ShoppingBucketType.SAVED -> R.string.saved_for_later
            ShoppingBucketType.WISHLIST -> R.string.wishlist
            else -> R.string.save_for_later
        }

        setTitle(titleStringRes)

        // On recreation the fragment manager restores the existing fragment, so adding again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = ShoppingCartSeeAllFragment.newInstance(type, screenId)
            transaction.add(R.id.fragmentContainer, fragment)
            transaction.commit()
            // Runs the add at once so the fragment is attached before onCreate returns.
            supportFragmentManager.executePendingTransactions()
        }
    }

    companion object {
        /**
         * The intent of the see-all screen of the list [type], for the cart screen [screenId] (the extras its
         * onCreate reads).
         */
        @JvmStatic
        fun startIntent(context: Context, type: ShoppingBucketType, screenId: Long): Intent =
            Intent(context, ShoppingCartSeeAllActivity::class.java)
                .putExtra("list_type", type.name)
                .putExtra("shopping_cart_screen_id", screenId)
    }
}
