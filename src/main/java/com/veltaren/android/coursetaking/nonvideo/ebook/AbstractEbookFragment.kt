package com.veltaren.android.coursetaking.nonvideo.ebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.veltaren.android.R
import com.veltaren.android.core.fragment.AbstractViewModelFragment
import com.veltaren.android.legacy.databinding.FragmentEbookBinding
import com.veltaren.android.util.AlertUtils

abstract class AbstractEbookFragment<VM : AbstractEbookViewModel> :
    AbstractViewModelFragment<VM>() {

    private lateinit var binding: FragmentEbookBinding
    private var currentPage = INITIAL_PAGE

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ebook, container, false)
        val viewModel = viewModel as AbstractEbookViewModel
        binding.setViewModel(viewModel)
        binding.setFragment(this)
        // A fresh start has no saved state and opens at page zero.
        currentPage = savedInstanceState?.getInt(EBOOK_PAGE_KEY) ?: 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateNavigationButtons()
            }
        })

        // This subscription is tied to the fragment and disposed on destroy, so events stop after
        // teardown.
        viewModel.events.subscribe { request ->
            when (request) {
                is EbookLoaded -> {
                    val file = request.file
                    binding.viewFlipper.displayedChild = 0
                    // The pager's current width and height go to the adapter, so they are read
                    // when EbookLoaded arrives.
                    val adapter = EbookViewPagerAdapter(
                        requireContext(),
                        file,
                        binding.viewPager.width,
                        binding.viewPager.height
                    )
                    binding.viewPager.adapter = adapter
                    binding.viewPager.setCurrentItem(currentPage, false)
                    // Buttons are refreshed after the adapter is set, because the next button
                    // depends on the page count.
                    binding.loadingView.visibility = View.GONE
                    updateNavigationButtons()
                }
                is NetworkError -> {
                    binding.viewFlipper.displayedChild = 1
                }
                is NonRecoverableError -> {
                    // With no attached activity the error is dropped silently, and nothing is
                    // shown or finished.
                    activity?.let { activity ->
                        AlertUtils.showAlert(activity, getString(R.string.ebook_lecture_nonrecoverable_error))
                        activity.finish()
                    }
                }
            }
        }.disposeOnDestroy()

        return binding.root
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // start runs only after the event subscription in onCreateView exists, so no early event
        // is missed.
        viewModel.start()
    }

    final override fun onDestroy() {
        super.onDestroy()
        (binding.viewPager.adapter as? EbookViewPagerAdapter)?.let { adapter ->
            adapter.renderer.close()
            adapter.fileDescriptor.close()
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EBOOK_PAGE_KEY, currentPage)
    }

    /**
     * Moves to the next page of the ebook.
     */
    fun nextPage() {
        navigate(EbookDirection.NEXT)
    }

    /**
     * Moves to the previous page of the ebook.
     */
    fun previousPage() {
        navigate(EbookDirection.PREVIOUS)
    }

    private fun navigate(direction: EbookDirection) {
        if (direction == EbookDirection.NEXT) {
            // The pager ignores out-of-range items, and the disabled buttons also stop moving past
            // either end.
            binding.viewPager.setCurrentItem(currentPage + 1)
        } else {
            binding.viewPager.setCurrentItem(currentPage - 1)
        }
        // The listener also refreshes the buttons, but this call keeps them in step when the page
        // does not change.
        updateNavigationButtons()
    }

    private fun updateNavigationButtons() {
        binding.previousButton.isEnabled = currentPage != 0
        // With 5 pages, index 4 gives page 5, which is not below 5, so next is disabled. With no
        // adapter the count is 0 and next is always disabled.
        val page = currentPage + 1
        val totalPages = binding.viewPager.adapter?.count ?: 0
        binding.nextButton.isEnabled = page < totalPages
    }

    companion object {
        private const val INITIAL_PAGE: Int = 0
        private const val EBOOK_PAGE_KEY = "ebookPage"

        enum class EbookDirection { PREVIOUS, NEXT }
    }
}
