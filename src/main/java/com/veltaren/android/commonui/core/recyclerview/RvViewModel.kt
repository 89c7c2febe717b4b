/*
 * Drives a paged list from a view model. loadInitial, loadMore and refresh all go through one
 * private load. That load runs a single coroutine on the main thread and awaits the page's Maybe.
 * A result then passes down through addResults, handleResult and onSessionLoaded to the subclass
 * hooks. The bound flags are set before the load and settled in its finally, while isLoading and
 * loadJob keep one load in flight. Pairs of open members default to one another
 * (hasItems/hasContent, loadPage/load, hasMore/hasMorePages), so a subclass can override either
 * name. The page position and lists survive recreation through the bundle helpers.
 */
package com.veltaren.android.commonui.core.recyclerview

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.veltaren.android.UdemyApplication
import com.veltaren.android.commonui.core.model.PageRequest
import com.veltaren.android.core.model.Page
import com.veltaren.android.core.recyclerview.ObservableRvList
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Base view model of a paged list: loads page after page through [loadPage], hands each result to
 * [addResults] and keeps whether more pages follow ([hasMore]), the loading, refreshing, content,
 * empty and error flags the list layout binds, and the current page across saved state.
 */
abstract class RvViewModel : BaseObservable() {

    /**
     * The screen's context, set by the fragment when it attaches; the layout reads its strings.
     */
    lateinit var context: Context

    /**
     * The layout binds these flags. load sets loading and refreshing up front and clears them in
     * its finally; updateVisibility then derives content and empty from the items and the error
     * flag.
     */
    val showLoading = ObservableBoolean(false)
    val showContent = ObservableBoolean(false)
    val showEmpty = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)

    /**
     * The see-all layout's names for [refreshing] and [showLoading].
     */
    val showRefreshing: ObservableBoolean
        get() = refreshing
    val showProgress: ObservableBoolean
        get() = showLoading

    /**
     * The layout's name for [errorVisible].
     */
    val showError: ObservableBoolean
        get() = errorVisible

    /**
     * Whether the last page said more pages follow.
     */
    val hasMoreToLoad = ObservableBoolean(false)

    /**
     * Stops load from starting a second page load while one runs. It is reset in load's finally,
     * but only by the job still recorded in loadJob. refresh also resets it directly before
     * starting its own load.
     */
    var isLoading = false
        private set

    /**
     * The position loadMore resumes from. It advances only after a page returns a result, and it
     * is restored from the bundle.
     */
    private var nextPage: Page = Page.firstPage
    /**
     * Holds the running page load. A load's finally compares it with its own job to learn whether
     * a newer load replaced it.
     */
    private var loadJob: Job? = null
    /**
     * A SupervisorJob keeps one failing child from cancelling the scope, so later loads and
     * launches still run; only clear ends the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Whether the list holds items; by default what [hasContent] answers.
     */
    open val hasItems: Boolean
        get() = hasContent()

    /**
     * The badge list's name for [hasItems]: a list overrides one of the two.
     */
    open fun hasContent(): Boolean = hasItems()

    /**
     * Shown while the list has nothing to show and no error (the badge list's name; a list may
     * replace it with its own flag).
     */
    var emptyState = ObservableBoolean(false)

    /**
     * Whether the last load failed with nothing to show.
     */
    val errorState = ErrorState()

    /**
     * The context the list's results are converted in (the screen's).
     */
    val conversionContext: Context
        get() = context

    /**
     * Whether a refresh shows the full loading view (true) or only the swipe indicator.
     */
    open fun shouldShowLoadingOnRefresh() = true

    /**
     * Whether more pages follow the given page result.
     */
    open fun hasMore(result: Any): Boolean = hasMorePages(result)

    /**
     * The badge list's name for [hasMore]: a list overrides one of the two.
     */
    open fun hasMorePages(result: Any): Boolean = false

    /**
     * Loads [page]; a screen of the page-request form overrides [loadPage] with a [PageRequest]
     * instead: the request says whether the list is refreshed, whether a cached result may
     * answer, and whether it is the first page.
     */
    open fun loadPage(page: Page): Maybe<out Any> = load(page)

    /**
     * The badge list's name for [loadPage]; by default the page-request form.
     */
    open fun load(page: Page): Maybe<out Any> = loadPage(
        PageRequest(refreshing.get(), !refreshing.get(), page.pageNum == Page.firstPage.pageNum)
    )

    /**
     * This ends the default chain loadPage(Page) -> load(Page) -> loadPage(PageRequest) ->
     * fetchSession. A subclass that overrides none of these gets an empty Maybe, which load treats
     * as the last page.
     */
    open fun loadPage(page: PageRequest): Maybe<out Any> = fetchSession(page)

    /**
     * Adds a loaded page to the list; [refresh] is true when the page replaces what is shown.
     */
    open suspend fun addResults(pagedResult: Any, refresh: Boolean) {
        // The default chain addResults -> handleResult -> onSessionLoaded lets a result reach
        // whichever of the three a subclass overrides.
        handleResult(pagedResult, refresh)
    }

    /**
     * The badge list's name for [addResults] ([clearFirst]: the page replaces what is shown); by
     * default the page-request form's [onSessionLoaded].
     */
    open suspend fun handleResult(data: Any, clearFirst: Boolean) {
        onSessionLoaded(data, clearFirst)
    }

    open fun onLoadError(error: Throwable) {
        // While items are on screen, the error view stays hidden and the list keeps showing. Only
        // an empty list swaps to the error view.
        if (!hasItems) {
            errorVisible.set(true)
        }
        onError(error)
    }

    /**
     * Loads the first page unless items are already there (restored or loaded before).
     */
    fun loadInitial() {
        // Restored or earlier items skip loading; only the derived visibility flags are brought up
        // to date.
        if (hasItems) {
            updateVisibility()
        } else {
            load(Page.firstPage, refresh = false)
        }
    }

    /**
     * Loads the next page when more pages follow and no load is running.
     */
    fun loadMore() {
        // hasMoreToLoad stays false until a page reports that more follow. Before that, loadMore
        // does nothing.
        if (hasMoreToLoad.get() && !isLoading) {
            load(nextPage, refresh = false)
        }
    }

    /**
     * Loads the first page again; its results replace the list.
     */
    fun refresh() {
        // A refresh replaces a running page load.
        loadJob?.cancel()
        // The cancelled job's finally will find a different loadJob and leave isLoading alone, so
        // it is cleared here. Without this line, load would return at its guard.
        isLoading = false
        load(Page.firstRemotePage, refresh = true)
    }

    /**
     * Loads the first page again; its results replace the list. [showRefreshing]: whether the
     * swipe indicator shows while it loads.
     */
    fun refresh(showRefreshing: Boolean) {
        // A refresh replaces a running page load.
        loadJob?.cancel()
        isLoading = false
        load(Page.firstRemotePage, refresh = true, showRefreshing = showRefreshing)
    }

    /**
     * Drops what was loaded and loads the first page again, without the swipe indicator.
     */
    fun invalidate() {
        refresh(false)
    }

    private fun load(page: Page, refresh: Boolean, showRefreshing: Boolean = true) {
        if (isLoading) {
            return
        }
        isLoading = true
        errorVisible.set(false)
        // refresh(false) and the quiet reload in load(false) pass showRefreshing as false, so the
        // swipe indicator stays off for both.
        if (refresh && showRefreshing) {
            refreshing.set(true)
        }
        // The full loading view only covers an empty list. A first load always shows it; a refresh
        // shows it only when shouldShowLoadingOnRefresh allows. For example, a refresh of an empty
        // list under the default shows the loading view, while a refresh of a filled list shows
        // only the swipe indicator.
        if (!hasItems && (!refresh || shouldShowLoadingOnRefresh())) {
            showLoading.set(true)
        }
        loadJob = scope.launch {
            try {
                // loadPage runs inside the coroutine, after refreshing was set. So the default
                // PageRequest sees refreshing as true for a refresh with the indicator and asks
                // for no cached result. For a refresh without the indicator it sees false and
                // allows one.
                val result = loadPage(page).awaitSingleOrNull()
                if (result != null) {
                    addResults(result, refresh)
                    hasMoreToLoad.set(hasMore(result))
                    // Paging advances from the page actually loaded and keeps its remote-only
                    // flag. A page numbered n leaves nextPage at n + 1, and a refresh restarts
                    // from the first remote page.
                    nextPage = Page(page.pageNum + 1, page.isRemoteOnly)
                } else {
                    // A Maybe that completes empty ends paging without an error and without
                    // touching the list.
                    hasMoreToLoad.set(false)
                }
            } catch (e: CancellationException) {
                // Rethrown so that a load cancelled by refresh or clear ends as cancelled rather
                // than reaching onLoadError. On the JVM, the kotlinx CancellationException is this
                // same class.
                throw e
            } catch (e: Exception) {
                onLoadError(e)
            } finally {
                // Only the job still recorded in loadJob settles the flags. A load cancelled by
                // refresh finishes after the new load has started, and resetting here would clear
                // isLoading and the indicators under the running load.
                if (loadJob === coroutineContext[Job]) {
                    isLoading = false
                    refreshing.set(false)
                    showLoading.set(false)
                    updateVisibility()
                }
            }
        }
    }

    private fun updateVisibility() {
        // With no items and no error, content and empty are both set. With an error and no items,
        // neither is. emptyState mirrors showEmpty for the layouts bound to it.
        showContent.set(hasItems || !errorVisible.get())
        showEmpty.set(!hasItems && !errorVisible.get())
        emptyState.set(!hasItems && !errorVisible.get())
    }

    /**
     * Stops any running load; called when the screen goes away for good.
     */
    fun clear() {
        // After this the scope's launches are cancelled at once, so neither load nor launch does
        // any more work. clear keeps the composite open, so it still takes new disposables.
        scope.cancel()
        disposables.clear()
    }

    open fun saveState(toState: Bundle) {
        // These keys are written before onSaveState runs, so a subclass key must not reuse the
        // nextPage or hasMore keys.
        toState.putParcelable(PARAM_NEXT_PAGE, nextPage)
        toState.putBoolean(PARAM_HAS_MORE, hasMoreToLoad.get())
        onSaveState(toState)
    }

    open fun restoreState(fromState: Bundle) {
        // A missing page keeps the current nextPage. A missing flag reads as false, which stops
        // loadMore until a refresh loads a page again.
        nextPage = fromState.getParcelable(PARAM_NEXT_PAGE) ?: nextPage
        hasMoreToLoad.set(fromState.getBoolean(PARAM_HAS_MORE))
        onRestoreState(fromState)
    }

    /**
     * Appends [items] (those not in the list yet), or replaces the list with them when [replace].
     */
    fun <T> ObservableRvList<T>.mergeResults(items: List<T>, replace: Boolean) {
        if (replace) {
            clear(items)
        } else {
            // The current order is kept and only new items are appended. For example, values [a,
            // b] with items [b, c] gives [a, b, c]. An item repeated within items stays repeated.
            clear(values + (items - values))
        }
    }

    fun <T> ObservableRvList<T>.replaceWith(items: List<T>) {
        clear(items)
    }

    /**
     * Saves a list in the bundle: parcelable items in the bundle itself, other items in memory
     * under a key the bundle keeps (they survive a configuration change, not the process).
     */
    fun <T> Bundle.putSavedList(key: String, list: List<T>) {
        saveList(this, key, list)
    }

    /**
     * The cast is unchecked: a list saved with another element type fails only where one of its
     * elements is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Bundle.getSavedList(key: String): List<T> = restoreList(this, key) as List<T>

    // Members of the page-request generation of list view models (the cart's see-all list).

    /**
     * What the screen hears from its view model besides the bound fields (progress, success,
     * empty list, ...); the fragment subscribes while its view lives.
     */
    val events: PublishSubject<Any> = PublishSubject.create()

    /**
     * Sends an event to the screen that follows [events].
     */
    fun sendEvent(event: Any) {
        // A PublishSubject keeps nothing, so events sent while no screen is subscribed are lost.
        events.onNext(event)
    }

    /**
     * Whether the screen's list is one of pages (its [hasMore] says when they end).
     */
    open val isPaginated: Boolean = false

    /**
     * Whether a loaded result holds nothing to show.
     */
    open fun isResultEmpty(result: Any): Boolean = false

    /**
     * A loaded result of the page-request form; [reload] is true when it replaces the list.
     */
    open suspend fun onSessionLoaded(session: Any, reload: Boolean) {
        // The result is reported as not cached, whatever the page request allowed. If
        // shouldRefresh then asks for it, the forced refresh replaces loadJob, so this load's
        // finally leaves the flags to the new load.
        onSessionResult(session, false)
        if (shouldRefresh(session)) {
            load(forceRefresh = true)
        }
    }

    /**
     * A load failed; called after the error flag is set.
     */
    open fun onError(error: Throwable) {
        onLoadingError(error)
    }

    /**
     * Loads the first page again and replaces the list with it: with [forceRefresh] as a refresh
     * (from the server, with the swipe indicator), otherwise quietly, a cached result allowed.
     */
    fun load(forceRefresh: Boolean) {
        // The quiet branch reloads Page.firstPage as a replacing load without the swipe indicator.
        // The default PageRequest therefore allows a cached result.
        if (forceRefresh) {
            refresh()
        } else {
            loadJob?.cancel()
            isLoading = false
            load(Page.firstPage, refresh = true, showRefreshing = false)
        }
    }

    /**
     * Saves what a subclass keeps across recreation, after the paging state.
     */
    open fun onSaveState(outState: Bundle) {
    }

    /**
     * Restores what [onSaveState] saved.
     */
    open fun onRestoreState(inState: Bundle) {
    }

    /**
     * Whether the last load failed with nothing to show (the error view is up).
     */
    inner class ErrorState {
        fun hasError(): Boolean = errorVisible.get()
    }

    // Members of the session generation of list view models (the cart's own list): it fetches one session
    // ([fetchSession]), hears its result ([onSessionResult]) and posts what the screen shows on [eventBus].

    private val disposables = CompositeDisposable()

    /**
     * The screen's view while it shows (the fragment sets it), for messages the view model shows itself.
     */
    var view: View? = null

    /**
     * The key the view model's loads and changes are made under: its screen's name.
     */
    open val sourceKey: String
        get() = javaClass.simpleName

    /**
     * The signed-in user's session as the view model sees it.
     */
    val userSession = UserSession()

    /**
     * Posts to the screen what it shows besides the bound fields; the screen hears it on [events].
     */
    val eventBus = EventPoster(events)

    open fun hasItems(): Boolean = false

    /**
     * Fetches the session the screen shows; [page] says whether the screen refreshes and may take a cached one.
     */
    open fun fetchSession(page: PageRequest): Maybe<out Any?> = Maybe.empty()

    /**
     * A fetched session; [isCachedResult] when it came from the device's cache.
     */
    open suspend fun onSessionResult(session: Any, isCachedResult: Boolean) {
    }

    /**
     * Whether a fetched session calls for a fresh load from the server.
     */
    open fun shouldRefresh(result: Any): Boolean = false

    /**
     * A load failed (after the error flag is set).
     */
    open fun onLoadingError(error: Throwable) {
    }

    /**
     * Loads the session again: with [reload] from the server, otherwise a cached one may answer.
     */
    fun loadData(reload: Boolean) {
        load(forceRefresh = reload)
    }

    /**
     * Keeps [disposable] until the view model is cleared.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Runs [block] in the view model's scope (ended when it is cleared) on [context].
     */
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /**
     * Posts events to a view model's [events].
     */
    class EventPoster(private val events: PublishSubject<Any>) {
        fun post(event: Any) {
            events.onNext(event)
        }
    }

    /**
     * The signed-in user as a view model sees it.
     */
    class UserSession {
        /**
         * True when a user other than the anonymous one is signed in.
         */
        fun isLoggedIn(): Boolean {
            // A missing application instance or a missing signed-in user both count as logged out.
            val user = UdemyApplication.getInstance()?.loggedInUser ?: return false
            return !user.isAnonymous
        }
    }

    companion object {
        /**
         * Saves a list in the bundle: parcelable items in the bundle itself, other items in memory
         * under a key the bundle keeps (they survive a configuration change, not the process).
         */
        @JvmStatic
        fun saveList(bundle: Bundle, key: String, list: List<*>) {
            // An empty list passes this check and is stored as an empty parcelable list.
            if (list.all { it is Parcelable }) {
                @Suppress("UNCHECKED_CAST")
                bundle.putParcelableArrayList(key, ArrayList(list as List<Parcelable>))
            } else {
                // The random key goes into the bundle while the list stays in the process-wide
                // map. After the process dies the key finds nothing, and restoreList returns an
                // empty list.
                val memoryKey = UUID.randomUUID().toString()
                savedLists[memoryKey] = ArrayList(list)
                bundle.putString(key + MEMORY_SUFFIX, memoryKey)
            }
        }

        /**
         * Reads back a list that [saveList] saved; empty when the bundle has none.
         */
        @JvmStatic
        fun restoreList(bundle: Bundle, key: String): List<Any?> {
            val memoryKey = bundle.getString(key + MEMORY_SUFFIX)
            if (memoryKey != null) {
                // remove makes the memory copy one-shot. A second restore from the same bundle
                // returns an empty list, and the entry does not stay in the map.
                return savedLists.remove(memoryKey) ?: emptyList()
            }
            return bundle.getParcelableArrayList<Parcelable>(key) ?: emptyList<Parcelable>()
        }

        private const val PARAM_NEXT_PAGE = "nextPage"
        private const val PARAM_HAS_MORE = "hasMore"
        private const val MEMORY_SUFFIX = ":memory"
        /**
         * Static, so saved lists outlive the view model and its screen across recreation. Only
         * restoreList removes entries.
         */
        private val savedLists = ConcurrentHashMap<String, List<Any?>>()
    }
}
