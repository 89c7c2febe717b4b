package com.veltaren.android.commonui.core.recyclerview

import androidx.databinding.ObservableBoolean
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.veltaren.android.commonui.LoadingBindingModel_
import com.veltaren.android.commonui.core.util.MarkAsSeenListener
import com.veltaren.android.commonui.featured.DynamicWidthCarousel
import com.veltaren.android.commonui.featured.DynamicWidthCarouselModel_
import com.veltaren.android.commonui.util.LazyString
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

abstract class RvController(
private val markAsSeenListener: MarkAsSeenListener? = null,
enableAsync: Boolean = true
) : AsyncEpoxyController(enableAsync) {

    var loadMoreListener: LoadMoreListener? = null
    open val loadMoreOffset = DEFAULT_LOAD_MORE_OFFSET
    /**
     * Guards against firing a second load while one is in flight; every model rebuild clears it.
     */
    var loadingMoreObservable = ObservableBoolean(false)
    var emptyId = "0"

    enum class LoadMoreLocation {
        TOP, BOTTOM
    }

    override fun buildModels() {
        // A rebuild means the last page arrived, so another load may start.
        loadingMoreObservable.set(false)
    }

    open fun <T : EpoxyModel<*>, U> loadMore(
        location: LoadMoreLocation,
        onBindReference: OnModelBoundListener<T, DataBindingEpoxyModel.DataBindingHolder>.() -> U,
        size: Int,
        index: Int
    ) {
        if (location == LoadMoreLocation.TOP) {
            // Near the top, triggers on the first min(offset, size) indices, e.g. offset 3, size 2
            // gives indices 0..2.
            if (index <= if (loadMoreOffset <= size) loadMoreOffset else size) {
                applyLoadMoreListener(onBindReference)
            }
        } else {
            // Near the bottom, triggers from size - offset, never below 0: size 10, offset 3 fires
            // on indices 7..9.
            if (index >= (size - loadMoreOffset).let { if (it < 0) 0 else it }) {
                applyLoadMoreListener(onBindReference)
            }
        }
    }

    open fun loadingModel(force: Boolean = false) {
        if (force
            || (loadMoreListener?.canLoadMore() == true && loadMoreListener?.shouldShowLoadingModel() == true)
        ) {
            showLoadingModel()
        }
    }

    open fun <T> loadMore(
        onBindReference: OnModelBoundListener<DynamicWidthCarouselModel_, DynamicWidthCarousel>.() -> T,
        size: Int,
        index: Int
    ) {
        if (index >= (size - loadMoreOffset).let { if (it < 0) 0 else it }) {
            OnModelBoundListener<DynamicWidthCarouselModel_, DynamicWidthCarousel> { _, _, _ ->
                loadMore()
            }.onBindReference()
        }
    }

    fun loadMore() {
        // Both checks are needed: listener must allow more and no request may already be pending.
        if (loadMoreListener?.canLoadMore() == true && !loadingMoreObservable.get()) {
            loadingMoreObservable.set(true)
            loadMoreListener?.onLoadMore()
        }
    }

    private fun <T : EpoxyModel<*>, U> applyLoadMoreListener(
        onBindReference: OnModelBoundListener<T, DataBindingEpoxyModel.DataBindingHolder>.() -> U
    ) {
        onBindReference
            .invoke(OnModelBoundListener { _, _, _ ->
                loadMore()
            })
    }

    /**
     * Swallowed async build errors are still logged so they are not lost.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        Timber.e(exception)
    }

    open fun showLoadingModel() {
        add(LoadingBindingModel_().apply {
            id("loading")
        })
    }

    open fun syncMarkAsSeen() {
        markAsSeenListener?.sync()
    }

    fun <T> T.toLazyString(
        defaultValue: String = "",
        toStringFunc: T.() -> String
    ) = LazyString(this, { toStringFunc.invoke(this) }, defaultValue)

    fun <T> T.toLazyString(toStringFunc: T.() -> String) =
        LazyString(this, { toStringFunc.invoke(this) }, "")

    /**
     * Storing the orientation in emptyId gives the empty-state model a new id after rotation,
     * forcing it to rebind.
     */
    fun updateEmptyId(orientation: Int) {
        emptyId = orientation.toString()
        requestModelBuild()
    }

    fun Instant?.toLazyString(
        formatter: DateTimeFormatter,
        zoneId: ZoneId? = null
    ): LazyString? {
        // A null instant yields a null LazyString; with no zone given, the device default zone is
        // used.
        return this?.let { instant ->
            LazyString(instant, { formatter.format(ZonedDateTime.ofInstant(instant, zoneId ?: ZoneId.systemDefault())) }, "")
        }
    }

    companion object {
        const val DEFAULT_LOAD_MORE_OFFSET = 3

        init {
            // Turn off Carousel's default global snap helper factory
            Carousel.setDefaultGlobalSnapHelperFactory(null)
        }
    }
}
