package com.veltaren.android.variables

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.veltaren.android.UdemyApplication
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.interfaces.NetworkConfiguration
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.usecase.DoNotCacheStrategy
import com.veltaren.android.usecase.MaybeUseCase
import com.veltaren.android.usecase.NoParams
import com.veltaren.android.user.UserManager
import com.veltaren.android.util.SecurePreferences
import io.reactivex.Maybe
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Variables @Inject constructor(
    private val client: UdemyAPI20.UdemyAPI20Client,
    private val userManager: UserManager,
    private val networkConfiguration: NetworkConfiguration
) : MaybeUseCase<VariableAssignments, NoParams>(DoNotCacheStrategy) {

    /**
     * Clear state of this class.
     */
    fun clear() {
        // Memory is reset to an empty instance before the stored key is touched.
        reset()
        prefs.withName(VARIABLES_KEY)
    }

    /**
     * Load variables from the network. If there is no network response, it will try to load it from cache.
     */
    fun loadVariables(): Maybe<VariableAssignments> =
        createStream(NoParams)
            .subscribeOn(RxSchedulers.ioScheduler)

    /**
     * The local Maybe is built before the remote call, but fetchLocal only runs if the remote call
     * fails or completes empty, because Maybe.fromCallable defers its work until subscription.
     */
    override fun createStream(useCaseParams: NoParams, forceRefresh: Boolean): Maybe<VariableAssignments> {
        val local = loadLocal()
        val remote = loadRemote()

        // A remote error and an empty remote result both fall back to the stored copy, and
        // whichever value wins is then kept in memory by store.
        return remote
            .onErrorResumeNext(local)
            .switchIfEmpty(local)
            .doOnSuccess {
                store(it)
            }
    }

    private fun loadLocal(): Maybe<VariableAssignments> = Maybe.fromCallable {
        fetchLocal()
    }

    private fun loadRemote(): Maybe<VariableAssignments> {
        val packageManager = appContext.packageManager
        val packageInfo = packageManager.getPackageInfo(UdemyApplication.getInstance().packageName, 0)
        val siteId = networkConfiguration.getSiteId()
        val userId = userManager.currentUser.id
        val locale = Locale.getDefault()
        return client.fetchVariableAssignments(siteId, userId, locale.country, packageInfo.versionCode)
            .map {
                // The raw response string is saved only after it parses, so a body that fails to
                // deserialize never replaces the stored copy.
                reader.readValue<VariableAssignments>(it).also { assignments ->
                    prefs.putObject(VARIABLES_KEY, it)
                }
            }
            .toMaybe()
    }

    companion object {
        private const val VARIABLES_KEY = "variables"

        @JvmStatic
        fun init(
            securePreferences: SecurePreferences,
            mapper: ObjectMapper,
            context: Context
        ) {
            prefs = securePreferences
            reader = mapper.readerFor(VariableAssignments::class.java)
            appContext = context
            // Loading the stored copy here means getCachedAssignments returns persisted values
            // before any network call; init must run before any other member touches prefs or
            // reader.
            store(fetchLocal()) // load variables into memory
        }

        private lateinit var prefs: SecurePreferences
        private lateinit var reader: ObjectReader
        private lateinit var appContext: Context

        /**
         * Starts as an empty VariableAssignments so callers never see null, even before init.
         */
        private var cachedAssignments: VariableAssignments = VariableAssignments()
            private set(value) {
                field = value
            }

        fun getCachedAssignments(): VariableAssignments = this.cachedAssignments

        /**
         * The assignments in memory now; the same as [getCachedAssignments].
         */
        @JvmStatic
        fun current(): VariableAssignments = this.cachedAssignments

        /** The assignments in memory now; the same as [current]. */
        @JvmStatic
        fun instance(): VariableAssignments = this.cachedAssignments

        /** The assignments in memory now (the player data layer's name). */
        val assignments: VariableAssignments
            get() = this.cachedAssignments

        /**
         * The assignments in memory now, for Java callers; the same as [current].
         */
        @JvmStatic
        fun getInstance(): VariableAssignments = this.cachedAssignments

        fun fetchLocal(): VariableAssignments {
            val stringVa = prefs.getRawString(VARIABLES_KEY)
            return try {
                // A blank or missing string yields the empty default rather than a parse attempt.
                if (stringVa.isNullOrBlank()) null else reader.readValue<VariableAssignments>(stringVa)
            } catch (e: Exception) {
                Timber.e(e)
                // A stored value that fails to parse is dropped from preferences so the same
                // failure does not recur on every load.
                prefs.withName(VARIABLES_KEY)
                null
            } ?: VariableAssignments()
        }

        private fun cache(varAssignments: VariableAssignments) {
            this.cachedAssignments = varAssignments
        }

        fun store(varAssignments: VariableAssignments) {
            cache(varAssignments)
        }

        private fun reset() {
            store(VariableAssignments())
        }
    }

}
