package com.veltaren.android.cart

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.veltaren.android.R
import com.veltaren.android.cart.ShoppingSeeAllAndroidViewModel as ShoppingCartSeeAllAndroidViewModel
import com.veltaren.android.analytics.Location
import com.veltaren.android.commonui.FragmentArgs
import com.veltaren.android.commonui.core.recyclerview.RvFragment
import com.veltaren.android.core.BundleHelper
import com.veltaren.android.core.data.model.CoreModelHolder
import com.veltaren.android.dao.model.Course
import com.veltaren.android.data.model.shopping.ShoppingBucketType
import com.veltaren.android.featured.CourseNavigator
import com.veltaren.android.legacy.databinding.FragmentShoppingCartSeeAllBinding
import com.veltaren.android.util.SnackbarUtils
import com.veltaren.android.viewmodel.cart.HideProgressEvent
import com.veltaren.android.viewmodel.cart.ShowProgressEvent
import com.veltaren.android.viewmodel.cart.ShowSuccessEvent
import com.veltaren.android.viewmodel.cart.CartEmptyEvent
import javax.inject.Inject
import timber.log.Timber

class ShoppingCartSeeAllFragment : RvFragment<ShoppingCartSeeAllViewModel, ShoppingCartSeeAllRvController>() {

    @Inject lateinit var navigator: CourseNavigator

    private lateinit var binding: FragmentShoppingCartSeeAllBinding

    private lateinit var androidViewModel: ShoppingCartSeeAllAndroidViewModel
    private var progressDialog: ProgressDialog? = null
    private var bucketType: ShoppingBucketType = ShoppingBucketType.SAVED
    private var screenId: Long = CoreModelHolder.DEFAULT_SCREEN_ID

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CART) {
            // false is passed on return from the course page; the list may have changed there.
            viewModel.load(false)
        }
    }

    override fun onAttach(context: Context) {
        // Read before super.onAttach so screenId is set before any attach-time work in the base
        // class; a missing id is only logged, not fatal.
        screenId = FragmentArgs.getLong(this, "shopping_cart_screen_id", CoreModelHolder.DEFAULT_SCREEN_ID)
        if (!BundleHelper.isValidId(screenId)) { Timber.e(IllegalStateException("Shopping cart screen ID was not provided!")) }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Mirrors the activity's fallback: absent arguments or an unrecognised name both give
        // SAVED.
        bucketType = if (args != null) {
            try {
                ShoppingBucketType.valueOf(args.getString("list_type") ?: "")
            } catch (_: Exception) {
                ShoppingBucketType.SAVED
            }
        } else { ShoppingBucketType.SAVED }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart_see_all, container, false)

        androidViewModel = ViewModelProviders.of(this).get(ShoppingCartSeeAllAndroidViewModel::class.java)

        // Must be set before the controller builds, since items depend on which bucket is shown.
        viewModel.bucketType = bucketType

        EpoxyVisibilityTracker().attach(recyclerView)

        onPropertyChanged(viewModel.session) {
            androidViewModel.session = it
            rebuildController()
        }

        disposeOnDestroy(
            viewModel.events.subscribe {
                when (it) {
                    is ShowProgressEvent -> {
                        // No dialog while offline, so a request that cannot finish never leaves a
                        // blocking spinner up.
                        if (viewModel.networkMonitor.isOnline()) {
                            // A second ShowProgressEvent while one dialog is showing reuses it
                            // instead of stacking another.
                            if (progressDialog?.isShowing != true) {
                                // Not cancelable by the user; only ShowSuccessEvent,
                                // HideProgressEvent or onDestroyView dismiss it.
                                progressDialog = ProgressDialog.show(context, null, getString(it.messageRes), true, false)
                            }
                        }
                    }
                    is ShowSuccessEvent -> {
                        progressDialog?.cancel()
                        progressDialog = null
                        SnackbarUtils.showSnackbar(binding.coordinatorLayout, getString(it.messageRes), R.color.indigo_300, R.drawable.ic_check)
                    }
                    is HideProgressEvent -> {
                        progressDialog?.cancel()
                        progressDialog = null
                    }
                    is CartEmptyEvent -> {
                        // Finish the activity
                        activity?.finish()
                    }
                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view and leak its window.
        progressDialog?.cancel()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Applies a session that survived in the Android ViewModel, so the list reflects it before
        // the next change notification.
        androidViewModel.session?.let { viewModel.refreshFromSession(it) }
        if (savedInstanceState != null) {
            restoreState()
        }
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun setupController(restored: Boolean) {
        controller.itemClickListener = object : ShoppingCartSeeAllRvController.ItemClickListener {

            override fun onRemoveClicked(courseId: Long) {
                // The remove call expects a list name string; buckets other than WISHLIST map to
                // "saved-for-later".
                val listType = when (bucketType) {
                    ShoppingBucketType.SAVED -> "saved-for-later"
                    ShoppingBucketType.WISHLIST -> "wishlist"
                    else -> "saved-for-later"
                }
                viewModel.removeFromList(courseId, listType)
            }

            override fun onAddToCartClicked(courseId: Long) {
                viewModel.addToCart(courseId)
            }

            override fun onCourseClicked(course: Course) {
                if (activity != null) {
                    // The request code brings the result back to onActivityResult, which reloads
                    // the list after the course page closes.
                    navigator.openCourse(course.id, Location.CART, REQUEST_CODE_CART)
                }
            }
        }
        controller.enrollmentListener = object : ShoppingCartRvController.EnrollmentListener {

            override fun onEnrollClicked(course: Course) {
                viewModel.enrollInFreeOrSubscriptionCourse(course.id)
            }
        }

        controller.serveTrackingIdManager = viewModel.impressionTracker

        controller.items = viewModel.items
    }

    companion object {

        private const val REQUEST_CODE_CART = 100

        /**
         * The bucket is stored by BundleHelper.putEnum and read back with getString plus valueOf
         * in onCreate.
         */
        fun newInstance(type: ShoppingBucketType, screenId: Long): ShoppingCartSeeAllFragment {
            val fragment = ShoppingCartSeeAllFragment()
            val args = Bundle()
            BundleHelper.putEnum(args, "list_type", type)
            args.putLong("shopping_cart_screen_id", screenId)
            fragment.arguments = args
            return fragment
        }
    }
}
