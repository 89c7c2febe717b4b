package com.veltaren.android.core.data

/**
 * Base of the data managers of the newer screens: each one reads and writes one kind of data
 * through the app's API client and stores.
 */
abstract class DataManager
