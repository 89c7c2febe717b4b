package com.veltaren.android.cart

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.veltaren.android.R
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.BrazeAnalytics
import com.veltaren.android.analytics.Location
import com.veltaren.android.cart.enrollment.ShoppingCartEnrollmentFragment
import com.veltaren.android.extensions.applySchedulers
import com.veltaren.android.commonui.extensions.disposeWith
import com.veltaren.android.commonui.util.DeviceUtils
import com.veltaren.android.commonui.util.ReusableDialogs
import com.veltaren.android.core.BundleHelper
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.util.loge
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.CourseCategory
import com.veltaren.android.data.model.course.totalCount
import com.veltaren.android.dao.model.SimpleNameValuePair as NameValuePair
import com.veltaren.android.discover.CourseListItem
import com.veltaren.android.experiments.Experiments
import com.veltaren.android.variables.Variables
import com.veltaren.android.event.EventBusRegistrar
import com.veltaren.android.payment.event.CourseEnrollCompleteEvent as PurchaseEvent
import com.veltaren.android.featured.FeaturedCallbacks
import com.veltaren.android.featured.FeaturedCourseListener
import com.veltaren.android.helper.ActivityResultHelper
import com.veltaren.android.marketplace_auth.navigateToMarketplaceAuth
import com.veltaren.android.navigation.NavigationTargets
import com.veltaren.android.payment.BillingExperimentPaymentProvider
import com.veltaren.android.payment.PaymentController
import com.veltaren.android.user.core.activity.UserBoundActivity
import com.veltaren.android.util.SnackbarUtils
import com.veltaren.eventtracking.EventTracker
import com.veltaren.eventtracking.PageKeys
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingCartActivity : UserBoundActivity(), ShoppingCartListener, FeaturedCallbacks,
    PaymentController.PaymentCallbacks {
    companion object {
        private const val KEY_CURRENT_FRAGMENT = "current_frag"
        private const val KEY_COURSE_ID = "course_id"
        private const val KEY_PURCHASED_COURSE = "purchased_course"
        const val KEY_CLIENT_COURSE_IDS = "courseIds"
    }

    @Inject
    lateinit var billingExperimentPaymentController: BillingExperimentPaymentProvider

    @Inject
    lateinit var shoppingCartDataManager: ShoppingCartDataManager

    @Inject
    lateinit var shoppingCartAnalytics: ShoppingCartAnalytics

    @Inject
    lateinit var activityResultHelper: ActivityResultHelper

    //for analytics tracking purpose
    private var selectedCourse: Course? = null
    @JvmField
    var purchasedCourse = false
    private lateinit var currentFrag: ShoppingCartFragments
    @JvmField
    var loading = false
    private val disposables = CompositeDisposable()

    /**
     * -1 means no checkout has started yet; it is saved and restored so a transaction result after
     * recreation still finds the course.
     */
    private var courseId: Long = -1L
    private val userId = CoreModelHolder.currentUserId()

    val paymentController: PaymentController
        get() = billingExperimentPaymentController.currentPaymentController()


    override fun showEnrollmentSuccess(courseIds: Array<Long>) {
        // Called before showing the success screen so it replaces whatever is on the back stack.
        supportFragmentManager.popBackStack()
        showFragment(ShoppingCartFragments.SHOPPING_SUCCESS, courseIds)
    }

    override fun isCoursePurchased(): Boolean {
        return purchasedCourse
    }

    override fun onTransactionResponse(
        transactionResponse: PaymentController.TransactionResponse
    ) {
        paymentController.handleTransactionResponse(this, courseId, transactionResponse, shoppingCartDataManager)
    }

    override fun startGooglePayCheckout(course: Course) {
        shoppingCartAnalytics.trackEvent("clicked GPay button. ${shoppingCartAnalytics.trackingInfo}")
        // Checkout is blocked until experiments have loaded, and fraud-flagged users are sent to
        // support instead.
        if (Experiments.isUpdated != true) {
            SnackbarUtils.showSnackbar(findViewById(R.id.root), R.string.experiments_not_updated)
        } else if (userBound.isFraudUser) {
            MaterialDialog.Builder(this).run {
                content(R.string.course_enrollment_fraudster_new)
                positiveText(R.string.contact_support).onPositive { _, _ ->
                    NavigationTargets.navigateToMarketplaceAuth(this@ShoppingCartActivity, true)
                }
                negativeText(R.string.cancel)
                show()
            }
        } else if (!loading) {
            selectedCourse = course
            courseId = course.id
            paymentController.startCheckout(
                this,
                shoppingCartDataManager,
                course,
                99,
                Location.CART,
                this,
                checkoutTargets = billingExperimentPaymentController.checkoutTargets()
            )
        }
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun setPurchasedCourse(purchasedCourse: Boolean) {
        this.purchasedCourse = purchasedCourse
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent is ignored entirely, so neither the helper nor the payment controller
        // sees that result.
        if (data == null) {
            return
        }
        // The shared helper gets the first chance; only results it does not handle are parsed as
        // payment transactions.
        if (activityResultHelper.handleActivityResult(this, requestCode, resultCode, data)) {
            return
        }
        paymentController.parseTransactionResponse(requestCode, resultCode, data)?.also {
            paymentController.handleTransactionResponse(
                this, courseId, it, shoppingCartDataManager
            )
        }
    }

    override fun onAnalyticsEvent(
        title: String,
        id: Long,
        customValues: List<NameValuePair>,
        contextOverride: String?
    ) {
        // Do nothing
    }

    override fun onCategorySelected(courseCategory: CourseCategory) {
        // Do nothing
    }

    override fun onCourseSelected(title: String, id: Long) {
        // Do nothing
    }

    override fun onCancel() {
        // Do nothing
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // When something is on the back stack, such as the success screen, back closes the whole
        // activity instead of popping it.
        if (fm.backStackEntryCount > 0) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets may rotate.
        if (!DeviceUtils.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        courseId = savedInstanceState?.getLong(KEY_COURSE_ID, -1L) ?: -1L
        purchasedCourse = savedInstanceState?.getBoolean(KEY_PURCHASED_COURSE, false) ?: false
        setContentView(R.layout.activity_shopping_cart)
        configureToolbar(backButton = true, addElevation = true, addLogo = true)
        val courseIds = intent.getLongArrayExtra(KEY_CLIENT_COURSE_IDS)?.toTypedArray()
        // On recreation the fragment manager restores the fragments itself, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            currentFrag = ShoppingCartFragments.SHOPPING_CART
            // When course ids come in the intent, the activity opens straight on the enrollment
            // confirmation.
            if (courseIds == null) {
                showFragment(currentFrag, null)
            } else { // Show enrollment confirmation screen
                supportFragmentManager.popBackStack()
                showFragment(ShoppingCartFragments.SHOPPING_SUCCESS, courseIds)
            }
        }
    }

    /**
     * Rx subscriptions are disposed and the payment controller released so neither outlives the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        paymentController.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchaseEvent) {
        if (event.success) {
            val amplitudeLocation =  Location.CART.amplitudeName
            val enrollmentType = event.enrollmentType
            val courseIds = event.courseId
            // Rating, rating count and subscriber count come from the course chosen at checkout
            // and are null if none was selected.
            val rating = selectedCourse?.rating
            val ratingCount = selectedCourse?.ratingDistribution?.totalCount()
            val forumCount = selectedCourse?.numSubscribers
            val isEligibleForWebDiscount = Experiments.current().useWebCheckout
            AmplitudeAnalytics.trackCoursePurchase(
                amplitudeLocation,
                enrollmentType,
                courseIds,
                rating,
                ratingCount,
                forumCount,
                isEligibleForWebDiscount
            )
            // The safe cast leaves enrollment skipped when the current fragment is not a
            // ShoppingCartScreen.
            val enrollmentScreen =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ShoppingCartScreen
            enrollmentScreen?.enrollItemsInCart(event.courseId)
            // The cart is refetched after purchase so purchased items drop out of it.
            shoppingCartDataManager.fetchCart(userId, true)
                .subscribeBy(onError = ::loge)
                .disposeWith(disposables)
        } else {
            BrazeAnalytics.logCustomEvent("Course purchase failed")
            var error = false
            // The SafetyNet server error gets its own dialog, and the generic purchase error
            // dialog is shown only for other errors.
            if (event.errorCode == Variables.current().safetyNetServerErrorCode) {
                ReusableDialogs.showSafetyNetErrorDialog(this, courseId, false)
                error = true
            }
            if (!error) {
                ReusableDialogs.showPurchaseErrorDialog(this, event.errorMessage) {
                    // A true choice leads to sign-in for the course; any other choice resubmits
                    // the transaction, and failures are only logged.
                    if (it) {
                        NavigationTargets.navigateToMarketplaceAuth(this, true, courseId)
                    } else {
                        shoppingCartDataManager.submitTransaction(event.transactionResponse)
                            .applySchedulers()
                            .subscribeBy(onError = ::loge)
                            .disposeWith(disposables)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Course id and purchase flag are saved so that onCreate can read them back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        BundleHelper.putEnum(outState,
            KEY_CURRENT_FRAGMENT, currentFrag
        )
        outState.putLong(KEY_COURSE_ID, courseId)
        outState.putBoolean(KEY_PURCHASED_COURSE, purchasedCourse)
    }

    /**
     * Event bus registration runs between onStart and onStop, so purchase events arriving while
     * the activity is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        EventTracker.trackPageView(PageKeys.Cart.key)
        EventBusRegistrar.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusRegistrar.unregister(this)
    }

    /**
     * Every screen but the cart goes on the back stack with slide animations, so back leaves it;
     * the cart itself is the root.
     */
    fun showFragment(fragment: ShoppingCartFragments, courseIds: Array<Long>?) {
        currentFrag = fragment
        val f: Fragment = when (fragment) {
            ShoppingCartFragments.SHOPPING_SUCCESS -> {
                val purchaseSuccess = ShoppingCartEnrollmentFragment()
                val bundle = Bundle()
                // Null course ids put a null array in the arguments.
                bundle.putLongArray("key_course_id_list", courseIds?.toLongArray())
                purchaseSuccess.arguments = bundle
                purchaseSuccess
            }
            ShoppingCartFragments.SHOPPING_CART -> ShoppingCartFragment()
        }
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            if (fragment != ShoppingCartFragments.SHOPPING_CART) {
                addToBackStack(fragment.name)
                setCustomAnimations(
                    R.anim.enter_from_right_anim, R.anim.exit_to_left_anim,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right
                )
            }
            replace(R.id.fragmentContainer, f, null)
            commit()
        }
        // Execute pending transactions
        fm.executePendingTransactions()
        // The success screen is shown without an action bar home button.
        supportActionBar?.setDisplayHomeAsUpEnabled(currentFrag != ShoppingCartFragments.SHOPPING_SUCCESS)
    }

    override fun setFragmentAndTitle(shoppingCartFragment: ShoppingCartFragments, title: Int) {
        currentFrag = shoppingCartFragment
        supportActionBar?.setTitle(title)
    }

    /**
     * Class definition for a callback to be invoked when a course is clicked.
     */
    inner class FeaturedCourseClickListener : FeaturedCourseListener {
        override fun onCourseClicked(course: CourseListItem) {
        }
    }
}
