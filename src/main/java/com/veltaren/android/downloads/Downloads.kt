package com.veltaren.android.downloads

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.veltaren.android.util.NetworkStatus
import com.veltaren.android.util.SecurePreferences
import com.veltaren.android.util.UnspecifiedException
import com.veltaren.android.dao.model.Asset
import com.veltaren.android.dao.model.DownloadState
import com.veltaren.android.data.model.asset.AssetType
import com.veltaren.android.extensions.getRequestedQuality
import com.veltaren.android.extensions.isExternalStorageSelected
import com.veltaren.android.helper.L
import com.veltaren.android.helper.network.MainAppNetworkConfiguration
import com.veltaren.android.crypto.DeobfuscatedOutputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.ResponseBody
import org.apache.commons.io.FileUtils
import org.apache.commons.io.FilenameUtils
import org.apache.commons.io.IOUtils
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Scanner

class Downloads private constructor() {

    /**
     * The message carries the HTTP status, so logs show it as "[code: 404]: ...".
     */
    class HttpResponseException(private var statusCode: Int, reason: String) : Exception("[code: $statusCode]: $reason")

    /**
     * Synchronized on the shared instance so concurrent checks of the same asset see a consistent
     * state. The check applies only to assets already marked DOWNLOADED.
     */
    @Synchronized
    fun isDownloaded(asset: Asset, articleDownloadHelper: ArticleDownloadHelper): Boolean {
        var downloaded = false
        if (DownloadState.DOWNLOADED === asset.downloadState) {
            val urlsMap = getDownloadUrls(asset, articleDownloadHelper)
            // A single asset type passing the check is enough to report the asset as downloaded.
            for (assetType in urlsMap.keys) {
                if (areOfflineFilesPresent(assetType, urlsMap, asset)) {
                    downloaded = true
                }
            }
        }
        return downloaded
    }

    companion object {

        @JvmField
        val instance = Downloads()

        fun areOfflineFilesPresent(assetType: String, urlMap: Map<String, List<String?>>, asset: Asset) =
                asset.offlinePath.containsKey(assetType) &&
                        (asset.offlinePath[assetType]?.size == urlMap[assetType]?.size &&
                                asset.offlinePath[assetType]?.all { File(it).exists() }
                                        ?: false)

        fun getDownloadUrls(asset: Asset, articleDownloadHelper: ArticleDownloadHelper): Map<String, List<String?>> {
            // Articles have no media sources but are still downloadable through the API path
            // below. Other assets without media sources yield an empty map.
            if (asset.mediaSources == null && !asset.isArticle) {
                return emptyMap()
            }
            val downloadUrl = asset.downloadUrl
            val downloadUrlsMap: MutableMap<String, List<String?>> = LinkedHashMap()
            when {
                asset.isVideo -> {
                    val bestQuality = asset.getBestAvailableVideo(SecurePreferences.getInstance().getRequestedQuality())
                    if (bestQuality?.uri != null) {
                        // Video and mashup use the best source available at the quality the user
                        // requested. If that source has no URI, no "video" entry is added.
                        downloadUrlsMap["video"] = listOf(bestQuality.uri.toString())
                    }
                }
                asset.isAudio -> {
                    downloadUrlsMap["audio"] = listOfNotNull(asset.audioUrl())
                }
                asset.isMashup -> {
                    val bestQuality = asset.getBestAvailableVideo(SecurePreferences.getInstance().getRequestedQuality())
                    if (bestQuality?.uri != null) {
                        downloadUrlsMap["video"] = listOf(bestQuality.uri.toString())
                    }
                    downloadUrlsMap["presentation"] = asset.slideSyndication?.list.orEmpty().map { it.url }
                }
                asset.isPdf -> {
                    // An ebook link takes priority over the generic download link. listOfNotNull
                    // leaves the list empty when neither link exists.
                    if (downloadUrl?.ebook != null) {
                        downloadUrlsMap["pdf"] = listOfNotNull(downloadUrl.ebook)
                    } else {
                        downloadUrlsMap["pdf"] = listOfNotNull(downloadUrl?.download)
                    }
                }
                asset.isArticle -> {
                    val courseId = asset.courseId
                    val assetId = asset.lectureId
                    // The article body is fetched from the API with fields[asset]=body, rather
                    // than from a file URL. The network configuration must be a
                    // MarketplaceNetworkConfiguration, otherwise the cast throws.
                    val path = "users/me/subscribed-courses/{courseId}/lectures/{lectureId}?fields[asset]=body"
                            .replace("{courseId}", courseId.toString())
                            .replace("{lectureId}", assetId.toString())
                    downloadUrlsMap["article"] = listOfNotNull(
                            (articleDownloadHelper.networkConfiguration as MainAppNetworkConfiguration).getBaseUrl() + path)
                }
            }
            return downloadUrlsMap
        }

        @JvmStatic
        fun getDownloadTypeName(type: AssetType): String? {
            var downloadType: String? = null
            // Mashups map to "video", and presentations share "pdf" with ebooks. Unlisted types
            // return null.
            if (type == AssetType.Video || type == AssetType.Mashup) {
                downloadType = "video"
            } else if (type == AssetType.Audio) {
                downloadType = "audio"
            } else if (type == AssetType.EBook || type == AssetType.Presentation) {
                downloadType = "pdf"
            } else if (type == AssetType.Article) {
                downloadType = "article"
            }
            return downloadType
        }

        @Throws(IOException::class, HttpResponseException::class)
        fun fetchResponseBody(httpClient: Call.Factory, url: String): ResponseBody? {
            val res = FirebasePerfOkHttpClient.execute(httpClient.newCall(Request.Builder()
                    .url(url)
                    .get()
                    .build()
            ))
            // Non-2xx responses become exceptions, so callers never receive the body of an error
            // page. A null return can still occur when the response has no body.
            if (!res.isSuccessful) {
                Timber.e(UnspecifiedException(), "Response isn't successful")
                res.close()
                throw HttpResponseException(res.code, "Unsuccessful response: ${res.message}")
            }
            return res.body
        }

        fun getFileNameFromUrl(url: String, isConverted: Boolean): String {
            val urlWithoutParams = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            val baseName = FilenameUtils.getName(urlWithoutParams)
            // Converted downloads carry the ".ufo" suffix; listFileNames relies on it to find
            // them.
            return if (isConverted) baseName + ".ufo" else baseName
        }

        fun getDownloadDir(context: Context, subDir: String?, type: DownloadDirType): File {
            var downloadDir: File? = null
            try {
                // The external files dir is looked up twice. The first lookup only decides whether
                // the EXTERNAL branch is usable; a null result falls through to the storage scan
                // below.
                downloadDir = if (DownloadDirType.EXTERNAL == type && context.getExternalFilesDir(subDir) != null) {
                    context.getExternalFilesDir(subDir)
                } else if (DownloadDirType.FILES == type) {
                    File(context.filesDir.absolutePath + "/" + subDir)
                } else {
                    // USER_SELECTED or EXTERNAL fallback.
                    val isStorageReadable = try {
                        val state = Environment.getExternalStorageState()
                        Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
                    } catch (e: NullPointerException) {
                        false
                    }
                    // The second check is already covered by the first one unless reading the
                    // state threw an exception.
                    if (isStorageReadable || Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        findExternalStorageDir(context, subDir)
                    } else null
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // The method never returns null. Internal files storage is the last resort, even when
            // subDir is null, in which case the path ends in "/null".
            if (downloadDir == null) {
                // Internal storage.
                downloadDir = File(context.filesDir.absolutePath + "/" + subDir)
            }
            return downloadDir
        }

        /**
         * Using vold.fstab file to find external SD card
         */
        fun findExternalStorageDir(context: Context, dirName: String?): File? {
            var finalStorageDir = context.getExternalFilesDir(dirName)

            val allDevices = HashMap<String, File?>(10)
            val potentialDirs: MutableList<String> = ArrayList(10)
            val acceptableDirs: MutableList<String> = ArrayList(10)
            potentialDirs.add("/mnt/sdcard")
            acceptableDirs.add("/mnt/sdcard")
            var `in`: Scanner? = null
            try {
                val f = File("/proc/mounts")
                if (f.exists()) {
                    `in` = Scanner(f)
                    var s: String?
                    while (`in`.hasNext()) {
                        s = `in`.nextLine()
                        if (s.startsWith("/dev/block/vold/")) {
                            // A mounts line has the form "device mountpoint fstype ...", so field
                            // 1 is the mount point.
                            val fileName = s.split(" ".toRegex()).toTypedArray()[1]
                            if (fileName != "/mnt/sdcard") {
                                potentialDirs.add(fileName)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            } finally {
                `in`?.close()
            }
            try {
                val f = File("/system/etc/vold.fstab")
                if (f.exists()) {
                    `in` = Scanner(f)
                    var s: String?
                    while (`in`.hasNext()) {
                        s = `in`.nextLine()
                        if (s.startsWith("dev_mount")) {
                            val spb = s.split(" ".toRegex()).toTypedArray()
                            L.d("fstab is ", s)
                            // In a dev_mount line, field 2 is the mount point. Any ":" suffix is
                            // stripped before it is compared with the mount points found earlier.
                            var ePt = spb[2]
                            if (ePt.contains(":")) {
                                ePt = ePt.substring(0, ePt.indexOf(":"))
                            }
                            if (ePt != "/mnt/sdcard") {
                                acceptableDirs.add(ePt)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.e(e)
            } finally {
                `in`?.close()
            }
            var expandedPath: String?
            var ix = 0
            // Keeps only the /proc/mounts entries that vold.fstab also lists, so the list ends up
            // holding mounts that are both active and declared. The index steps back after each
            // removal so the element that slides into that slot is still checked.
            while (ix < potentialDirs.size) {
                expandedPath = potentialDirs[ix]
                if (!acceptableDirs.contains(expandedPath)) {
                    potentialDirs.removeAt(ix)
                    ix--
                }
                ix++
            }
            acceptableDirs.clear()

            // Remove duplicate mounts by comparing their directory listings
            val directoryIds: MutableList<String> = ArrayList(10)
            for (d in potentialDirs) {
                var name = "externalSdCard"
                val f: File = File(d)
                if (f.exists() && f.isDirectory && f.canWrite()) {
                    val children = f.listFiles()
                    var id = "["
                    if (children != null) {
                        for (child in children) {
                            // Builds an id from each child's name hash and length. Two mount
                            // points exposing the same files get the same id and count as one
                            // device. For example, children "a" of 10 bytes and "b" of 0 bytes
                            // give "[<hash a>:10, <hash b>:0, ]".
                            id += child.name.hashCode().toString() + ":" + child.length() + ", "
                        }
                    }
                    id = "$id]"
                    if (!directoryIds.contains(id)) {
                        // Names follow discovery order: the first distinct device is "sdCard", the
                        // second "externalSdCard", and later ones "sdCard_2", "sdCard_3" and so
                        // on.
                        if (allDevices.size == 0) {
                            name = "sdCard"
                        } else if (allDevices.size == 1) {
                            name = "externalSdCard"
                        } else {
                            name = "sdCard_" + allDevices.size
                        }
                        directoryIds.add(id)
                        allDevices[name] = f
                    }
                }
            }
            potentialDirs.clear()
            if (allDevices.isEmpty()) {
                // in case of no external sdcard available we must give some link to default path
                allDevices["sdCard"] = Environment.getExternalStorageDirectory()
            }

            // let's try alternative method use
            val strSDCardPath = System.getenv("SECONDARY_STORAGE")
            if (!allDevices.containsKey("externalSdCard") && StringUtils.isNotBlank(strSDCardPath)) {
                val externalFile = File(strSDCardPath)
                if (externalFile.exists() && externalFile.isDirectory && externalFile.canWrite()) {
                    allDevices["externalSdCard"] = externalFile
                }
            }
            var dirPath: String? = null
            if (allDevices["externalSdCard"] == null) {
                // Root of the first removable volume, without its app-specific part
                for (d in context.externalCacheDirs) {
                    if (d != null && Environment.isExternalStorageRemovable(d)) {
                        // Cuts the path at "/Android" to get the volume root. For example,
                        // "/storage/1234-5678/Android/data/pkg/cache" becomes
                        // "/storage/1234-5678".
                        dirPath = d.path.split("/Android".toRegex()).dropLastWhile(String::isEmpty).toTypedArray()[0]
                        break
                    }
                }
            } else {
                dirPath = allDevices["externalSdCard"]?.path;
            }
            // Move the app's files dir onto the selected external volume
            if (finalStorageDir != null && StringUtils.isNotBlank(finalStorageDir.absolutePath) && SecurePreferences.getInstance().isExternalStorageSelected()) {
                expandedPath = finalStorageDir.absolutePath
                if (expandedPath.contains("Android")) {
                    val dir = expandedPath.indexOf("Android")
                    // Keeps the app-specific tail starting at "Android". It is then re-rooted
                    // under the chosen volume, so "/storage/emulated/0/Android/data/pkg/files/x"
                    // maps to "<dirPath>/Android/data/pkg/files/x".
                    expandedPath = expandedPath.substring(dir, finalStorageDir.absolutePath.length)
                    val f = File(dirPath, expandedPath)
                    if (!f.exists()) {
                        f.mkdirs()
                    }
                    var mStorage: StatFs? = null
                    try {
                        // StatFs throws on a path it cannot stat. The relocated dir is used only
                        // when this succeeds; otherwise the default external files dir is
                        // returned.
                        mStorage = StatFs((f).absolutePath)
                    } catch (e: Throwable) {
                        // Something is wrong with the externalFilesDir
                    }
                    if (mStorage != null) {
                        finalStorageDir = f
                    }
                }
            }
            return finalStorageDir
        }

        fun listFileNames(file: File): List<String> {
            // Only ".ufo" files are listed. A null result from an unreadable or missing directory
            // yields an empty list.
            val fileNames = file.list { _, name -> name.endsWith(".ufo") }
            var resources: List<String> = emptyList()
            if (fileNames != null && fileNames.isNotEmpty()) {
                resources = fileNames.asList()
            }
            return resources
        }

        @JvmStatic
        fun decryptPdfToFile(downloadId: Long, context: Context, fileName: String, ufoFile: File): String? {
            val decryptedDir = getDownloadDir(context, "udemy-tmp-pdf-decrypted-downloads", DownloadDirType.USER_SELECTED)
            // Each download gets its own subfolder named by its id, so files with the same name
            // from different lectures do not collide.
            val lectureDecryptedDir = File(decryptedDir, downloadId.toString())
            val lectureDecryptedFileName = if (StringUtils.isNotEmpty(FilenameUtils.getExtension(fileName))) { // Remove the extension on the decrypted file.
                val i = FilenameUtils.indexOfExtension(fileName)
                if (i != -1) {
                    fileName.substring(0, i)
                } else fileName
            } else fileName
            val decryptedFile = File(lectureDecryptedDir, lectureDecryptedFileName)
            // Any earlier decrypted copy is cleared before rewriting, so a stale file from a
            // previous run is not reused.
            if (lectureDecryptedDir.exists()) {
                FileUtils.deleteQuietly(decryptedFile)
            }
            // mkdirs returns false when the directory already exists, so existence is checked
            // before treating this as a failure.
            if (!lectureDecryptedDir.mkdirs() && !lectureDecryptedDir.exists()) {
                // Failure, directory can't be created.
                Timber.e(IllegalStateException(" can't make dir for decrypted file = $lectureDecryptedDir"))
                return null
            }
            var `in`: FileInputStream? = null
            var out: DeobfuscatedOutputStream? = null
            try {
                `in` = FileInputStream(ufoFile)
                out = DeobfuscatedOutputStream(BufferedOutputStream(FileOutputStream(decryptedFile)))
                IOUtils.copy(`in`, out)
                out.close()
                out = null
                return decryptedFile.absolutePath
            } catch (e: IOException) {
                Timber.e(e)
                return null
            } finally {
                IOUtils.closeQuietly(`in`)
                IOUtils.closeQuietly(out)
            }
        }

        /**
         * With no connection, downloading is never allowed. On a non-Wi-Fi connection it is
         * allowed only if the user turned off "download_on_wifi_only", which defaults to true.
         */
        fun isDownloadAllowed(context: Context): Boolean {
            if (NetworkStatus.isConnected()) {
                return if (NetworkStatus.isWifiConnected()) {
                    true
                } else {
                    !SecurePreferences.getInstance().getBoolean("download_on_wifi_only", true)
                }
            }
            return false
        }
    }

    enum class DownloadDirType {
        EXTERNAL, FILES, USER_SELECTED
    }
}
