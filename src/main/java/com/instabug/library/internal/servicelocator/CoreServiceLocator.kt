package com.instabug.library.internal.servicelocator

import android.content.Context
import com.instabug.bug.invocation.InvocationHandler
import com.instabug.library.R
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.core.eventbus.ActivityLifecycleSubscriberImpl
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler
import com.instabug.library.diagnostics.nonfatals.NonFatals
import com.instabug.library.interactionstracking.UiNodesTransformers
import com.instabug.library.internal.sharedpreferences.InstabugSharedPreferences
import com.instabug.library.logscollection.DataWatcher
import com.instabug.library.performanceclassification.DevicePerformanceClassHelper
import com.instabug.library.tracking.ActivityLifeCycleMonitor
import com.instabug.library.tracking.ActivityTrackingDelegate
import com.instabug.library.util.LimitConstraintsApplierImpl
import com.instabug.library.util.threading.OrderedExecutor
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.util.threading.ReturnableSingleThreadExecutor
import com.instabug.library.visualusersteps.ReproCapturingProxy
import com.instabug.library.visualusersteps.ReproStepsCapturingProxy

/**
 * This scope should **contain the dependencies** that can be  **reused among all the components**.
 */
object CoreServiceLocator {

    //region properties

    /**Shared**/

    @JvmStatic
    val activityTrackerLazy: Lazy<Any> = lazy(ActivityTrackerFactory)

    /**
     * Stays null until assigned from outside this object; it is separate from activityTrackerLazy,
     * so the two can hold different instances.
     */
    @JvmField
    var activityTracker: ActivityTrackingDelegate? = null

    /**
     * Typed Lazy<Any>, so callers go through getLifeCycleMonitor, whose cast throws
     * ClassCastException if the factory ever returns another type.
     */
    @JvmStatic
    val lifeCycleMonitorLazy: Lazy<Any> = lazy(LifeCycleMonitorFactory)

    /**
     * Its first read forces activityTrackerLazy and reproStepsProxyLazy, because the factory reads
     * both.
     */
    @JvmStatic
    private val timeMachineLazy = lazy(ComposeLifeCycleMonitorFactory)

    /**
     * Kotlin's lazy() is synchronized by default, so each factory runs at most once, even when
     * first read from several threads.
     */
    @JvmStatic
    val sessionTrackerLazy: Lazy<Any> = lazy(SessionTrackerFactory)


    /**
     * The SDK's own view ids; a new SDK overlay view needs its id added here.
     */
    @JvmStatic
    val decorViewIds = intArrayOf(
        R.id.instabug_decor_view,
        R.id.instabug_extra_screenshot_button,
        R.id.instabug_floating_button,
        R.id.instabug_in_app_notification,
        R.id.instabug_intro_dialog,
    )

    /**
     * All these Lazy<Any> holders erase the type, so every reader must cast to the class its
     * factory returns.
     */
    @JvmStatic
    val analyticsCollector: Lazy<Any> = lazy(AnalyticsCollectorFactory)

    /**
     * The provider returns an object singleton, so this only defers the first reference to it.
     */
    val screenshotsEventBusLazy = lazy(ScreenshotsEventBusProvider)

    //region Repro Steps
    val manualReproProxyLazy = lazy(ReproStepsRecorderFactory)

    /**
     * Shared by ComposeLifeCycleMonitorFactory, ReproStepsExecutorFactory, ManualReproStepsFactory
     * and CompositeReproProxyFactory, so they all get the same capturing proxy.
     */
    private val reproStepsProxyLazy = lazy(ReproStepsCapturerFactory)

    /**
     * Building it also builds manualReproProxyLazy, which in turn builds
     * watchableSpansDirectoryLazy.
     */
    private val reproCapturingProxyLazy = lazy(CompositeReproProxyFactory)

    /**
     * Read through getWatchableSpansCacheDirectory; ReproStepsRecorderFactory needs it.
     */
    private val watchableSpansDirectoryLazy = lazy(ReproScreenshotsCacheFactory)

    //endregion

    /**User**/
    @JvmStatic
    private val userManagerLazy = lazy(UserManagerFactory)

    /**
     * A single User is kept for the whole process once it is first read.
     */
    @JvmStatic
    private val userLazy = lazy(UserFactory)


    /**Data Collectors**/

    val logsCollectorsLazy = lazy(LogsCollectorsFactory)

    /**
     * Collects from dataHubSourceLazy, while logsCollectorsLazy collects from dataHubQueueLazy.
     */
    val crossPlatformLazy = lazy(LogsCollectorsProviderFactory)

    /**
     * Building the controller also builds both the queue and the source stores, because they are
     * passed in at construction.
     */
    val dataHubStoreLazy = lazy(DataHubFactory)

    /**
     * Capacity base is 100, against 1000 for dataHubSourceLazy.
     */
    val dataHubQueueLazy = lazy(DataHubQueueFactory)

    /**
     * DataHubStoreFactory returns a DataHubSource, so this holds the source store.
     */
    val dataHubSourceLazy = lazy(DataHubStoreFactory)

    /**Data Filters**/
    private val dataWatcherLazy = lazy(LogsCollectorFactory)

    /**Repro Steps**/
    @JvmStatic
    val reproStepsRecorderLazy = lazy(InteractionsTrackerFactory)

    /**
     * Read eagerly when the object is initialized, not through lazy().
     */
    val uiNodesTransformers: UiNodesTransformers =
        com.instabug.library.interactionstracking.uiNodesTransformers

    /**
     * Its first read creates the manager with the ordered, scheduled and main executors.
     */
    @JvmStatic
    val networkDiagnosticsLazy = lazy(NetworkDiagnosticsManagerFactory)

    /**
     * Each of these holders builds one instance and keeps it for the life of the process.
     */
    val screenshotAnalyticsMapperLazy = lazy(ScreenshotAnalyticsMapperFactory)

    /**
     * ManualReproStepsFactory casts this to ManualReproConfigurationProvider.
     */
    @JvmStatic
    val manualConfigLazy = lazy(ManualReproConfigFactory)

    /**
     * Its first read forces reproStepsProxyLazy and manualConfigLazy.
     */
    @JvmStatic
    private val manualStepsLazy = lazy(ManualReproStepsFactory)

    /**
     * Its first read forces reproStepsProxyLazy.
     */
    @JvmStatic
    private val reproStepsExecutorLazy = lazy(ReproStepsExecutorFactory)

    /**
     * Both sdkExperimentsStateLazy and sdkExperimentsFactoryLazy read this same manager instance.
     */
    @JvmStatic
    val sdkExperimentsLazy = lazy(IspxAuthorizationFactory)

    /**
     * Holds the rollout strategy read on first access and does not refresh it on later reads.
     */
    val sdkExperimentsStateLazy = lazy(SdkExperimentsStateProvider)

    /**
     * The handler wraps a list holding just the manager from sdkExperimentsLazy.
     */
    val sdkExperimentsFactoryLazy = lazy(SdkExperimentsFactory)

    //endregion

    val crossPlatformProviderLazy = lazy(CrossPlatformFactory)


    /**
     * Set from outside this object and stays null until then, so readers must check for null.
     */
    @JvmField
    var invocationHandler: InvocationHandler? = null


    //region getters

    @JvmStatic
    fun createActivityLifecycleSubscriber(eventHandler: DefaultActivityLifeCycleEventHandler): ActivityLifecycleSubscriberImpl {
        // Creates a new subscriber on every call, unlike the lazy singletons above.
        return ActivityLifecycleSubscriberImpl(eventHandler)
    }

    /**
     * All getters here force their lazy on the first call.
     */
    @JvmStatic
    fun getWatchableSpansCacheDirectory(): WatchableSpansCacheDirectory = watchableSpansDirectoryLazy.value as WatchableSpansCacheDirectory

    /**
     * Its first call also creates the ActivityTracker.
     */
    @JvmStatic
    fun getLifeCycleMonitor(): ActivityLifeCycleMonitor = lifeCycleMonitorLazy.value as ActivityLifeCycleMonitor

    /**
     * Its first call builds the full data-hub chain: queue, source, controller, then watcher.
     */
    @JvmStatic
    fun getDataWatcher(): DataWatcher = dataWatcherLazy.value as DataWatcher

    /**
     * The cast throws if the factory's result does not match the expected type.
     */
    @JvmStatic
    fun getReproStepsCapturingProxy() = reproStepsProxyLazy.value as ReproStepsCapturingProxy

    /**
     * The composite holds the steps proxy and the manual screenshots proxy, in that order.
     */
    @JvmStatic
    fun getReproCapturingProxy() = reproCapturingProxyLazy.value as ReproCapturingProxy

    /**
     * Builds a new applier and helper on every call, so each DataStoreLimitProvider gets its own.
     */
    @JvmStatic
    fun getLimitConstraintsApplier() = LimitConstraintsApplierImpl(DevicePerformanceClassHelper())


    /**
     * Every factory that takes this executor shares the single instance from PoolProvider.
     */
    @JvmStatic
    fun getOrderedExecutor(): OrderedExecutor = PoolProvider.getInstance().orderedExecutor

    @JvmStatic
    fun getSharedPreferencesExecutor(): ReturnableSingleThreadExecutor {
        // A single-thread executor, so shared preference creation runs one at a time.
        return PoolProvider.getSharedPrefExecutor()
    }

    @JvmStatic
    fun getSharedPref(context: Context, sharedPrefName: String?): InstabugSharedPreferences? {
        // Blocks until the creation task finishes, then returns its result.
        val sharedPref = getSharedPreferencesExecutor().executeAndGet {
            InstabugSharedPreferences.create(context, sharedPrefName)
        }
        // A null result is reported as a non-fatal error instead of throwing, and null is still
        // returned.
        return sharedPref ?: run {
            NonFatals.reportNonFatal(
                "Trying to access sharedPref while being NULL",
                0,
                NullSharedPreferencesException()
            )
            // Callers must handle the null.
            null
        }
    }

    //endregion
}
