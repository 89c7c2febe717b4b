package com.veltaren.android.experiments

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.legacy.BuildConfig
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.usecase.DoNotCacheStrategy
import com.veltaren.android.usecase.MaybeUseCase
import com.veltaren.android.usecase.NoParams
import com.veltaren.android.util.SecurePreferences
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Assignments live in the companion, so initialize must run before any stream or load call.
 */
@Singleton
class Experiments @Inject constructor(
    private val client: UdemyAPI20.UdemyAPI20Client
) : MaybeUseCase<ExperimentAssignments, NoParams>(DoNotCacheStrategy) {

    /**
     * Reverts the in-memory set to defaults and drops the stored JSON together.
     */
    fun resetCache() {
        resetExperimentSet()
        prefs.remove("experiments")
    }

    fun getAssignmentsStream(): Maybe<ExperimentAssignments> {
        // Remote and local loads touch the network and preferences, so they run off the caller's
        // thread.
        return createStream(NoParams).subscribeOn(RxSchedulers.ioScheduler)
    }

    // Falls back to the locally stored assignments when the remote fetch is empty or fails.
    override fun createStream(useCaseParams: NoParams, useCache: Boolean): Maybe<ExperimentAssignments> {
        // Built once and reused by both fallbacks; it always emits, at worst defaults.
        val local = loadLocal()
        return loadRemote()
            .switchIfEmpty(local)
            .onErrorResumeNext(local)
            .doAfterSuccess { applyAssignments(it) }
    }

    private fun loadLocal(): Maybe<ExperimentAssignments> {
        return Maybe.fromCallable { loadAssignments() }
    }

    private fun loadRemote(): Maybe<ExperimentAssignments> {
        // The response is persisted only after it parses, so a bad payload never replaces stored
        // assignments.
        return client.fetchExperimentAssignments("and")
            .map { data ->
                reader.readValue<ExperimentAssignments>(data).also { _ ->
                    prefs.putString("experiments", data)
                }
            }.toMaybe()
    }

    companion object {
        private lateinit var prefs: SecurePreferences
        private lateinit var reader: ObjectReader
        /**
         * Holds defaults until initialize or a successful fetch applies real assignments.
         */
        @JvmStatic
        var currentExperimentSet = ExperimentAssignments.createDefault().toAndroidAssignments()
            private set

        /**
         * True once assignments have been applied since start; null before any load.
         */
        var isUpdated: Boolean? = null
            private set

        /**
         * The set in use now; the same as [currentExperimentSet].
         */
        @JvmStatic
        fun current(): AndroidExperimentSet = currentExperimentSet

        @JvmStatic
        fun getInstance(): AndroidExperimentSet = currentExperimentSet

        @JvmStatic
        fun instance(): AndroidExperimentSet = currentExperimentSet

        /** The set in use now (the player data layer's name). */
        val androidExperimentSet: AndroidExperimentSet
            get() = currentExperimentSet

        /**
         * Reads the stored assignments again, applies them and returns the set in use.
         */
        @JvmStatic
        fun load(): AndroidExperimentSet {
            applyAssignments(loadAssignments())
            return currentExperimentSet
        }

        @JvmStatic
        fun initialize(securePreferences: SecurePreferences, mapper: ObjectMapper) {
            prefs = securePreferences
            reader = mapper.readerFor(ExperimentAssignments::class.java)
            // Applies stored assignments at startup so flags are usable before any fetch.
            applyAssignments(loadAssignments())
        }

        private fun resetExperimentSet() {
            applyAssignments(ExperimentAssignments.createDefault())
        }

        fun loadAssignments(): ExperimentAssignments {
            val json = prefs.getString("experiments")
            return try {
                // A null or blank stored value yields defaults without touching preferences.
                if (!json.isNullOrBlank()) {
                    reader.readValue<ExperimentAssignments>(json)
                } else null
            } catch (ex: Exception) {
                Timber.e(ex)
                // Unparseable stored JSON is removed so it is not retried on every load.
                prefs.remove("experiments")
                null
            } ?: ExperimentAssignments.createDefault()
        }

        fun applyAssignments(assignments: ExperimentAssignments) {
            // When experiments are disabled in this build, currentExperimentSet stays at whatever
            // it already was.
            if (BuildConfig.EXPERIMENTS_ENABLED) {
                currentExperimentSet = assignments.toAndroidAssignments()
                isUpdated = true
            }
        }
    }
}
