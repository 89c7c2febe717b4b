package com.veltaren.android.cart

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.veltaren.android.R
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.Location
import com.veltaren.android.commonui.activity.ActivityListener
import com.veltaren.android.commonui.core.recyclerview.RvFragment
import com.veltaren.android.commonui.util.NetworkState
import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.ShoppingItem
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.featured.CourseNavigator
import com.veltaren.android.legacy.databinding.FragmentShoppingCartBinding
import com.veltaren.android.navigation.AppNavigator
import com.veltaren.android.util.SnackbarUtils
import com.veltaren.android.viewmodel.cart.HideProgressEvent
import com.veltaren.android.viewmodel.cart.SaleExpiredEvent
import com.veltaren.android.viewmodel.cart.ShoppingCartViewModel
import com.veltaren.android.viewmodel.cart.ShowProgressEvent
import com.veltaren.android.viewmodel.cart.ShowSuccessEvent
import javax.inject.Inject

class ShoppingCartFragment : RvFragment<ShoppingCartViewModel, ShoppingCartRvController>(),
   ShoppingCartScreen, ActivityListener {

   @Inject lateinit var appNavigator: AppNavigator
   @Inject lateinit var courseNavigator: CourseNavigator
   @Inject lateinit var shoppingCartListener: ShoppingCartListener
   @Inject lateinit var shoppingCartAnalytics: ShoppingCartAnalytics
   @Inject lateinit var prefs: SecurePreferences
   lateinit var binding: FragmentShoppingCartBinding
   var progressDialog: ProgressDialog? = null
   lateinit var androidViewModel: ShoppingCartSessionViewModel
   var swipeEnabled: Boolean = true

   override fun enrollItemsInCart(courseId: Long) {
      updateRvController(true)

      val cartItems = viewModel.cartItems
      // all returns true on an empty list, so an empty cart also counts as fully subscribed.
      val allSubscribed = cartItems.all { it.course.isUserSubscribed }
      if (allSubscribed) {
         dismissWarning()
         // Ids are read from the cart as it is now, after the controller has been refreshed above.
         val courseIdsToEnroll = viewModel.cartItems.map(ShoppingItem::id).toTypedArray()
         shoppingCartListener.onCoursesEnrolled(courseIdsToEnroll)
      }
   }

   override fun onNetworkStateChanged(networkState: NetworkState) {
      when(networkState) {
         is NetworkState.Offline -> return
         else -> AmplitudeAnalytics.logCartPage(Location.CART,
            Experiments.load().useWebCheckout)
      }
   }

   override val swipeRefreshLayout: SwipeRefreshLayout
      get() = binding.swipeRefreshLayout
   override fun isSwipeEnabled(): Boolean = swipeEnabled

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // Returning from see-all or a course page may change bucket contents, so data is reloaded
      // without a full reload.
      if (requestCode == REQUEST_CODE_SEE_ALL || requestCode == REQUEST_CODE_CP) {
         viewModel.loadData(false)
      }
      // The superclass is still called for every request code, including the two handled here.
      super.onActivityResult(requestCode, resultCode, data)
   }

   @SuppressWarnings("CheckReturnValue")
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      androidViewModel = ViewModelProviders.of(this).get(ShoppingCartSessionViewModel::class.java)
      viewModel.events.subscribe { event ->
         when (event) {
            is ShowProgressEvent -> {
               val message = event.messageId
               // A dialog already on screen is kept, so repeated progress events don't stack
               // dialogs.
               if (progressDialog?.isShowing != true) {
                  progressDialog = ProgressDialog.show(context, null, getString(message),
                     true, false)
               }
            }
            is ShowSuccessEvent -> {
               // Cancelled before the snackbar, and the reference cleared so the next progress
               // event can open a new dialog.
               progressDialog?.cancel()
               progressDialog = null
               SnackbarUtils.showSuccessSnackbar(binding.coordinatorLayout, getString(event.messageId),
                  R.color.indigo_300, R.drawable.ic_check)
            }
            is HideProgressEvent -> {
               // Here the snackbar is shown before the dialog is cancelled.
               SnackbarUtils.showSnackbar(binding.coordinatorLayout, getString(event.messageId))
               progressDialog?.cancel()
               progressDialog = null
            }
            is SaleExpiredEvent -> activity?.let { activity ->
               MaterialDialog.Builder(activity).apply {
                  content(R.string.sale_expired_message)
                  positiveText(R.string.ok)
               }.show()
            }
         }
      }.disposeOnDestroy()
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
           Bundle?): View? {
      binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart, container, false)
      binding.viewModel = viewModel
      // recyclerView reads from binding, so binding must be assigned before this line.
      EpoxyVisibilityTracker().attach(recyclerView)

      viewModel.session.onPropertyChanged { session ->
         androidViewModel.session = session
         updateRvController(true)
      }

      return binding.root
   }

   override fun onDestroyView() {
      // Dialogs hold the window; cancelling here avoids leaving one attached once the view is
      // gone.
      progressDialog?.cancel()
      progressDialog = null
      super.onDestroyView()
   }

   override fun onStart() {
      super.onStart()
      // A refresh flagged by the listener is consumed once: it is turned off right after the
      // check.
      if (shoppingCartListener.shouldRefresh()) {
         viewModel.loadData(false)
      }
      shoppingCartListener.setRefreshEnabled(false)

   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      shoppingCartListener.setScreen(ShoppingCartFragments.SHOPPING_CART, R.string.cart)

      // Restores a session kept across view recreation before the controller is rebuilt.
      androidViewModel.session?.let { session ->
         viewModel.updateSession(session)
         updateRvController(true)
      }

      // A non-null state means the fragment is being recreated, so all data is fetched again with
      // reload set.
      if (savedInstanceState != null) {
         viewModel.loadData(reload = true)
      }
   }

   override val recyclerView: RecyclerView
      get() = binding.recyclerView

   override fun updateRvController(restored: Boolean) {
      // Calls with false do nothing; every caller shown passes true.
      if (!restored) return

      controller.apply {
         savedForLateItems = viewModel.savedItems
         wishlistItems = viewModel.wishlistItems
         shoppingCartItems = viewModel.cartItems
         serveTrackingIdManager = viewModel.eventTracker

         itemClickListener = object : ShoppingCartRvController.ItemClickListener {
            override fun removeFromCart(courseId: Long) {
               shoppingCartAnalytics.log("clicked remove from cart. " + shoppingCartAnalytics.screenName)
               context?.let { ctx ->
                  MaterialDialog.Builder(ctx).apply {
                     content(R.string.remove_course_from_cart)
                     positiveText(R.string.remove).onPositive { _, _ ->
                        // Runs only on the positive button; cancel leaves the cart untouched.
                        viewModel.removeFromCart("cart", courseId, ShoppingBucketType.CART)
                     }
                     negativeText(R.string.cancel)
                  }.show()
               }
            }

            override fun onCourseClicked(courseId: Long, imageUrl: String?) {
               activity?.let {
                  courseNavigator.launch(courseId, imageUrl, Location.CART, REQUEST_CODE_CP)
               }
            }

            override fun saveForLater(courseId: Long) {
               shoppingCartAnalytics.log("clicked save for later. " + shoppingCartAnalytics.screenName)
               viewModel.moveToSaveForLater(courseId)
            }

            override fun removeSavedForLaterItem(courseId: Long) {
               shoppingCartAnalytics.log("clicked remove from save for later. " + shoppingCartAnalytics.screenName)
               viewModel.removeFromCart("saved-for-later", courseId, ShoppingBucketType.SAVED)
            }

            override fun removeWishlistItem(courseId: Long) {
               shoppingCartAnalytics.log("clicked remove from wishlist. " + shoppingCartAnalytics.screenName)
               viewModel.removeFromCart("wishlist", courseId, ShoppingBucketType.WISHLIST)
            }

            override fun moveToCart(courseId: Long, shoppingBucketType: ShoppingBucketType) {
               shoppingCartAnalytics.log("clicked add to cart. " + shoppingCartAnalytics.screenName)
               viewModel.addToCart(courseId, shoppingBucketType)
            }

            override fun onBrowseCoursesClicked() {
               activity?.let { activity ->
                  appNavigator.getHomeIntent(activity).let { intent ->
                     ActivityCompat.finishAffinity(activity)
                     startActivity(intent)
                  }
               }
            }

            override fun onSeeAllClicked(type: ShoppingBucketType) {
               activity?.let { activity ->
                  val screenId = viewModel.screenId
                  val intent = ShoppingCartSeeAllActivity.startIntent(activity, type, screenId)
                  startActivityForResult(intent, REQUEST_CODE_SEE_ALL)
               }
            }
         }

         // Show the cart warning for two or more items until the user closes it
         val warningClosed = prefs.getBoolean("warning closed by user", false)
         if (!warningClosed && viewModel.cartItems.size >= 2) {
            // Always true inside this branch, since warningClosed is false here.
            showWarning = !warningClosed
            requestModelBuild()
         }

         enrollmentListener = object : ShoppingCartRvController.EnrollmentListener {
            override fun onEnrollmentRequested(course: Course) {
               // Courses in the user's subscription are enrolled directly; others go to checkout.
               if (course.isInUserSubscription) {
                  viewModel.enrollInFreeOrSubscriptionCourse(course.id)
               } else {
                  shoppingCartListener.checkoutCourse(course)
               }
            }

         }

         warningClickListener = View.OnClickListener  {
            dismissWarning()
         }

         // Builds models again so the new lists and listeners are rendered; may run twice when the
         // warning branch also built.
         requestModelBuild()
      }
   }

   /**
    * Also called when every cart item is subscribed, which hides the warning permanently, not only
    * when the user closes it.
    */
   fun dismissWarning() {
      controller.showWarning = false
      prefs.putBoolean("warning closed by user", true)
      controller.requestModelBuild()
   }

   companion object {
      /**
       * Request codes matched in onActivityResult to decide whether to reload the cart.
       */
      const val REQUEST_CODE_CP = 1010
      const val REQUEST_CODE_SEE_ALL = 99
   }
}
