package com.veltaren.android.util

import android.content.Context

import com.veltaren.android.AppPreferences
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.core.coroutines.CoroutineDispatchers
import com.veltaren.android.downloads.Downloads
import com.veltaren.android.interfaces.NetworkConfiguration

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

class CategoryFontsDownloader(
    var appPreferences: AppPreferences,
    private val context: Context,
    var udemyAPI20Client: UdemyAPI20.UdemyAPI20Client,
    var networkConfiguration: NetworkConfiguration
) {

    /**
     * SupervisorJob keeps one failed download from cancelling the scope, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + CoroutineDispatchers.io + CoroutineExceptionHandler { _, e ->
            Timber.e(e)
        }
    )
    private var downloadJob: Job? = null

    fun downloadIfNeeded() {
        // Cancel any run still in progress so that only one download writes the fonts file at a
        // time.
        downloadJob?.cancel()
        downloadJob = scope.launch {
            // Preferences are marked as downloaded on any normal return, including the early false
            // return when the file is already on disk.
            runCatching { downloadFonts() }
                .onFailure { Timber.e(it) }
                .onSuccess { appPreferences.onFontsDownloaded() }
        }
    }


    /**
     * Returns false when no force flag is set and a readable fonts file already exists; otherwise
     * it downloads and returns true.
     */
    fun downloadFonts(): Boolean {
        val type = Downloads.DownloadDirType.FILES
        if (!appPreferences.shouldForceFontsDownload()) {
            val downloadDir =
                Downloads.getDirectory(context, "udemy-tmp-fonts-downloads", type)
            val fontFileOnDisk = File(downloadDir, "fontsfile")
            if (fontFileOnDisk.exists() && fontFileOnDisk.isFile && fontFileOnDisk.canRead()) {
                return false
            }

        }
        val config = udemyAPI20Client.getSubCategoryFonts("latest-static-files")

        val response = udemyAPI20Client.downloadFile(
            config.subCategoryIcons.ttf +
                    networkConfiguration.getUrlSuffix()
        )

        val fontFileStream = response.byteStream()

        val downloadDir =
            Downloads.getDirectory(context, "udemy-tmp-fonts-downloads", type
            )

        // True only when the directory was missing and mkdirs created it; an existing directory
        // yields false after any old file is deleted.
        val fontsFileExists = when {
            downloadDir.exists() -> {
                val file = File(downloadDir, "fontsfile")
                if (file.exists()) file.delete()
                false
            }
            else -> {
                downloadDir.mkdirs()
            }
        }


        val targetFontsFile = File(downloadDir, "fontsfile")
        // The second check covers the existing-directory case, where fontsFileExists is false.
        if (fontsFileExists || downloadDir.exists()) {
            fontFileStream.use { inputStream ->
                targetFontsFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } else {
            // On this path the response stream is never closed.
            Timber.e(
                IllegalStateException(
                    downloadDir.toString() + "Fonts directory could not be created = "
                )
            )
        }
        return true
    }

    companion object
}
