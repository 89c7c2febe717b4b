package com.veltaren.android.cart

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ProgressBar
import com.afollestad.materialdialogs.MaterialDialog
import com.veltaren.android.R
import com.veltaren.android.activity.WebViewActivity
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.Location
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.util.NetworkUtils
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.util.loge
import com.veltaren.android.dao.model.Course
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.interfaces.AccountConfiguration
import com.veltaren.android.interfaces.NetworkConfiguration
import com.veltaren.android.user.UserManager

class ShoppingCartManager(
    val context: Context,
    val accountConfiguration: AccountConfiguration,
    val networkConfiguration: NetworkConfiguration,
    val userManager: UserManager,
    val shoppingCartDataManager: ShoppingCartDataManager,
    val shoppingCartAnalytics: ShoppingCartAnalytics
) {

    /**
     * Nothing in this class reads or changes this flag.
     */
    var enabled: Boolean = false
    var state: State

    init {
        shoppingCartDataManager.refresh(CoreModelHolder.component.coreModels(), shouldFetchLocalFirst = true).subscribe({}, ::loge)
        // Every new manager starts in ADD_TO_CART, whatever the cart holds. InCartCallback changes
        // the state once membership is known.
        state = State.ADD_TO_CART
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Hides the cart item when the cart can't be used. Otherwise shows the filled cart icon with the
     * item count, or the empty cart icon when the cart is empty or the user is anonymous.
     */
    fun updateCartIcon(cartItem: MenuItem, context: Context, isDark: Boolean = false, isThemed: Boolean = false) {
        val cartEnabled = canAddToCart()
        cartItem.isVisible = cartEnabled
        if (cartEnabled) {
            // A missing count is treated as zero, so an unset count shows the empty icon.
            val cartItemCount = shoppingCartDataManager.cartItemCount.value ?: DEFAULT_VALUE
            // Anonymous users always get the empty icon, even when the stored count is non-zero.
            if (cartItemCount != DEFAULT_VALUE && !userManager.getCurrentUser().isAnonymous) {
                val resId = when {
                    isThemed -> R.drawable.ic_cart_filled_themed
                    isDark -> R.drawable.ic_cart_filled_dark
                    else -> R.drawable.ic_cart_filled
                }
                val drawable = context.getDrawable(resId)
                // The badge text is capped: a count of 3 shows "3", and a count of 12 shows the
                // nine_plus string.
                val cartIconString = when (shoppingCartDataManager.cartItemCount.value) {
                    DEFAULT_VALUE -> this.context.getString(R.string.empty)
                    in (1..9) -> shoppingCartDataManager.cartItemCount.value.toString()
                    else -> this.context.getString(R.string.nine_plus)
                }
                cartItem.icon = CartIconDrawable(context, cartIconString, drawable, isDark, isThemed)
            } else {
                val resId = when {
                    isThemed -> R.drawable.ic_cart_empty_themed
                    isDark -> R.drawable.ic_cart_empty_dark
                    else -> R.drawable.ic_cart_empty
                }
                val drawable = context.getDrawable(resId)
                // A null label means no count is drawn on the empty icon.
                cartItem.icon = CartIconDrawable(context, null, drawable, isDark, isThemed)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun addCourseToCart(
        screenId: Long,
        cartButton: ShoppingCartButton,
        courseId: Long,
        clickedCartButtonListener: CartButtonListener,
        trackingId: String?
    ) {
        val shoppingSessionObservable = shoppingCartDataManager.addCourse(screenId, "cart", courseId, trackingId).applySchedulers()
            .doOnSubscribe {
                state = State.LOADING
                val progressBar = LayoutInflater.from(cartButton.context).inflate(R.layout.view_cart_button_progressbar,
                    cartButton, false) as ProgressBar
                cartButton.removeAllViews()
                cartButton.addView(progressBar)
            }
            .doOnError { e ->
                state = State.ADD_TO_CART
                cartButton.setAddToCartText()
                clickedCartButtonListener.onAddFailed()
                loge(e)
            }
            .doOnSuccess { session ->
                state = State.GO_TO_CART
                cartButton.setGoToCartText()
                clickedCartButtonListener.onAddSucceeded()
            }
        shoppingSessionObservable.subscribe({}, {})
    }

    /**
     * Checks connectivity first. When offline, it skips the add entirely and hands control to the
     * listener.
     */
    fun addToCart(
        screenId: Long,
        cartButton: ShoppingCartButton,
        courseId: Long,
        isWishlisted: Boolean,
        trackingId: String?,
        clickedCartButtonListener: CartButtonListener
    ) {
        if (NetworkUtils.isOffline()) {
            clickedCartButtonListener.onGoToCart()
            // Returning here means the analytics log below only records online clicks.
            return
        } else {
            // A wishlisted course needs confirmation before it moves to the cart. Cancelling the
            // dialog adds nothing.
            if (isWishlisted) {
                val buyButtonDialog = MaterialDialog.Builder(cartButton.context)
                    .content(R.string.check_move_to_cart)
                    .positiveText(R.string.ok)
                    .onPositive { _, _ ->
                        addCourseToCart(screenId, cartButton, courseId, clickedCartButtonListener, trackingId)
                    }
                    .negativeText(R.string.cancel)
                buyButtonDialog.show()
            } else {
                addCourseToCart(screenId, cartButton, courseId, clickedCartButtonListener, trackingId)
            }
        }
        // This logs once the click has been handled, even if the dialog is still waiting for an
        // answer.
        shoppingCartAnalytics.log("clicked CLP add to cart. ${shoppingCartAnalytics.label}")
    }

    /**
     * The cart is usable only by a logged-in, non-anonymous user.
     */
    fun canAddToCart(): Boolean {
        return isCartAvailable() && !userManager.getCurrentUser().isAnonymous
    }

    fun isCartAvailable(): Boolean =
        accountConfiguration.isLoggedIn()

    fun onCartButtonClicked(
        screenId: Long,
        cartButton: ShoppingCartButton,
        course: Course?,
        isWishlisted: Boolean,
        trackingId: String?,
        clickedCartButtonListener: CartButtonListener
    ) {
        // The button's behaviour depends on the current state. In LOADING, clicks fall through to
        // the no-op branch, so a second add cannot start while one is running.
        when (state) {
            // A null course is sent as id -1.
            State.ADD_TO_CART -> addToCart(screenId, cartButton, course?.id ?: -1, isWishlisted, trackingId, clickedCartButtonListener)
            State.GO_TO_CART -> {
                val context: Context = cartButton.context
                // When offline, opening the cart is left to the listener instead of starting an
                // activity.
                if (NetworkUtils.isOffline()) {
                    clickedCartButtonListener.onGoToCart()
                } else {
                    openCart(context, Location.GO_TO_CART)
                }
            }
            else -> { // do nothing
            }
        }
    }

    /**
     * Records the cart-open event, then opens either the web checkout in a WebView or the native
     * cart screen. The current experiment flag picks which one.
     */
    fun openCart(context: Context, location: Location) {
        Experiments.apply {
            AmplitudeAnalytics.trackCartOpened(location, current().useWebCheckout)
            if (current().useWebCheckout) {
                // The checkout URL is formatted from the configured server URL.
                val uri = context.getString(R.string.web_checkout_cart_url, networkConfiguration.serverUrl())
                val intent = WebViewActivity.makeIntent(context, uri, location.trackingName())
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ShoppingCartActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    interface CartButtonListener {
        fun onGoToCart()
        fun onAddSucceeded()
        fun onAddFailed()
    }

    /**
     * LOADING is set only while an add is in progress.
     */
    enum class State {
        GO_TO_CART, ADD_TO_CART, LOADING
    }

}
