package com.veltaren.android.util

import android.content.Context

import com.veltaren.android.AppPreferences
import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.dao.model.SubCategoryFontsResponse
import com.veltaren.android.downloads.Downloads
import com.veltaren.android.interfaces.NetworkConfiguration
import com.veltaren.android.rx.RxSchedulers

import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.io.FileOutputStream

import javax.inject.Inject

import okhttp3.ResponseBody

import org.apache.commons.io.IOUtils

class SubCategoryFontsManager @Inject constructor(
    var appPreferences: AppPreferences,
    private val context: Context,
    var udemyAPI20Client: UdemyAPI20.UdemyAPI20Client,
    var networkConfiguration: NetworkConfiguration
) {

    /**
     * Completes once the font file is written and the preference is marked updated; any failure in
     * fetching or writing propagates as an error, leaving the flag unset so the next call retries.
     */
    fun downloadFontsIfNeeded(): Completable {
        return when {
            // The download is skipped only when no update is flagged and a readable fonts file
            // already exists; either condition alone forces a fresh fetch.
            !appPreferences.shouldUpdateSubCategoryFonts() && hasCachedFonts() -> Completable.complete()
            else -> udemyAPI20Client.fetchIconsUrl()
                .b(RxSchedulers.ioScheduler)
                .a(Function { fontsRequest: SubCategoryFontsResponse ->
                    udemyAPI20Client.downloadSubCategoryFonts(networkConfiguration.baseUrl() + fontsRequest.subCategoryIcons.ttf)
                })
                .d(Function<ResponseBody, Unit> { inputStream ->
                    inputStream.byteStream().use { input ->
                        FileOutputStream(Downloads.downloadFile(context, "fontsfile")).use { output ->
                            IOUtils.a(input, output)
                        }
                    }
                })
                .b(Consumer { appPreferences.setSubCategoryFontsUpdated() }) //save that we have downloaded the file successfully
                .c(Function { Completable.complete() })
        }
    }

    //If the fonts file does not exist or is not readable then we do not have the fonts cached
    private fun hasCachedFonts(): Boolean {
        // Checks exists, isFile and canRead so a directory or unreadable path at this location
        // counts as not cached.
        val fntsFile = Downloads.fontsFile(context)
        return fntsFile.exists() && fntsFile.isFile && fntsFile.canRead()
    }

}
