package com.veltaren.android.subview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import com.veltaren.android.cart.ZoomFadeTransformer
import com.veltaren.android.core.RxFragment
import com.veltaren.android.extensions.getResourceIdArray
import com.veltaren.android.legacy.R
import com.veltaren.android.legacy.databinding.BroadcastInstructorPagerItemBinding
import com.veltaren.android.legacy.databinding.FragmentBroadcastTakeoverBinding
import com.veltaren.android.viewmodel.BroadcastTakeoverViewModel
import com.veltaren.android.viewmodel.FeedEvent

class BroadcastTakeoverFragment : RxFragment<BroadcastTakeoverViewModel>() {

  private var pagePadding: Int = 0
  private lateinit var binding: FragmentBroadcastTakeoverBinding
  // This screen has no pull-to-refresh, so it is never set
  private var refreshLayout: SwipeRefreshLayout? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Side padding is the screen width divided by 3.7, e.g. 1080 px gives 291 px, so neighbouring
    // pages peek in.
    pagePadding = (context.resources.displayMetrics.widthPixels / 3.7).toInt()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_broadcast_takeover,
        container,
        false
    )
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Any feed event closes the hosting activity; other event types are ignored.
    viewModel.events.subscribe {
      when (it) {
        is FeedEvent -> activity?.finish()
      }
    }.disposeOnDestroy()
    binding.checkoutViewPager.apply {
      setPadding(pagePadding, 0, pagePadding, 0)
      adapter = BroadcastInstructorPagerAdapter()
      // The left padding set above is reused as the transformer's float input, so both change
      // together.
      val sidePadding = binding.checkoutViewPager.paddingLeft
      setPageTransformer(false, ZoomFadeTransformer(sidePadding.toFloat(), false))
    }
  }

  override val swipeRefreshLayout: SwipeRefreshLayout?
    get() = refreshLayout

  override fun setRefreshing(refreshing: Boolean) {}

  inner class BroadcastInstructorPagerAdapter : PagerAdapter() {

    /**
     * The arrays are read once when the adapter is built; if the fragment has no context they stay
     * null and the pager is empty.
     */
    private val imageIds = context?.getResourceIdArray(R.array.broadcast_instructors_images)
    private val names = context?.resources?.getStringArray(R.array.broadcast_instructors)
    private val titles = context?.resources?.getStringArray(R.array.broadcast_instructors_titles)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
      return view == `object`
    }

    override fun getCount(): Int {
      // The page count follows the image array only, so the name and title arrays must be at least
      // as long.
      return imageIds?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      // Inflating with attach set to true adds the page to the container, which destroyItem later
      // removes.
      val binding = DataBindingUtil.inflate<BroadcastInstructorPagerItemBinding>(LayoutInflater
          .from(context), R.layout.broadcast_instructor_pager_item, container, true)
      binding.imageId = imageIds?.get(position) ?: 0
      binding.name = names?.get(position) ?: ""
      binding.title = titles?.get(position) ?: ""
      return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      container.removeView(obj as View)
    }
  }

  companion object
}
