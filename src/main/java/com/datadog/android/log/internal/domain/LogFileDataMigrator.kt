package com.datadog.android.log.internal.domain

import com.datadog.android.core.internal.data.a
import java.io.File

/**
 * Runs the registered migrations against the direct children of rootDirectory, matched by exact
 * file name.
 */
internal class LogFileDataMigrator(private val rootDirectory: File) : a {

    private val migrators: MutableMap<String, (File) -> Unit> = hashMapOf(
            "dd-logs" to { file ->
                if (file.exists()) {
                    file.deleteRecursively()
                }
            }
    )

    override fun a() {
        // listFiles() returns null when rootDirectory is missing or unreadable, and then nothing
        // runs.
        rootDirectory.listFiles()
            ?.filter {
                migrators.containsKey(it.name)
            }
            ?.forEach {
                migrators[it.name]?.invoke(it)
            }
    }
}
