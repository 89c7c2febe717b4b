package com.veltaren.android.shoppingcart

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.veltaren.android.R
import com.veltaren.android.activity.clp.ClpActivityOnAddedToCartListener
import com.veltaren.android.commonui.extensions.applySchedulers
import com.veltaren.android.commonui.util.NetworkStatus
import com.veltaren.android.core.rx.RxSchedulers
import com.veltaren.android.core.util.AppFlavor
import com.veltaren.android.core.util.loge
import com.veltaren.android.data.model.Course
import com.veltaren.android.data.util.UserSource
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Drives the add-to-cart button through its states and draws the cart menu icon with the item
 * count.
 */
class ShoppingCartManager(
  val context: Context,
  val appFlavor: AppFlavor,
  val userSource: UserSource,
  val dataManager: ShoppingCartDataManager,
  val analytics: ShoppingCartAnalytics,
  val navigator: ShoppingCartNavigator
) {

  /**
   * Public flag with no reads or writes inside this class; other code sets and reads it.
   */
  var needsRefresh: Boolean = false

  fun onCartButtonClicked(
    sessionKey: Long,
    shoppingCartButton: ShoppingCartButton,
    course: Course?,
    confirmAddToCart: Boolean,
    trackingId: String,
    clickedCartButtonListener: ClpActivityOnAddedToCartListener
  ) {
    // A click while LOADING does nothing, so a second tap cannot start another request.
    when (state) {
      ShoppingCartManager.State.ADD_TO_CART -> handleAddToCart(
          sessionKey,
          shoppingCartButton,
          course?.id ?: -1,
          confirmAddToCart,
          trackingId,
          clickedCartButtonListener
      )
      ShoppingCartManager.State.GO_TO_CART -> {
        val context: Context = shoppingCartButton.context
        // Online goes to the in-app cart fragment; offline falls back to the navigator's cart
        // screen.
        if (NetworkStatus.isOnline()) {
          clickedCartButtonListener.navigateToCartFragment()
        } else {
          navigator.openCart(context)
        }
      }
      ShoppingCartManager.State.LOADING -> {
      }
    }
  }

  /**
   * When offline, this only navigates and never calls addToCart; the request and the analytics
   * event happen only online.
   */
  fun handleAddToCart(
    sessionKey: Long,
    shoppingCartButton: ShoppingCartButton,
    courseId: Long,
    confirmAddToCart: Boolean,
    trackingId: String,
    clickedCartButtonListener: ClpActivityOnAddedToCartListener
  ) {
    if (!NetworkStatus.isOnline()) {
      clickedCartButtonListener.navigateToCartFragment()
    } else {
      // With confirmAddToCart set, the item is added only after the user presses OK; cancel adds
      // nothing.
      if (confirmAddToCart) {
        val dialog = MaterialDialog(shoppingCartButton.context)
            .message(R.string.check_move_to_cart)
            .positiveButton(R.string.ok) {
              addToCart(
                  sessionKey,
                  shoppingCartButton,
                  courseId,
                  clickedCartButtonListener,
                  trackingId
              )
            }
            .negativeButton(R.string.cancel)
        dialog.show()
      } else {
        addToCart(
            sessionKey, shoppingCartButton, courseId, clickedCartButtonListener, trackingId
        )
      }
      // Tracked as soon as the online branch runs, whether or not the user later confirms the
      // dialog.
      analytics.track("clicked CLP add to cart. ${analytics.screenName}")
    }
  }

  /**
   * Each outcome swaps the button's whole content: a spinner while loading, then a text label.
   */
  private fun addToCart(
    sessionKey: Long,
    shoppingCartButton: ShoppingCartButton,
    courseId: Long,
    onAddedToCartListener: ShoppingCartManager.OnAddedToCartListener,
    trackingId: String
  ) {
    // applySchedulers comes before the view callbacks, so they are expected to run on the main
    // thread.
    dataManager.addItem(sessionKey, courseId, "cart", trackingId).applySchedulers()
      .doOnSubscribe {
        // Setting LOADING at subscribe time keeps further clicks ignored until the request ends.
        state = ShoppingCartManager.State.LOADING

        val progressBarView = LayoutInflater.from(shoppingCartButton.context).inflate(
            R.layout.view_cart_button_progressbar, shoppingCartButton, false
        ) as ProgressBar
        shoppingCartButton.removeAllViews()
        shoppingCartButton.addView(progressBarView)
      }
      .doOnError { error ->
        state = ShoppingCartManager.State.ADD_TO_CART
        val text = shoppingCartButton.context.getString(R.string.clp_refresh_add_to_cart)
        val textView = LayoutInflater.from(shoppingCartButton.context).inflate(
            R.layout.clp_view_cart_button_text, shoppingCartButton, false
        ) as TextView
        textView.text = text
        shoppingCartButton.removeAllViews()
        shoppingCartButton.addView(textView)

        onAddedToCartListener.onAddFailed()
        Timber.e(error)
      }
      .doOnSuccess {
        state = ShoppingCartManager.State.GO_TO_CART
        val text = shoppingCartButton.context.getString(R.string.clp_refresh_go_to_cart)
        val textView = LayoutInflater.from(shoppingCartButton.context).inflate(
            R.layout.clp_view_cart_button_text, shoppingCartButton, false
        ) as TextView
        textView.text = text
        shoppingCartButton.removeAllViews()
        shoppingCartButton.addView(textView)

        onAddedToCartListener.onCartUpdated()
      }
      .subscribeBy(onError = { })
  }

  /**
   * The cart is shown only when the flavor enables it and the user is not anonymous.
   */
  val canShowCart: Boolean
    get() = appFlavor.isCartEnabled && !userSource.currentUser.isAnonymous

  enum class State {
    GO_TO_CART, ADD_TO_CART, LOADING
  }

  /**
   * Starts as ADD_TO_CART until updateShoppingCartButtonUi or a finished request changes it.
   */
  private var state = ShoppingCartManager.State.ADD_TO_CART

  fun updateShoppingCartButtonUi(
    sessionKey: Long,
    courseId: Long,
    shoppingCartButton: ShoppingCartButton
  ) {
    // The button reads "go to cart" only when the fetched session's cart already holds courseId;
    // fetch errors are logged and the button stays as it was.
    dataManager.fetchSession(sessionKey)
      .map { it.cart.any { cartCourse -> cartCourse.id == courseId } }
      .observeOn(RxSchedulers.main())
      .subscribeBy(onError = ::loge, onSuccess = { isCourseInCart ->
        if (isCourseInCart) {
          state = State.GO_TO_CART
          val text = shoppingCartButton.context.getString(R.string.clp_refresh_go_to_cart)
          val textView = LayoutInflater.from(shoppingCartButton.context).inflate(
              R.layout.clp_view_cart_button_text, shoppingCartButton, false
          ) as TextView
          textView.text = text
          shoppingCartButton.removeAllViews()
          shoppingCartButton.addView(textView)
        } else {
          state = State.ADD_TO_CART
          val text = shoppingCartButton.context.getString(R.string.clp_refresh_add_to_cart)
          val textView = LayoutInflater.from(shoppingCartButton.context).inflate(
              R.layout.clp_view_cart_button_text, shoppingCartButton, false
          ) as TextView
          textView.text = text
          shoppingCartButton.removeAllViews()
          shoppingCartButton.addView(textView)
        }
      })
  }

  interface OnAddedToCartListener {
    fun onCartUpdated()
    fun onAddFailed()
  }

  companion object {
    /**
     * Cart item counts within this range are shown as the exact number on the menu icon;
     * larger counts use the nine-plus label.
     */
    private val COUNT_RANGE = 1..9

    /**
     * Hides the menu item when the cart can't be shown; otherwise picks an empty or filled icon
     * and a count label.
     */
    fun updateMenuIcon(
      shoppingCartManager: ShoppingCartManager,
      cartMenuItem: MenuItem,
      context: Context,
      useDarkIcon: Boolean = false,
      useTintedIcon: Boolean = false
    ) {
      val canShowCart = shoppingCartManager.canShowCart
      cartMenuItem.isVisible = canShowCart
      if (canShowCart) {
        // A missing count is treated as 0, which means an empty cart.
        val count = shoppingCartManager.dataManager.itemCount.value ?: 0
        val isCartEmpty = count == 0 || shoppingCartManager.userSource.currentUser.isAnonymous
        // useTintedIcon wins over useDarkIcon when both are set.
        val cartIconDrawableId = when {
          isCartEmpty -> {
            when {
              useTintedIcon -> R.drawable.ic_cart_empty_themed
              useDarkIcon -> R.drawable.ic_cart_empty_dark
              else -> R.drawable.ic_cart_empty
            }
          }
          else -> {
            when {
              useTintedIcon -> R.drawable.ic_cart_filled_themed
              useDarkIcon -> R.drawable.ic_cart_filled_dark
              else -> R.drawable.ic_cart_filled
            }
          }
        }
        val icon = ContextCompat.getDrawable(context, cartIconDrawableId)

        val shoppingCartDrawable = if (isCartEmpty) {
          ShoppingCartDrawable(context, null, icon, useDarkIcon, useTintedIcon)
        } else {
          // Counts 1 to 9 show the exact number; 10 or more show the nine-plus text, e.g. 12 shows
          // nine-plus. The 0 branch is never reached, because count 0 already takes the empty-cart
          // path above.
          val countDisplay = when (count) {
            0 -> shoppingCartManager.context.getString(R.string.empty)
            in COUNT_RANGE -> shoppingCartManager.dataManager.itemCount.value.toString()
            else -> shoppingCartManager.context.getString(R.string.nine_plus)
          }
          ShoppingCartDrawable(context, countDisplay, icon, useDarkIcon, useTintedIcon)
        }
        cartMenuItem.icon = shoppingCartDrawable
      }
    }
  }
}
