package com.veltaren.android.coursetaking.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltaren.android.R
import com.veltaren.android.commonui.core.recyclerview.RvFragment
import com.veltaren.android.legacy.databinding.FragmentAnnouncementBinding
import com.veltaren.android.commonui.util.DividerItemDecoration

class AnnouncementFragment : RvFragment<AnnouncementViewModel, AnnouncementRvController>() {

    companion object {}

    lateinit var binding: FragmentAnnouncementBinding

    override val swipeRefreshLayout get() = binding.swipeRefreshLayout

    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, RecyclerView.VERTICAL,
                view.context.resources.getDimensionPixelSize(R.dimen.common_side_padding_8)

            )
        )
        // Any change to the announcement list rebuilds the rows, so results from paging or refresh
        // show without a separate callback.
        onPropertyChanged(viewModel.announcements) {
            updateItems(false)
        }
        // Runs after the observer above is registered so the first page's results are not missed.
        loadInitialData()
    }

    /**
     * The isInitial flag is ignored; every update hands the whole current list to the controller
     * and rebuilds.
     */
    override fun updateItems(isInitial: Boolean) {
        controller.items = viewModel.announcements
        controller.requestModelBuild()
    }
}
