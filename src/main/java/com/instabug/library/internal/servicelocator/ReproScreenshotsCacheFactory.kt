package com.instabug.library.internal.servicelocator

import com.instabug.library.AppLaunchIDProvider
import com.instabug.library.Instabug
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.visualusersteps.ReproScreenshotsCacheDirectory

internal object ReproScreenshotsCacheFactory : () -> Any {
    override fun invoke(): Any {
        // The context and attachment directory are resolved lazily through function references.
        return ReproScreenshotsCacheDirectory(
            CoreServiceLocator.getOrderedExecutor(),
            Instabug::getApplicationContext,
            AttachmentManager::getAttachmentInternalDirectory,
            AppLaunchIDProvider
        )
    }
}
