package com.veltaren.android.core.recyclerview

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.veltaren.android.core.util.MarkAsSeenListener
import com.veltaren.android.featured.DynamicWidthCarousel
import com.veltaren.android.featured.DynamicWidthCarouselModel_
import com.veltaren.android.legacy.LoadingBindingModel_
import com.veltaren.android.util.LazyString
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

abstract class RvController constructor(
    private val markAsSeenListener: MarkAsSeenListener? = null,
    enableAsync: Boolean = true
) : AsyncEpoxyController(enableAsync) {

    enum class LoadMoreLocation {
        TOP, BOTTOM
    }

    private var loadingMore = false
    var loadMoreListener: LoadMoreListener? = null
    protected open val loadMoreOffset = 3

    open fun syncMarkAsSeen() {
        markAsSeenListener?.markAsSeen()
    }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        Timber.e(exception)
    }

    override fun buildModels() {
        // Resetting here lets loadMore fire again once the new data has produced a rebuild.
        loadingMore = false
    }

    /**
     * Called when the screen orientation changes; rebuilds the models with
     * an empty-state id for the new orientation.
     */
    fun updateEmptyId(orientation: Int) {
        // Changing emptyId gives the empty-state model a different id, so the rebuild treats it as
        // a new model for the new orientation.
        emptyId = "$orientation"
        requestModelBuild()
    }

    protected fun loadingModel(force: Boolean = false) {
        // Without force, the loading row shows only when the listener reports both more data and
        // an active load; with no listener it never shows.
        if (force || (loadMoreListener?.hasMore() == true && loadMoreListener?.isLoading == true)) {
            LoadingBindingModel_()
                .withKey("loading")
                .addTo(this)
        }
    }

    fun <T : EpoxyModel<*>, U> loadMore(
        location: LoadMoreLocation,
        onBindReference: (OnModelBoundListener<T, DataBindingEpoxyModel.DataBindingHolder>) -> U,
        size: Int,
        index: Int
    ) {
        if (location == LoadMoreLocation.TOP) {
            // The load-more listener goes on the first loadMoreOffset items, capped at size; e.g.
            // offset 3 and size 10 attach it to indices 0..3.
            if (index <= loadMoreOffset.coerceAtMost(size)) {
                applyLoadMoreListener(onBindReference)
            }
        } else if (index >= (size - loadMoreOffset).coerceAtLeast(0)) {
            applyLoadMoreListener(onBindReference)
        }
    }

    fun <T> loadMore(
        onBindReference: (OnModelBoundListener<DynamicWidthCarouselModel_, DynamicWidthCarousel>) -> T,
        size: Int,
        index: Int
    ) {
        if (index >= (size - loadMoreOffset).coerceAtLeast(0)) {
            onBindReference.invoke(OnModelBoundListener { _, _, _ -> loadMore() })
        }
    }

    private fun <T : EpoxyModel<*>, U> applyLoadMoreListener(
        onBindReference: (OnModelBoundListener<T, DataBindingEpoxyModel.DataBindingHolder>) -> U
    ) {
        onBindReference.invoke(OnModelBoundListener { _, _, _ -> loadMore() })
    }

    protected fun loadMore() {
        // loadingMore keeps several items bound in the same pass from asking for more than one
        // page; buildModels resets it, so the next page can only be asked for after a rebuild.
        if (loadMoreListener?.hasMore() == true && !loadingMore) {
            loadingMore = true
            loadMoreListener?.loadMore()
        }
    }

    fun <T> T.toLazyString(
        defaultValue: String = "",
        toStringFunc: (T) -> String
    ): LazyString {
        return LazyString(
            value = this,
            toStringFunc = { toStringFunc(this) },
            defaultValue = defaultValue
        )
    }

    fun <T> T.toLazyString(
        toStringFunc: (T) -> String
    ): LazyString {
        return LazyString(
            value = this,
            toStringFunc = { toStringFunc(this) },
            defaultValue = ""
        )
    }

    fun Instant?.toLazyString(
        formatter: DateTimeFormatter,
        zoneId: ZoneId? = null
    ): LazyString? {
        // A null Instant gives a null LazyString, not one holding the default value.
        return this?.let {
            LazyString(
                value = it,
                defaultValue = "",
                toStringFunc = {
                    val zoneOffset = it.atZone(zoneId ?: ZoneId.systemDefault())
                    formatter.format(zoneOffset)
                }
            )
        }
    }

    var emptyId = 0.toString()

    companion object {
        const val DEFAULT_LOAD_MORE_OFFSET = 3

        init {
            // Carousels get no snap helper unless one is set explicitly
            Carousel.setDefaultGlobalSnapHelperFactory(null)
        }
    }
}
