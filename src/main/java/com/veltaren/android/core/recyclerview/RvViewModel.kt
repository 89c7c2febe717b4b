package com.veltaren.android.core.recyclerview

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.model.PagedResult
import com.veltaren.android.extensions.asArrayList
import com.veltaren.android.util.UdemyHttpException
import com.veltaren.android.viewmodel.RxViewModel
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.mutate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext

abstract class RvViewModel<ResultType : Any, EventType>(context: Context) : RxViewModel<EventType>(context) {

    private var loading = false
    private var loadJob: Job? = null
    private var savedPage = createFirstPage()
    /**
     * requestedPage is what the running load fetches; savedPage only moves forward after a
     * successful result.
     */
    private var requestedPage = savedPage

    private val hasMore = ObservableBoolean(false)
    val loadingState = ObservableBoolean(false)

    private val secondaryLoaders = arrayListOf<SecondaryLoader<*>>()

    protected open fun createFirstPage(): Page = Page.firstPage

    protected open fun createLoadingPage(): Page = Page.firstRemotePage

    abstract fun detachLifecycle(): Boolean

    protected open fun hasItems(result: ResultType): Boolean = hasMoreResults(result)

    /**
     * Loads [page], returning a [Maybe] to represent the loaded data.
     */
    protected abstract fun loadPageSource(page: Page): Maybe<out ResultType?>

    fun getHasMore(): ObservableBoolean {
        return hasMore
    }

    final fun loadMore() {
        if (loading) {
            return
        }
        // start from the saved page
        requestedPage = savedPage
        onRestart(null, restartMethod = ::loadMore)
    }

    final override fun refresh(reset: Boolean, silent: Boolean, onDone: (() -> Unit)?) {
        requestedPage = createLoadingPage()
        // Clearing the flag lets the refresh start a new load while one is still in flight; doLoad
        // then cancels the old job.
        loading = false
        super.refresh(reset, silent, onDone)
    }

    /**
     * Loads [requestedPage]; the base view model calls this to load (the first load and every
     * refresh), with the method that repeats the load when the network comes back.
     */
    final override fun onRestart(onFinished: (() -> Unit)?, restartMethod: () -> Any?) {
        // A second loadMore while a load is running is dropped, not queued.
        if (loading) {
            return
        }

        // cancel any existing job that we didn't finish loading
        loadJob?.cancel()

        loadJob = launch(context = CoroutineDispatchers.main) {
            loading = true
            // loadingState is true only after a failed load and is cleared each time a load
            // starts.
            loadingState.set(false)

            var result: ResultType? = null
            try {
                // Secondary loaders run alongside the main page load and are joined before the
                // result is handled, so their callbacks complete first.
                val secondaryJobs = secondaryLoaders.map { loader ->
                    launch { loader.doLoad() }
                }

                withContext(CoroutineDispatchers.io) {
                    result = loadPageSource(requestedPage).awaitSingleOrNull()
                }

                secondaryJobs.forEach {
                    it.join()
                }

                loading = false

                if (result != null) {
                    handleLoadSuccess(result!!, requestedPage.isPastFirst, onFinished)
                } else {
                    onLoadComplete(requestedPage.isPastFirst)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loading = false
                loadingState.set(true)

                // A 404 only ends paging once past the first page; a 404 on the first page falls
                // through to the error path below.
                if (requestedPage.isPastFirst && e is UdemyHttpException && e.httpCode == 404) {
                    // no more content (local or remote)
                    clearHasMore()
                } else if (e is UdemyHttpException && e.httpCode == 429) {
                    // On 429 loading stops without an error callback or restart.
                    stopLoading()
                } else {
                    // Only IOExceptions queue the restart; other failures go straight to
                    // onLoadError.
                    if (e is IOException) {
                        // only register restart on io exceptions
                        registerRestart { restartMethod() ?: Unit }
                    }
                    onLoadError(e)
                }
            } finally {
                // Reset again here so that a cancelled job does not leave loading stuck at true; a
                // job replaced by a newer load leaves the flag to that load.
                if (loadJob === coroutineContext[Job]) {
                    loading = false
                }
            }
        }
    }

    suspend fun handleLoadSuccess(result: ResultType, isPastFirst: Boolean, onFinished: (() -> Unit)?) {
        hideRefreshing()

        onFinished?.invoke()

        // hasMore follows whether this result had items, so an empty page stops further paging.
        hasMore.set(hasItems(result))

        processResult(result, isPastFirst)
        // The next page is taken from requestedPage, so it advances from whichever page this load
        // asked for, whether loadMore or refresh.
        savedPage = computeNextPage(requestedPage, result)

        if (!isPastFirst) {
            showContent()
        }

        // showEmpty runs whenever detachLifecycle returns false, even when items were loaded.
        if (!detachLifecycle()) {
            showEmpty()
        }
    }

    /**
     * Called when loading finished without a result to process.
     */
    private fun onLoadComplete(wasPastFirst: Boolean) {
        hideRefreshing()
        hasMore.set(false)

        if (wasPastFirst) {
            onNoMore()
        } else if (!wasPastFirst && !detachLifecycle()) {
            showEmpty()
        }
    }

    protected open suspend fun processResult(result: ResultType, isPastFirst: Boolean) {
        addResults(result, isPastFirst)
    }

    /**
     * Puts a loaded page's [items] into [list]: the first page replaces what the list held, a later
     * page is added after it.
     */
    protected fun <T> updateItems(list: ObservableRvList<T>, items: List<T>, isPastFirst: Boolean) {
        list.add(items, isPastFirst)
    }

    /**
     * Disposes [disposable] when the view model is destroyed.
     */
    protected fun disposeOnDestroy(disposable: Disposable) {
        disposable.disposeOnDestroy()
    }

    /**
     * Called when the user pulls the list to refresh it: loads the first page again.
     */
    open fun onRefresh() {
        refresh(true)
    }

    final fun clearHasMore() {
        hasMore.set(false)
        hideRefreshing()
    }

    open fun onNoMore() {
    }

    open fun computeNextPage(currentPage: Page, result: ResultType): Page = nextPage(currentPage, result)

    open fun nextPage(currentPage: Page, result: ResultType): Page {
        val nextPage = if (result is PagedResult<*>) {
            // local results are exhausted: request the same page again, remotely
            val isRemoteOnly = !result.hasMore && result.local
            // When local results run out, the page number stays the same and the request switches
            // to remote only, so the same page is fetched again from the network.
            Page(if (isRemoteOnly) currentPage.pageNum else currentPage.pageNum + 1, isRemoteOnly)
        } else {
            // no local caching mechanism -> always pass the next page even if the number of items returned
            // was smaller then the request
            Page(currentPage.pageNum + 1, currentPage.isRemoteOnly)
        }
        return nextPage
    }

    override fun showEmpty() {
        super.showEmpty()
        onNoMore()
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putParcelable(PARAM_CURRENT_PAGE, savedPage)
        outState.putBoolean(PARAM_HAS_MORE, hasMore.get())
    }

    override fun restoreState(inState: Bundle) {
        super.restoreState(inState)

        // If no page was saved, the current savedPage is kept.
        savedPage = inState.getParcelable(PARAM_CURRENT_PAGE) ?: savedPage
        hasMore.set(inState.getBoolean(PARAM_HAS_MORE))
    }

    // Members of the list view models whose pages are added by addResults (the cart's success
    // screen): hasItems, processResult and computeNextPage fall back on them.

    /**
     * Adds a loaded page to the screen's lists; [isPastFirst] is false for the first page, which
     * replaces them.
     */
    protected open suspend fun addResults(result: ResultType, isPastFirst: Boolean) {
    }

    /**
     * Whether more pages follow [result].
     */
    protected open fun hasMoreResults(result: ResultType): Boolean = false

    fun <T> ObservableRvList<T>.add(items: List<T>, isPastFirst: Boolean) {
        val existingItems = values.mutate {
            if (!isPastFirst) {
                it.clear()
            }
            // Items already in the list are left out, so reloading an overlapping page adds no
            // duplicates.
            it.addAll(items - it)
        }

        clear(existingItems)
    }

    fun Bundle.putParcelableList(key: String, list: List<Parcelable>?) {
        putParcelableArrayList(
            key,
            list?.let {
                if (it is ArrayList) it
                else if (it is PersistentList<Parcelable>) it.asArrayList()
                else ArrayList(it)
            }
        )
    }

    fun <T : Parcelable> Bundle.getParcelableList(key: String): List<T> =
        getParcelableArrayList(key) ?: listOf()

    abstract class SecondaryLoader<T> {
        private val enabled: Boolean = true

        suspend fun doLoad() {
            // runCatching also catches CancellationException, which then goes to onError instead
            // of cancelling the caller.
            runCatching {
                fetch()
            }.fold(
                onSuccess = {
                    onSuccess(it)
                },
                onFailure = {
                    onError(it)
                },
            )
        }

        abstract suspend fun fetch(): T

        abstract fun onSuccess(value: T)

        abstract fun onError(error: Throwable)
    }

    companion object {
        private const val PARAM_CURRENT_PAGE = "currentPage"
        private const val PARAM_HAS_MORE = "hasMoreToLoad"
    }
}
