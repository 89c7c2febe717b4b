package com.veltaren.android.cart

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltaren.android.R
import com.veltaren.android.analytics.Location
import com.veltaren.android.core.recyclerview.RvFragment
import com.veltaren.android.dao.model.Course
import com.veltaren.android.legacy.databinding.FragmentShoppingCartSuccessBinding
import com.veltaren.eventtracking.EventTracker
import com.veltaren.eventtracking.PageKeys
import javax.inject.Inject

class ShoppingCartSuccessFragment : RvFragment<ShoppingCartSuccessViewModel, ShoppingCartSuccessRvController>(),
    ShoppingCartSuccessRvController.ContinueClickListener {

    private var course: Course? = null

    private lateinit var androidViewModel: CartSuccessAndroidViewModel
    private lateinit var binding: FragmentShoppingCartSuccessBinding
    private lateinit var loadedListener: OnShoppingCartSuccessFragLoaded

    @Inject
    lateinit var shoppingCartNavigator: ShoppingCartNavigator

    override fun createSwipeRefreshLayout() = SwipeRefreshLayout(activity as Context)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host Context must implement OnShoppingCartSuccessFragLoaded; any other host throws
        // ClassCastException here, before the view exists.
        loadedListener = context as OnShoppingCartSuccessFragLoaded
        // With no loaded course, viewModel.courseId keeps whatever value it already had and no
        // course row is shown.
        course = loadedListener.loadedCourse
        course?.let {
            viewModel.courseId = it.id
        }

        // Scoped to this fragment, so the course and items kept here survive a configuration
        // change and are read back in onViewCreated.
        androidViewModel = ViewModelProviders.of(this)
            .get(CartSuccessAndroidViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shopping_cart_success, container, false
        )
        // Each change to viewModel.items rebuilds the list; registered before onViewCreated copies
        // saved items in, so that copy also triggers a rebuild.
        onPropertyChanged(viewModel.items) { buildModels() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventTracker.trackPageView(PageKeys.ShoppingCartSuccess)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Only a prior instance sets androidViewModel.course, so this branch restores the previous
        // list without refetching.
        androidViewModel.course?.let {
            controller.course = it
            viewModel.items.addAll(androidViewModel.items)
        }
        buildModels()

        // Swiping down closes the success screen
        recyclerView.setOnTouchListener(object : OnDownSwipeTouchListener(requireContext()) {
            override fun onSwipeDown() {
                loadedListener.onFragmentDone()
            }
        })

        // Replays restore handling only when the fragment is recreated from saved state.
        if (savedInstanceState != null) onInstanceStateRestored()
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun restoreContent(restored: Boolean) {
        // Shares the same item list with androidViewModel so it outlives this fragment's view for
        // the restore path above.
        androidViewModel.items = viewModel.items
        controller.items = viewModel.items
        controller.itemClickListener = this
        this.course?.let {
            androidViewModel.course = it
            controller.course = it
        }
    }

    /**
     * Opens the cart first, then tells the host to dismiss this screen.
     */
    override fun onContinueToCart() {
        shoppingCartNavigator.onEnterShoppingCartClicked(Location.CONTINUE_TO_CART)
        loadedListener.onFragmentDone()
    }
}
