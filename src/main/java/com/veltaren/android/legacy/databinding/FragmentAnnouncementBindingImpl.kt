package com.veltaren.android.legacy.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.recyclerview.widget.RecyclerView
import com.veltaren.android.BR
import com.veltaren.android.R
import com.veltaren.android.commonui.util.bindVisible
import com.veltaren.android.view.UdemySwipeRefreshLayout
import com.veltaren.android.coursetaking.announcements.AnnouncementViewModel

class FragmentAnnouncementBindingImpl private constructor(
        component: DataBindingComponent,
        view: View,
        objects: Array<Any?>
) : FragmentAnnouncementBinding(component, view, ViewStubProxy(objects[3] as ViewStub), ViewStubProxy(objects[4] as ViewStub), objects[2] as ProgressBar, objects[5] as RecyclerView, objects[1] as UdemySwipeRefreshLayout) {
    /**
     * @see ViewDataBinding.mapBindings
     *
     * @param bindingComponent The used binding component.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

    // Bit set of the bindings that still have to be executed.
    @JvmField
    var mDirtyFlags = -1L

    /**
     * The stub proxies need a back reference to this binding to bind their inflated layouts.
     */
    init {
        emptyStateStub.setContainingBinding(this)
        errorStateStub.setContainingBinding(this)
        (objects[0] as FrameLayout).setTag(null)
        progressBar.setTag(null)
        swipeRefreshLayout.setTag(null)
        // The root is tagged with this binding so later lookups reuse it rather than map the views
        // again.
        view.setTag(R.id.dataBinding, this)
        // Sets the full invalidation bit so the first pass binds every expression.
        invalidateAll()
    }

    override fun setViewModel(viewModel: AnnouncementViewModel?) {
        // Slot 4 observes the view model itself, so a change to it dirties 0x10 and rebinds
        // everything that depends on it.
        updateRegistration(4, viewModel)
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        // 255 is the id of the viewModel variable; setVariable uses the same id.
        notifyPropertyChanged(BR.viewModel)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (BR.viewModel == variableId) {
            setViewModel(variable as AnnouncementViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    // When binding, sets all the dirty flags to let binding know about all the properties.
    override fun invalidateAll() {
        // 0x40 alone counts as "everything dirty" because every mask in executeBindings includes
        // it.
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Marks the bindings of an observed field as dirty when that field changes.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Each slot number matches the updateRegistration index used in executeBindings.
        when (localFieldId) {
            0 -> return onChangeViewModelShowError(observable as ObservableBoolean?, fieldId)
            1 -> return onChangeViewModelShowContent(observable as ObservableBoolean?, fieldId)
            2 -> return onChangeViewModelShowLoading(observable as ObservableBoolean?, fieldId)
            3 -> return onChangeViewModelShowEmpty(observable as ObservableBoolean?, fieldId)
            4 -> return onChangeViewModel(observable as AnnouncementViewModel?, fieldId)
            5 -> return onChangeViewModelRefreshing(observable as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelShowError(viewModelShowError: ObservableBoolean?, fieldId: Int): Boolean {
        // fieldId 0 means the whole observable changed, which is the case for
        // ObservableBoolean.set.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowContent(viewModelShowContent: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowLoading(viewModelShowLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowEmpty(viewModelShowEmpty: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    private fun onChangeViewModel(viewModel: AnnouncementViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelRefreshing(viewModelRefreshing: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        val announcementEmptyMessage: String?
        val error: String?
        var emptyViewVisibility: Int
        val errorViewVisibility: Int
        val announcementEmptyTitle: String?
        val contentVisible: Boolean
        val progressVisible: Boolean
        val refreshing: Boolean
        var emptyStubModel: ObservableBoolean? = null
        var errorStubModel: ObservableBoolean? = null
        var progressSafeModel: ObservableBoolean? = null
        var refreshingSafeModel: ObservableBoolean? = null
        var contentSafeModel: ObservableBoolean? = null

        // Flags are copied and cleared under the lock so that changes arriving mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val viewModel = mViewModel
        // Bits 0x1..0x20 mark one observed field each and 0x40 is the full invalidation, so 0x7F
        // means any input changed. 0x80 and up are only set below and never start work.
        if (dirtyFlags and 0x7FL != 0L) {
            // 0x50 is the view model bit (0x10) or full invalidation (0x40); the strings come from
            // the view model's context, so they are null until a view model is set.
            if (dirtyFlags and 0x50L != 0L && viewModel != null) {
                announcementEmptyTitle = viewModel.context.getString(R.string.empty_announcements_title)
                announcementEmptyMessage = viewModel.context.getString(R.string.empty_announcements_message)
                error = viewModel.context.getString(R.string.error_announcements)
            } else {
                error = null
                announcementEmptyTitle = null
                announcementEmptyMessage = null
            }
            // 0x51 is showError (0x1), the view model (0x10) or full invalidation (0x40). The
            // error stub's visibility is recomputed only then, so a stale value is never applied.
            if (dirtyFlags and 0x51L != 0L) {
                errorStubModel = viewModel?.showError
                // Slot 0 is re-registered every pass so a new showError instance replaces the old
                // listener; registering null drops observation.
                updateRegistration(0, errorStubModel)
                val showError = errorStubModel?.get() ?: false
                if (dirtyFlags and 0x51L != 0L) {
                    // 0x400 and 0x200 record which branch of showError was taken; nothing in this
                    // binding reads them back.
                    dirtyFlags = if (showError) dirtyFlags or 0x400L else dirtyFlags or 0x200L
                }
                errorViewVisibility = if (showError) View.VISIBLE else View.GONE
            } else {
                // Zero here is never applied, because the stub visibility write below is guarded
                // by the same 0x51 mask.
                errorViewVisibility = 0
            }
            if (dirtyFlags and 0x52L != 0L) {
                contentSafeModel = viewModel?.showContent
                updateRegistration(1, contentSafeModel)
                contentVisible = contentSafeModel?.get() ?: false
            } else {
                contentVisible = false
            }
            if (dirtyFlags and 0x54L != 0L) {
                progressSafeModel = viewModel?.showLoading
                updateRegistration(2, progressSafeModel)
                progressVisible = progressSafeModel?.get() ?: false
            } else {
                progressVisible = false
            }
            if (dirtyFlags and 0x58L != 0L) {
                emptyStubModel = viewModel?.showEmpty
                updateRegistration(3, emptyStubModel)
                val showEmpty = emptyStubModel?.get() ?: false
                if (dirtyFlags and 0x58L != 0L) {
                    // 0x100 and 0x80 record the showEmpty branch in the same way as the error bits
                    // above.
                    dirtyFlags = if (showEmpty) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
                emptyViewVisibility = if (showEmpty) View.VISIBLE else View.GONE
            } else {
                emptyViewVisibility = 0
            }
            // 0x70 is refreshing (0x20), the view model (0x10) or full invalidation (0x40).
            if (dirtyFlags and 0x70L != 0L) {
                refreshingSafeModel = viewModel?.refreshing
                updateRegistration(5, refreshingSafeModel)
                refreshing = refreshingSafeModel?.get() ?: false
            } else {
                refreshing = false
            }
        } else {
            errorViewVisibility = 0
            announcementEmptyTitle = null
            announcementEmptyMessage = null
            error = null
            emptyViewVisibility = 0
            progressVisible = false
            contentVisible = false
            refreshing = false
        }
        // Once a stub is inflated its ViewStub is gone from the hierarchy, so its visibility is
        // only written before inflation.
        if (dirtyFlags and 0x58L != 0L && !emptyStateStub.isInflated) {
            emptyStateStub.viewStub!!.visibility = emptyViewVisibility
        }
        if (dirtyFlags and 0x50L != 0L) {
            if (emptyStateStub.isInflated) {
                // Variables 237, 139, 78 and 255 are pushed into the inflated stub bindings only
                // when the view model changes; a stub inflated later gets nothing until the next
                // 0x50 pass.
                emptyStateStub.binding!!.setVariable(237, announcementEmptyTitle)
            }
            if (emptyStateStub.isInflated) {
                emptyStateStub.binding!!.setVariable(139, announcementEmptyMessage)
            }
            if (emptyStateStub.isInflated) {
                emptyStateStub.binding!!.setVariable(BR.viewModel, viewModel)
            }
            if (errorStateStub.isInflated) {
                errorStateStub.binding!!.setVariable(78, error)
            }
            if (errorStateStub.isInflated) {
                errorStateStub.binding!!.setVariable(BR.viewModel, viewModel)
            }
        }
        if (dirtyFlags and 0x51L != 0L && !errorStateStub.isInflated) {
            errorStateStub.viewStub!!.visibility = errorViewVisibility
        }
        if (dirtyFlags and 0x54L != 0L) {
            bindVisible(progressBar, progressVisible)
        }
        if (dirtyFlags and 0x70L != 0L) {
            swipeRefreshLayout.setRefreshing(refreshing)
        }
        if (dirtyFlags and 0x52L != 0L) {
            bindVisible(swipeRefreshLayout, contentVisible)
        }
        // Child stub bindings are flushed at the end of every pass so they render in the same
        // frame as this layout.
        if (emptyStateStub.binding != null) {
            emptyStateStub.binding!!.executePendingBindings()
        }
        if (errorStateStub.binding != null) {
            errorStateStub.binding!!.executePendingBindings()
        }
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The values are the indices in the objects array that the constructor casts to views.
            sViewsWithIds.put(R.id.empty_state_stub, 3)
            sViewsWithIds.put(R.id.error_state_stub, 4)
            sViewsWithIds.put(R.id.recycler_view, 5)
        }
    }
}
