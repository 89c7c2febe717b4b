package com.veltaren.android.experiments

class AndroidExperimentSet : MappedContainer() {

    /**
     * The lambdas give the defaults, here bitrate thresholds of 550, 1500 and 3000.
     */
    val poorBandwidthQuality: Int by RemoteConfigProperty({ 550 }, Int::class, null)
    val moderateBandwidthQuality: Int by RemoteConfigProperty({ 1500 }, Int::class, null)
    val goodBandwidthQuality: Int by RemoteConfigProperty({ 3000 }, Int::class, null)
    val useSpecialOffersChannel: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)
    val useWebCheckout: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)
    val useBillingClient: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)
    val showFreeResourceCenter: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)
    val isMoreExperimentEnabled: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)

    /**
     * Whether the bookmark button opens the note composer instead of saving a bookmark.
     */
    @get:JvmName("shouldOpenNoteComposer")
    val shouldOpenNoteComposer: Boolean by RemoteConfigProperty({ false }, Boolean::class, null)

    companion object

    // The player manager's names for the bandwidth thresholds (kbps) of the connection classes.
    fun poorThresholdKbps(): Int = poorBandwidthQuality

    fun moderateThresholdKbps(): Int = moderateBandwidthQuality

    fun goodThresholdKbps(): Int = goodBandwidthQuality

    val poorConnectionThreshold: Long
        get() = poorBandwidthQuality.toLong()

    val moderateConnectionThreshold: Long
        get() = moderateBandwidthQuality.toLong()

    val goodConnectionThreshold: Long
        get() = goodBandwidthQuality.toLong()
}
