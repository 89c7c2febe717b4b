package com.veltaren.android.downloads

import com.veltaren.android.interfaces.NetworkConfiguration

/**
 * Carries the network configuration whose API base URL an article's download address is built on.
 */
class ArticleDownloadHelper(val networkConfiguration: NetworkConfiguration)
