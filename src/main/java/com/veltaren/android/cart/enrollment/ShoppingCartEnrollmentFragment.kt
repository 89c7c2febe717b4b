package com.veltaren.android.cart.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.R
import com.veltaren.android.cart.ShoppingCartFragments
import com.veltaren.android.cart.ShoppingCartListener
import com.veltaren.android.cart.ShoppingCartSuccessViewModel
import com.veltaren.android.cart.enrollment.ShoppingCartEnrollmentFragmentViewModel as EnrollmentViewModel
import com.veltaren.android.client.CLPDataManager
import com.veltaren.android.core.recyclerview.RvFragment
import com.veltaren.android.commonui.extensions.firstComposite
import com.veltaren.android.core.recyclerview.RecyclerViewSpacingDecoration
import com.veltaren.android.dao.model.Course
import com.veltaren.android.helper.SharingHelper
import com.veltaren.android.legacy.databinding.FragmentShoppingCartEnrollmentBinding
import com.veltaren.android.user.UserManager
import com.veltaren.eventtracking.EventTracker
import com.veltaren.eventtracking.PageKeys
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class ShoppingCartEnrollmentFragment : RvFragment<ShoppingCartSuccessViewModel, EnrollmentRvController>(),
        ShareClickListener {

    @Inject
    lateinit var shoppingCartListener: ShoppingCartListener
    @Inject
    lateinit var clpDataManager: CLPDataManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var sharingHelper: SharingHelper

    lateinit var binding: FragmentShoppingCartEnrollmentBinding
    lateinit var androidViewModel: EnrollmentViewModel

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val swipeRefreshLayout: SwipeRefreshLayout?
        get() = null

    /**
     * Hands the view model's lists and this fragment as share listener to the controller, then
     * asks for a rebuild so the new data shows.
     */
    override fun configureController(restored: Boolean) {
        controller.items = viewModel.newCourses
        controller.courses = viewModel.courses
        controller.shareClickListener = this
        controller.requestModelBuild()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first id is kept here; getCourseIds returns an empty array when none are
        // passed, so indexing [0] throws in that case.
        viewModel.courseId = getCourseIds(arguments)[0]
        androidViewModel = ViewModelProviders.of(this).get(EnrollmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_cart_enrollment, container, false)
        binding.recyclerView.addItemDecoration(RecyclerViewSpacingDecoration())
        // Mirrors recommendation changes into the Android view model so they survive configuration
        // changes and can be restored in onViewCreated.
        onPropertyChanged(viewModel.newCourses) { items ->
            androidViewModel.items = items
            updateUi()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventTracker.trackPageView(PageKeys.SHOPPING_CART_SUCCESS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shoppingCartListener.onFragmentChanged(ShoppingCartFragments.SHOPPING_SUCCESS, R.string.now_enrolled)

        val courseIds = getCourseIds(arguments)

        // Reuses cached data only when both courses and recommendations exist; otherwise the
        // courses are fetched again by id, and that path sets courses only.
        if (!androidViewModel.items.isNullOrEmpty() && !androidViewModel.courses.isNullOrEmpty()) {
            viewModel.courses = androidViewModel.courses ?: emptyList()
            viewModel.newCourses.replaceItems(androidViewModel.items)
        } else {
            // The subscription is tied to the fragment's lifetime so a late result cannot touch a
            // destroyed view.
            disposeOnDestroy(clpDataManager.coursesById(courseIds.toList())
                    .firstComposite()
                    .subscribeBy(onError = { Timber.e(it) }, onSuccess = { items ->
                        viewModel.courses = items
                        androidViewModel.courses = items
                        updateUi()
                    }))
        }

        if (savedInstanceState != null) {
            onStateRestored()
        }
        binding.viewModel = viewModel
    }

    private fun getCourseIds(arguments: Bundle?): LongArray {
        // A missing or empty id list is logged as an error rather than thrown, and an empty array
        // is returned.
        val courseIds = arguments?.getLongArray("key_course_id_list") ?: longArrayOf()
        if (courseIds.isEmpty()) {
            Timber.e(IllegalStateException("must supply course id(s)"))
        }
        return courseIds
    }

    override fun shareCourse(course: Course) {
        val context = requireContext()
        sharingHelper.share(context, SharingHelper.SharingOptions.ENROLLMENT_SHARE, course)
    }

    companion object

}
