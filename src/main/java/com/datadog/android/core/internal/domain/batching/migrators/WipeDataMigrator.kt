package com.datadog.android.core.internal.domain.batching.migrators

import com.datadog.android.core.internal.data.file.FileHandler
import com.datadog.android.core.internal.utils.a
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

internal class WipeDataMigrator(
    private val folderPath: String,
    private val executorService: ExecutorService
) : BatchedDataMigrator {

    val c = FileHandler()

    override fun a() {
        executorService.submit {
            // Tries to delete the folder up to three times, waiting at least [d] between attempts
            var lastRetryTime = System.nanoTime() - d
            var retryCount = 1
            var hasBeenCleared: Boolean = false
            while (retryCount <= 3 && !hasBeenCleared) {
                val currentTime = System.nanoTime()
                // Until the interval passes, a pass only re-reads the clock; retryCount advances
                // only when a delete is attempted.
                if (currentTime - lastRetryTime >= d) {
                    val file = File(folderPath)
                    hasBeenCleared = try {
                        file.deleteRecursively()
                    } catch (e: Throwable) {
                        a.e("Unable to clear the file at [${file.absolutePath}]", e)
                        false
                    }
                    // Taken after the delete, so the wait counts from the end of a slow attempt.
                    lastRetryTime = System.nanoTime()
                    retryCount++
                }
            }
        }
    }

    companion object {
        val d: Long = TimeUnit.SECONDS.toNanos(1L)
    }
}
