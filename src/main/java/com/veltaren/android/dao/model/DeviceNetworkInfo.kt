package com.veltaren.android.dao.model

/**
 * The device's hardware address and IP address on its current network.
 */
data class DeviceNetworkInfo(val macAddress: String, val ipAddress: String)
