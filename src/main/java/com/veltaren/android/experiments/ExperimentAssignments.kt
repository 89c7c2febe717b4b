package com.veltaren.android.experiments

class ExperimentAssignments : MappedRoot() {

    /**
     * The nested set is read from the "and" JSON key.
     */
    val android: AndroidExperimentSet by RemoteConfigProperty(defaultValueTheme = { AndroidExperimentSet() }, AndroidExperimentSet::class, jsonPropertyName = "and")

    fun toAndroidAssignments(): AndroidExperimentSet = android

    companion object {
        val DEFAULT = ExperimentAssignments()

        fun createDefault(): ExperimentAssignments = ExperimentAssignments()
    }
}
