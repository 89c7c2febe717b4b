package com.instabug.library.internal.servicelocator

import com.instabug.library.Instabug
import com.instabug.library.datahub.DataHubStorage
import com.instabug.library.datahub.DefaultDataHubController
import com.instabug.library.datahub.HubDataStore
import com.instabug.library.internal.storage.AttachmentManager

internal object DataHubFactory : () -> Any {
    override fun invoke(): Any {
        // Passes function references, so the context and directory are resolved when the storage
        // uses them, not here.
        val applicationContextGetter = Instabug::getApplicationContext
        val attachmentDirectoryGetter = AttachmentManager::getAttachmentInternalDirectory

        // The store list is queue first, then source.
        return DefaultDataHubController(
            CoreServiceLocator.getOrderedExecutor(),
            DataHubStorage.Factory(applicationContextGetter, attachmentDirectoryGetter),
            listOf(
                CoreServiceLocator.dataHubQueueLazy.value as HubDataStore,
                CoreServiceLocator.dataHubSourceLazy.value as HubDataStore
            )
        )
    }
}
