package com.veltaren.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.analytics.LectureAnalytics;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.crypto.EncryptionHelper;
import com.veltaren.android.crypto.ObfuscatedOutputStream;
import com.veltaren.android.dao.AssetModel;
import com.veltaren.android.dao.DownloadQueueModel;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.ZombieDownloadModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.Caption;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.DownloadQueue;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.ZombieDownload;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.CourseUpdatedEvent;
import com.veltaren.android.event.ShowCancelViewEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadCanceledEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadProgressUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureDownloadStateUpdateEvent;
import com.veltaren.android.event.coursetaking.LectureOfflineContentDeletedEvent;
import com.veltaren.android.helper.ExternalStorage;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.util.SecurePreferences;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@Singleton
public class DownloadManager implements DownloadStatus, IDownloadManager
{
    /**
     * Single thread, so only one asset downloads at a time; recreated each time initDirectories
     * runs.
     */
    protected static ExecutorService downloadExecutor;

    protected static File tmpDownloadDir;
    private static File encryptedDir;
    private static File subtitleDir;
    private static File externalEncryptedDir;
    private static File lectureImageDir;
    /**
     * Filled by collectOfflineAssetIds; getOfflinePaths reads it, so that must run first.
     */
    private static HashSet<File> offlineDirs;
    private static File filesEncryptedDir;
    private static DownloadManager instance;
    private Asset currentDownloadingAsset;
    private Asset lastDownloadedAsset;
    private int downloadedCount;
    public boolean wifiPaused;
    /**
     * Assets marked for deletion but kept on disk until the undo window ends; created on a
     * background thread, so it can still be null right after construction.
     */
    protected List<Asset> deletionQueue;
    /**
     * Set while cancelAllDownloads runs; the consumer waits and notifications are skipped.
     */
    protected boolean queueLocked;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private OkHttpClient httpClient;

    private Handler handler;
    /**
     * Long.MAX_VALUE means no undo window is pending.
     */
    protected long cancelViewDeadline = Long.MAX_VALUE;

    @Inject DownloadQueueModel downloadQueueModel;
    @Inject AssetModel assetModel;
    @Inject LectureModel lectureModel;
    @Inject ZombieDownloadModel zombieDownloadModel;
    @Inject EventBus eventBus;
    @Inject UdemyApplication application;
    @Inject UdemyAPI20.UdemyAPI20Client apiClient;
    @Inject SecurePreferences securePreferences;
    @Inject LectureAnalytics lectureAnalytics;

    private BehaviorProcessor<DownloadState> stateProcessor = BehaviorProcessor.create();
    private Flowable<DownloadState> stateFlowable;

    /**
     * Maps errors to HTTP-style codes; any throwable that is not an HttpResponseException yields
     * -1, which is never a client error.
     */
    static class RequestHelper
    {
        public static int getStatusCode(Throwable error)
        {
            int code = -1;
            if (error instanceof HttpResponseException) {
                HttpResponseException httpError = (HttpResponseException) error;
                code = httpError.getCode();
            }
            return code;
        }

        public static boolean isClientError(Throwable error)
        {
            return isClientErrorCode(getStatusCode(error));
        }

        public static boolean isClientErrorCode(int code)
        {
            return (code >= 400 && code < 500);
        }
    }

    public static class HttpResponseException extends Throwable
    {

        String message;
        int code;

        public HttpResponseException() {

        }

        public HttpResponseException(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }
    }

    public enum DownloadDirType {
        externalFilesDirectory,
        filesDirectory,
        userSelectedDirectory
    }

    /**
     * Private; use getInstance so the injected fields and static dirs are set up once.
     */
    private DownloadManager()
    {
        UdemyApplication.getInstance().getAppComponent().inject(this);

        L.init(application);

        initDirectories(application);

        httpClient = new OkHttpClient();

        try {
            ThreadHelper.runInBackground(new Runnable() {
                public void run() {
                    // If the background executor rejects this task, deletionQueue stays null,
                    // which toggleAssetDownload tolerates but removeDownload does not.
                    deletionQueue = Collections.synchronizedList(new ArrayList<Asset>());
                }
            });
        } catch (RejectedExecutionException e) {
        }

        // State updates are delivered on the main thread.
        stateFlowable = stateProcessor
                .observeOn(RxSchedulers.main())
                .distinctUntilChanged();
    }

    public static synchronized DownloadManager getInstance()
    {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Static and re-run whenever free space cannot be read, so the dirs can move, e.g. after an SD
     * card is removed.
     */
    public static void initDirectories(UdemyApplication application) {
        tmpDownloadDir = resolveDownloadDir(application, "udemy-tmp-downloads", DownloadDirType.userSelectedDirectory);
        encryptedDir = resolveDownloadDir(application, "udemy-final-downloads/encrypted", DownloadDirType.userSelectedDirectory);
        subtitleDir = resolveDownloadDir(application, "udemy-subtitle-downloads", DownloadDirType.userSelectedDirectory);
        externalEncryptedDir = resolveDownloadDir(application, "udemy-final-downloads/encrypted", DownloadDirType.externalFilesDirectory);
        lectureImageDir = resolveDownloadDir(application, "udemy-lecture-img-downloads", DownloadDirType.userSelectedDirectory);
        // The same relative dir is resolved in three places so files written under any earlier
        // storage choice are still found.
        filesEncryptedDir = resolveDownloadDir(application, "udemy-final-downloads/encrypted", DownloadDirType.filesDirectory);
        downloadExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public Flowable<DownloadState> observeStates() {
        return stateFlowable;
    }

    public File getLectureImageDir() {
        return lectureImageDir;
    }

    @Override
    public void downloadLecture(final Lecture lecture)
    {
        ThreadHelper.runInBackground(new Runnable() {
            public void run() {
                Lecture downloadLecture = lecture;
                // A lecture without an asset is fetched from the API and saved before the toggle.
                if(lecture.getAsset() == null && lecture.getCourseId() != null)
                {
                    downloadLecture = apiClient.getSubscribedCourseLecture(lecture.getCourseId(), lecture.getId());
                    lectureModel.saveLecture(downloadLecture);
                }
                toggleAssetDownload(downloadLecture.getAsset());
            }
        });
    }

    /**
     * Returns true only when a new download was queued. An asset in the pending-deletion list is
     * restored instead, and a complete one is just marked downloaded.
     */
    public boolean toggleAssetDownload(Asset asset) {
        eventBus.post(new LectureDownloadStateUpdateEvent(asset.getLecture().getId()));
        if (deletionQueue != null && deletionQueue.contains(asset)) {
            restoreAsset(asset);
            deletionQueue.remove(asset);
            // The undo bar is hidden once nothing is left to delete.
            if (deletionQueue.size() <= 0) {
                cancelViewDeadline = Long.MAX_VALUE;
                eventBus.post(new ShowCancelViewEvent(false));
            }
            return false;
        }

        if (this.isDownloadComplete(asset)) {
            markAssetDownloaded(asset);
            return false;
        }

        DownloadQueue downloadQueue = new DownloadQueue(null, asset.getId(), new File(tmpDownloadDir, asset.getId().toString()).getAbsolutePath());
        downloadQueueModel.insertDownload(downloadQueue, asset);
        startDownloadConsumer();
        // The lecture's rows learn at once that its download is queued.
        eventBus.post(new LectureDownloadStateUpdateEvent(asset.getLecture().getId(), true));

        eventBus.post(new AssetDownloadEvent(asset));
        emitState(new DownloadState.DOWNLOADING(asset.getLecture().getId(), asset.getId()));

        updateNotification(asset);

        return true;
    }

    protected void startDownloadConsumer() {
        downloadExecutor.execute(new DownloadConsumer());
    }

    @Override
    public void removeAsset(final Asset asset) {

        ThreadHelper.runInBackground(new Runnable() {
            public void run() {
                removeDownload(asset);
            }
        });
    }

    /**
     * Complete means state DOWNLOADED, a path list per url type with the same count as the urls,
     * and every listed file on disk.
     */
    private synchronized boolean isDownloadComplete(Asset asset)
    {
        if (!com.veltaren.android.dao.model.DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
            return false;
        }

        if (asset.getOfflinePathMap() == null) {
            return false;
        }
        Map<String, List<String>> downloadUrls = getDownloadUrlsByType(asset);
        // check if all urls are corresponding downloaded files
        for (String key : downloadUrls.keySet()) {
            if (!asset.getOfflinePathMap().containsKey(key)) {
                return false;
            }
            // A change in quality or url count since the download makes the asset incomplete.
            if (asset.getOfflinePathMap().get(key).size() != downloadUrls.get(key).size()) {
                return false;
            }
            for (String f : asset.getOfflinePathMap().get(key)) {
                if (!new File(f).exists()) {
                    return false;
                }
            }
        }

        return true;
    }

    protected void completeDownload(Asset asset, Map<String, List<String>> downloadPathMap) {
        asset.setOfflinePathMap(downloadPathMap);
        markAssetDownloaded(asset);
        downloadedCount++;
        updateNotification(asset);
    }

    protected void notifyAssetDownloaded(Asset asset)
    {
        eventBus.post(new AssetDownloadEvent(asset));
        eventBus.post(new LectureDownloadStateUpdateEvent(asset.getLecture().getId()));
        emitState(new DownloadState.DOWNLOADED(asset.getLecture().getId(), asset.getId()));
    }

    protected void markAssetDownloaded(Asset asset)
    {
        asset.setDownloadProgressRatio(100);
        asset.setDownloadState(com.veltaren.android.dao.model.DownloadState.DOWNLOADED);
        assetModel.saveAsset(asset);

        if (asset.getLecture() != null && asset.getLecture().getCourse() != null) {
            asset.getLecture().cacheViewData();
            asset.getLecture().getCourse().cacheViewData();
            asset.getLecture().setIsDownloaded(true);
            lectureModel.saveLecture(asset.getLecture());
        }
    }

    /**
     * Deletes the parent folder of each stored file, which is the per-asset folder, then removes
     * those assets from the queue.
     */
    protected synchronized void cleanupDeletedAssets() {
        ThreadHelper.runInBackground(new Runnable() {
            public void run() {
                Set<Course> coursesToUpdate = new HashSet<Course>();
                List<Long> lecturesToUpdate = new ArrayList<Long>();
                // A copy is iterated so adds from another thread during the loop are kept for a
                // later pass.
                List<Asset> assetsToDelete = new ArrayList<Asset>(deletionQueue);
                for (Asset queuedAsset : assetsToDelete) {
                    if (queuedAsset.getOfflinePathMap() != null) {
                        lecturesToUpdate.add(queuedAsset.getLecture().getId());
                        for (String key : queuedAsset.getOfflinePathMap().keySet()) {
                            for (String path : queuedAsset.getOfflinePathMap().get(key)) {
                                File file = new File(path);
                                if (!file.isDirectory()) {
                                    FileUtils.deleteQuietly(file.getParentFile());
                                    if (queuedAsset.getLecture() != null && queuedAsset.getLecture().getCourse() != null) {
                                        coursesToUpdate.add(queuedAsset.getLecture().getCourse());
                                    }
                                }
                            }
                        }
                    }
                }
                for (Course course : coursesToUpdate) {
                    course.cacheViewData();
                    eventBus.post(new CourseUpdatedEvent(course.getId(), true));
                }
                eventBus.post(new LectureOfflineContentDeletedEvent(lecturesToUpdate));
                deletionQueue.removeAll(assetsToDelete);
            }
        });
    }

    /** Undo of the dashboard's cancel view: the assets waiting for deletion stay downloaded. */
    public void cancelDelete() {
        if (deletionQueue != null) {
            for (Asset asset : new ArrayList<Asset>(deletionQueue)) {
                restoreAsset(asset);
            }
            deletionQueue.clear();
        }
        cancelViewDeadline = Long.MAX_VALUE;
        eventBus.post(new ShowCancelViewEvent(false));
    }

    /** Downloads that waited for wifi go on once the setting allows the mobile network. */
    public void considerResumingDownloads() {
        wifiPaused = false;
        startDownloadConsumer();
    }

    /** A lecture whose asset is queued or downloading can still be cancelled. */
    public boolean isLectureInCancellableList(Lecture lecture) {
        return lecture.getAsset() != null
                && com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe());
    }

    private void restoreAsset(Asset asset) {
        markAssetDownloaded(asset);
        eventBus.post(new AssetDownloadEvent(asset));
        emitState(new DownloadState.NONE(asset.getLecture().getId(), asset.getId()));
    }

    /**
     * The handler is made on the main thread so its callbacks run there; a new call pushes the
     * deadline 5 s ahead again.
     */
    private void scheduleCancelView() {
        ThreadHelper.runOnMainThread(new Runnable() {
            public void run() {
                cancelViewDeadline = Calendar.getInstance().getTimeInMillis() + 5000;
                if (handler == null) {
                    handler = new Handler();
                } else {
                    handler.removeCallbacks(hideCancelViewRunnable);
                }
                handler.postDelayed(hideCancelViewRunnable, 5 * 1000);
            }
        });
    }

    private Runnable hideCancelViewRunnable = new Runnable() {
        @Override
        public void run() {
            // If the deadline was moved later by another removal, the runnable reposts itself for
            // the remaining time.
            final boolean timeout = (Calendar.getInstance().getTimeInMillis() > cancelViewDeadline);
            if (timeout) {
                try {
                    cancelViewDeadline = Long.MAX_VALUE;
                    // deadline passed, actually delete assets
                    cleanupDeletedAssets();
                    eventBus.post(new ShowCancelViewEvent(false));
                } catch (Throwable t) {
                    L.logException(t);
                }
            }
            if (!timeout && cancelViewDeadline != Long.MAX_VALUE) {
                handler.postDelayed(hideCancelViewRunnable, cancelViewDeadline - Calendar.getInstance().getTimeInMillis());
            }
        }
    };

    /**
     * A null asset only clears the notification. A downloaded asset goes to the deletion queue
     * with a 5 s undo window instead of being deleted now.
     */
    protected void removeDownload(Asset asset)
    {
        if (asset == null) {
            resetDownloadState(false);
            return;
        }

        if (com.veltaren.android.dao.model.DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
            deletionQueue.add(asset);
            eventBus.post(new ShowCancelViewEvent(true));
            scheduleCancelView();
        } else if (com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe())) {
            eventBus.post(new LectureDownloadCanceledEvent(asset.getLecture().getId()));
        }

        resetAssetState(asset);
        updateNotification(asset);
        eventBus.post(new AssetDownloadEvent(asset));
        emitState(new DownloadState.NONE(asset.getLecture().getId(), asset.getId()));
    }

    protected void resetAssetState(Asset asset)
    {
        asset.setDownloadProgressRatio(0);
        asset.setDownloadState(com.veltaren.android.dao.model.DownloadState.NONE);
        assetModel.saveAsset(asset);
        Lecture lecture = asset.getLecture();
        if (lecture != null) {
            lecture.setIsDownloaded(false);
            lectureModel.saveLecture(lecture);
            Lecture chapter = lectureModel.getChapterForLecture(lecture.getCourseId(), lecture.getChapterIndexSafe());
            if(chapter != null)
            {
                chapter.cacheViewData();
            }
        }
    }

    private void removeQueuedDownload(Asset asset, DownloadQueue downloadQueue)
    {
        File tmpDir = new File(downloadQueue.getTmpPath());
        if (tmpDir.isDirectory()) {
            // Deletes the parent of the tmp path, which is the shared tmp download root, not just
            // this asset's folder.
            FileUtils.deleteQuietly(tmpDir.getParentFile());
        }
        downloadQueueModel.delete(downloadQueue);
        removeDownload(asset);
    }

    /**
     * Progress is saved to the database only on multiples of 5 and the per-lecture event sent on
     * multiples of 3, to limit writes and events.
     */
    protected void updateProgress(Asset asset, int progressRatio) {
        asset.setDownloadProgressRatio(progressRatio);
        // persist only every 5 percent
        if (progressRatio % 5 == 0) {
            assetModel.saveAsset(asset);
        }
        updateNotification(asset);
        eventBus.post(new AssetDownloadEvent(asset));
        emitState(new DownloadState.DOWNLOADING(asset.getLecture().getId(), asset.getId()));
        if (progressRatio % 3 == 0) {
            eventBus.post(new LectureDownloadProgressUpdateEvent(asset.getLecture().getId(), progressRatio));
        }
    }

    /**
     * Wifi always allows downloads; mobile data only when the wifi-only setting is off.
     */
    private boolean isDownloadAllowed() {
        if (NetworkStatus.isConnected()) {
            if (NetworkStatus.isWifiConnected()) {
                return true;
            }
            SharedPreferences settingPrefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
            if(settingPrefs.getBoolean("download_on_wifi_only", true) == false) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void pauseAll() {
        if (isDownloadAllowed()) {
            startDownloadConsumer();
        }
    }

    class DownloadConsumer implements Runnable {

        @Override
        public void run() {
            // Runs on the single-thread executor; it exits only when the queue is empty or free
            // space cannot be read, so extra submitted consumers just run one after another.
            while (true) {
                // Polls once a second while offline or on mobile data with the wifi-only setting
                // on (default true).
                if (!isDownloadAllowed()) {
                    wifiPaused = true;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    continue;
                }
                // While cancelAllDownloads holds the lock this spins without sleeping until it is
                // released in its finally block.
                if (queueLocked) {
                    continue;
                }

                final DownloadQueue downloadQueue = downloadQueueModel.getNextInQueue();
                if (downloadQueue == null) {
                    break;
                }

                final Asset asset = assetModel.load(downloadQueue.getAssetId());
                if (asset == null) {
                    downloadQueueModel.delete(downloadQueue);
                    continue;
                }

                // An entry is dropped if the file is already complete or the asset was cancelled
                // before its turn came.
                if (isDownloadComplete(asset) || !com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe())) {
                    updateNotification(asset);
                    downloadQueueModel.delete(downloadQueue);
                    continue;
                }

                // A failed refresh is only logged and the download goes on with the stored urls.
                try {
                    // refresh Asset data before starting download
                    Lecture lectureData = apiClient.getSubscribedCourseLecture(asset.getLecture().getCourseId(), asset.getLecture().getId());
                    Asset newAsset = lectureData.getAsset();
                    if (newAsset != null) {
                        // A different asset id means the lecture content was replaced, so the old
                        // asset is not downloaded.
                        if (!newAsset.getId().equals(asset.getId())) {
                            // asset has been changed
                            updateNotification(asset);
                            downloadQueueModel.delete(downloadQueue);
                            continue;
                        }
                        asset.setDownloadUrl(newAsset.getDownloadUrl());
                        if (newAsset.getCaptions() != null) {
                            asset.setCaptions(newAsset.getCaptions());
                        }
                        assetModel.saveAsset(asset);
                        L.debug("Asset updated");
                    }
                } catch (Throwable t) {
                    L.logException(t);
                }

                // get downloadUrls from asset refreshed
                Map<String, List<String>> downloadUrls = getDownloadUrlsByType(asset);
                if (downloadUrls.size() == 0) {
                    updateNotification(asset);
                    downloadQueueModel.delete(downloadQueue);
                    continue;
                }
                File tmpDownloadDir = new File(DownloadManager.tmpDownloadDir, asset.getId().toString());
                if (!tmpDownloadDir.exists()) {
                    tmpDownloadDir.mkdirs();
                }
                // Any earlier partial output for this asset is wiped so the path map only lists
                // files from this run.
                File encryptedDir = new File(DownloadManager.encryptedDir, asset.getId().toString());
                if (encryptedDir.exists()) {
                    FileUtils.deleteQuietly(encryptedDir);
                }
                encryptedDir.mkdirs();

                long freeSpace;
                try {
                    freeSpace = getAvailableSpaceMb();
                } catch (NullPointerException e2) {
                    L.logException(e2);
                    break;
                }
                // The threshold is 10 MB even though the log message says 50MB.
                if (freeSpace < 10) {
                    L.error("Cannot download more. Less than 50MB space left. Free space left on device: " + freeSpace);
                    cancelAllDownloads();
                    showNoSpaceNotification(false);
                    continue;
                }
                // Long.MAX_VALUE means StatFs failed and the dirs were re-resolved; the loop
                // retries with the new paths.
                if (freeSpace == Long.MAX_VALUE) {
                    continue;
                }

                try {
                    wifiPaused = false;
                    updateProgress(asset, 0);
                    Map<String, List<String>> downloadPathMap = new HashMap<String, List<String>>();
                    long globalProgress = 0;
                    long assetLength = 0;
                    // The first pass only sums content lengths so updatePercent has a total; each
                    // body is closed right away and fetched again for the real download.
                    for (List<String> urls : downloadUrls.values()) {
                        for (String url : urls) {
                            ResponseBody responseBody = requestDownloadBody(url, httpClient);
                            assetLength += responseBody.contentLength();
                            responseBody.close();
                        }
                    }

                    for (String key : downloadUrls.keySet()) {
                        if (!downloadPathMap.containsKey(key)) {
                            downloadPathMap.put(key, new ArrayList<String>());
                        }
                        for (String url : downloadUrls.get(key)) {
                            // globalProgress carries across every url of the asset so one
                            // percentage covers all files; completion fires only in the entry
                            // where it reaches assetLength.
                            globalProgress = downloadEntry(downloadQueue, asset, tmpDownloadDir, encryptedDir, downloadPathMap, assetLength, globalProgress, key, url);
                        }
                    }
                } catch (Throwable t) {
                    // Client errors and missing files are treated as permanent: the entry is
                    // removed. Other errors leave the entry queued so the next iteration retries
                    // it.
                    if (RequestHelper.isClientError(t)
                            || t instanceof FileNotFoundException) {
                        removeQueuedDownload(asset, downloadQueue);
                        continue;
                    } else if (t instanceof IOException && StringUtils.isNotBlank(t.getMessage()) && t.getMessage().contains("ENOSPC")) {
                        removeQueuedDownload(asset, downloadQueue);
                        cancelAllDownloads();
                        showNoSpaceNotification(true);
                        continue;
                    }
                    // Network status is refreshed so the next isDownloadAllowed check sees the
                    // current connection.
                    NetworkStatus.refresh(application);
                    updateNotification(asset);
                }
            }
        }
        public long downloadEntry(DownloadQueue downloadQueue, Asset asset, File tmpDownloadDir, File encryptedDir, Map<String, List<String>> downloadPathMap, long assetLength, long globalProgress, String key, String url) throws IOException, HttpResponseException {
            boolean isFinished = false;
            BufferedOutputStream bufferedOutputStream = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            BufferedInputStream bufferedInputStream = null;
            try {
                boolean shouldObfuscate = isCacheableType(key);
                String filename = buildLocalFileName(url, shouldObfuscate);
                ResponseBody response = requestDownloadBody(url, httpClient);
                long contentLength = response.contentLength();
                File tmpFile = new File(tmpDownloadDir, filename);
                tmpFile.createNewFile();
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tmpFile));
                inputStream = response.byteStream();
                bufferedInputStream = new BufferedInputStream(inputStream);
                byte[] buf = new byte[1024];
                int bytesRead;
                long oFileLength = 0;
                long pFileLength = 0;
                int savedProgressRatio = -2;
                outputStream = bufferedOutputStream;
                if (shouldObfuscate) {
                    outputStream = new ObfuscatedOutputStream(bufferedOutputStream);
                }
                // The read length is capped at the bytes still expected, so the loop never writes
                // past the advertised content length even if the server sends more.
                while (contentLength > oFileLength && (bytesRead = bufferedInputStream.read(buf, 0, (int) Math.min(buf.length, contentLength - oFileLength))) >= 0) {
                    // Cancelling sets the asset state away from DOWNLOADING elsewhere; the 405
                    // code is a client error, so the consumer removes the queued entry.
                    if (com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe()) == false) {
                        throw new HttpResponseException(405, "Download cancelled");
                    }

                    // wifiPaused is set by the notification code when download is not allowed;
                    // throwing a 5xx code keeps the queue entry so the loop retries after the wifi
                    // wait.
                    if (wifiPaused) {
                        wifiPaused = false;
                        throw new HttpResponseException(501, "Stop download because there are no wi-fi connection");
                    }

                    oFileLength += bytesRead;
                    pFileLength += bytesRead;
                    globalProgress += bytesRead;
                    outputStream.write(buf, 0, bytesRead);
                    savedProgressRatio = updatePercent(asset, assetLength, globalProgress, savedProgressRatio);
                }
                // A stream that ends early leaves pFileLength below contentLength; code 407 is not
                // a 4xx client error here? It is in 400..499, so the consumer drops the queued
                // download instead of retrying.
                if (contentLength > pFileLength) {
                    L.error("could not download whole file");
                    throw new HttpResponseException(407, "could not download whole file");
                }
                outputStream.close();
                File finalLocation = new File(encryptedDir, filename);
                // Checked again after the last chunk so a cancel that landed during the final read
                // does not move the file into the encrypted dir.
                if (com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe()) == false) {
                    throw new HttpResponseException(405, "Download cancelled");
                }
                FileUtils.moveFile(tmpFile, finalLocation);
                downloadPathMap.get(key).add(finalLocation.getAbsolutePath());

                // Completion relies on the summed lengths from the first pass; if a server reports
                // different lengths on the second request, completion may never fire or fire
                // early.
                if (globalProgress >= assetLength) {
                    isFinished = true;
                    downloadCaptions(asset);
                }

                response.close();
            } finally {
                IOUtils.closeQuietly(bufferedOutputStream);
                IOUtils.closeQuietly(inputStream);
                IOUtils.closeQuietly(bufferedInputStream);
                IOUtils.closeQuietly(outputStream);
            }

            if (isFinished) {
                completeDownload(asset, downloadPathMap);
                downloadQueueModel.delete(downloadQueue);
                if(asset.getLecture() != null) {
                    lectureAnalytics.trackLectureDownloaded(asset.getLecture());
                    // cache view data for the chapter
                    Lecture chapterLecture = lectureModel.getChapterForLecture(asset.getLecture().getCourseId(), asset.getLecture().getChapterIndexSafe());
                    if(chapterLecture != null)
                    {
                        chapterLecture.cacheViewData();
                    }
                }
                notifyAssetDownloaded(asset);
            }

            return globalProgress;
        }

    }

    /**
     * Returns an empty map for a null asset, missing urls or the "file" type; keys are "video",
     * "audio", "presentation" or "pdf".
     */
    public static Map<String, List<String>> getDownloadUrlsByType(Asset asset) {
        Map<String, List<String>> relevantUrls = new HashMap<String, List<String>>();
        if (asset == null || asset.getDownloadUrl() == null) {
            return relevantUrls;
        }

        String type = asset.getType();
        if (type.equalsIgnoreCase("video")) {
            // The first call stores 360p as the default quality.
            String selectedQuality = SecurePreferences.getInstance().getString("video_download_quality", (String) null);
            if (selectedQuality == null) {
                SecurePreferences.getInstance().put("video_download_quality", "360p");
                selectedQuality = "360p";
            }
            Map<String, String> availableQualities = asset.getAllAvailableVideoQualities();
            if (availableQualities.isEmpty()) {
                return relevantUrls;
            }

            if (availableQualities.containsKey(selectedQuality)) {
                relevantUrls.put("video", Arrays.asList(availableQualities.get(selectedQuality)));
            } else {
                // Falls back to another quality when the chosen one is not offered.
                relevantUrls.put("video", Arrays.asList(asset.getNextAvailableVideoDownloadUrl(selectedQuality)));
            }
        } else if (type.equalsIgnoreCase("audio")) {
            relevantUrls.put("audio", asset.getDownloadUrl().getAudio());
        } else if (type.equalsIgnoreCase("videomashup")) {
            relevantUrls.put("video", Arrays.asList(asset.getDownloadUrl().getVideo()));
            relevantUrls.put("presentation", asset.getDownloadUrl().getPresentation());
        } else if (type.equalsIgnoreCase("e-book")
                || type.equalsIgnoreCase("ebook")
                || type.equalsIgnoreCase("presentation")) {
            List<String> urls = new ArrayList<>();
            urls.add(asset.getDownloadUrl().getDownload());
            relevantUrls.put("pdf", urls);
        } else if (type.equalsIgnoreCase("file")) {
        }

        return relevantUrls;
    }

    public static String getAssetCategory(Asset asset) {
        if (asset == null) {
            return null;
        }
        return toCategory(asset.getType());
    }

    private static String toCategory(String type) {
        if (type == null) {
            return null;
        }
        switch (type.toLowerCase()) {
            case "video":
                return "video";
            case "audio":
                return "audio";
            case "e-book":
            case "ebook":
            case "presentation":
                return "pdf";
            case "videomashup":
                return "video";
            case "pdf":
                return "pdf";
            case "article":
                return "article";
        }

        return null;
    }

    private static boolean isCacheableType(String type) {
        String category = toCategory(type);
        return "video".equals(category)
                || "audio".equals(category)
                || ("pdf".equals(category)
                && !type.equalsIgnoreCase("Presentation"));
    }

    private static String buildLocalFileName(String url, boolean shouldObfuscate) {
        String cleanedName = url.split("\\?")[0];
        String fileName = FilenameUtils.getName(cleanedName);
        if (shouldObfuscate) {
            fileName = fileName + ".ufo";
        }
        return fileName;
    }

    private static String stripUfoExtension(String filename) {
        if (FilenameUtils.isExtension(filename, "ufo")) {
            return FilenameUtils.removeExtension(filename);
        }
        return filename;
    }

    /**
     * Percent is floored and only sent when it rises, e.g. 512 of 2048 bytes gives 25. A zero
     * assetLength makes the float division infinite, which casts to Integer.MAX_VALUE.
     */
    private int updatePercent(Asset asset, long assetLength, long globalProgress, int savedProgressRatio) {
        int currentProgressRatio = (int) Math.floor(globalProgress * 100f / assetLength);
        if (currentProgressRatio > savedProgressRatio) {
            savedProgressRatio = currentProgressRatio;
            updateProgress(asset, savedProgressRatio);
        }
        return savedProgressRatio;
    }

    /**
     * Every non-2xx status is reported as 404, so all of them count as client errors and drop the
     * download.
     */
    private static ResponseBody requestDownloadBody(String url, OkHttpClient httpClient) throws IOException, HttpResponseException {
        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(new Request.Builder().url(url).get().build()));
        if (!response.isSuccessful()) {
            L.error("Response isn't successful");
            response.close();
            throw new HttpResponseException(404, "could not download whole file");
        }
        return response.body();
    }

    /**
     * Keeps a small cache of downloaded PDFs per asset id; when 5 or more entries exist one is
     * deleted after sorting.
     */
    public static String downloadPdf(String url, long assetId, Context context) {
        OkHttpClient httpClient = new OkHttpClient();
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        OutputStream outputStream = null;
        File pdfDir = resolveDownloadDir(context, "udemy-tmp-pdf-downloads", DownloadDirType.userSelectedDirectory);
        String filename = buildLocalFileName(url, true);
        File tmpFile = null;
        File downloadDir = new File(pdfDir, String.valueOf(assetId));
        if (downloadDir.exists()) {
            File existingFile = new File(downloadDir, filename);
            if (existingFile.exists()) {
                return decryptPdf(assetId, context, filename, existingFile);
            }
        }
        File[] files = pdfDir.listFiles();
        if (files != null && files.length >= 5) {
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            FileUtils.deleteQuietly(files[4]);
        }
        // mkdirs returns false when the dir already exists, so the exists check stops that from
        // being treated as a failure.
        if (!downloadDir.mkdirs() && !downloadDir.exists()) {
            L.logException(new IllegalStateException(" can't make dir = " + downloadDir));
            return null;
        }
        try {
            ResponseBody response = requestDownloadBody(url, httpClient);
            tmpFile = new File(downloadDir, filename);
            outputStream = new ObfuscatedOutputStream(new BufferedOutputStream(new FileOutputStream(tmpFile)));
            long contentLength = response.contentLength();
            inputStream = response.byteStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] buf = new byte[1024];
            int bytesRead;
            long oFileLength = 0;
            while (contentLength > oFileLength && (bytesRead = bufferedInputStream.read(buf, 0, buf.length)) >= 0) {
                oFileLength += bytesRead;
                outputStream.write(buf, 0, bytesRead);
            }
            if (contentLength > oFileLength) {
                throw new IOException("could not download whole file");
            }
            outputStream.close();
        } catch (HttpResponseException | IOException e) {
            L.logException(e);
            IOUtils.closeQuietly(outputStream);
            FileUtils.deleteQuietly(tmpFile);
            return null;
        } finally {
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(bufferedInputStream);
            IOUtils.closeQuietly(outputStream);
        }
        // Reached only after the whole file was downloaded.
        return decryptPdf(assetId, context, filename, tmpFile);
    }

    /**
     * Any earlier decrypted copy is deleted first so the result is always freshly decrypted.
     */
    public static String decryptPdf(long assetId, Context context, String filename, File tmpFile) {
        File decryptDir = resolveDownloadDir(context, "udemy-tmp-pdf-decrypted-downloads", DownloadDirType.userSelectedDirectory);
        File downloadDir = new File(decryptDir, String.valueOf(assetId));
        filename = stripUfoExtension(filename);
        File decryptedAssetLocation = new File(downloadDir, filename);
        if (downloadDir.exists()) {
            FileUtils.deleteQuietly(decryptedAssetLocation);
        }
        if (!downloadDir.mkdirs() && !downloadDir.exists()) {
            L.logException(new IllegalStateException(" can't make dir for decrypted file = " + downloadDir));
            return null;
        }
        File decryptedFile = EncryptionHelper.copyFile(tmpFile, decryptedAssetLocation);
        return decryptedFile != null ? decryptedFile.getAbsolutePath() : null;
    }

    /**
     * Rebuilds expected paths from the current urls for every offline root; a path is added for
     * each root where the asset folder exists, so one url may yield several paths.
     */
    public Map<String, List<String>> getOfflinePaths(Asset asset) {
        Map<String, List<String>> downloadUrls = getDownloadUrlsByType(asset);
        Map<String, List<String>> relevantPaths = new HashMap<>();
        for (String key : downloadUrls.keySet()) {
            List<String> relevantList = new ArrayList<>();
            for (String url : downloadUrls.get(key)) {
                for (final File dir : offlineDirs) {
                    File assetDir = new File(dir, asset.getId().toString());
                    boolean isEncrypted = isCacheableType(key);
                    // Mashup presentation files are stored without the ".ufo" suffix.
                    if ("videomashup".equalsIgnoreCase(asset.getType()) && "presentation".equalsIgnoreCase(key)) {
                        isEncrypted = false;
                    }
                    String path = assetDir + File.separator + buildLocalFileName(url, isEncrypted);
                    if ("video".equalsIgnoreCase(asset.getType())) {
                        path = findDownloadedMedia(path);
                    }
                    File assetFile = new File(path);
                    if (assetDir.exists()) {
                        relevantList.add(assetFile.getAbsolutePath());
                    }
                }
            }
            relevantPaths.put(key, relevantList);
        }
        return relevantPaths;
    }

    /**
     * Assets found on disk but not marked downloaded are marked complete; ids with no asset row
     * are stored as zombie downloads for later recovery.
     */
    public synchronized void recoverZombieDownloads() {
        String[] assets = collectOfflineAssetIds();
        if (assets == null || assets.length == 0) {
            return;
        }

        // The zombie table is rebuilt from scratch on each scan.
        zombieDownloadModel.deleteAll();
        List<ZombieDownload> zombies = new ArrayList<>();
        for (String assetId : assets) {
            // Safe to parse because listAssetIdDirs keeps only numeric names.
            Long id = Long.parseLong(assetId);
            Asset asset = assetModel.load(id);
            if (asset != null) {
                if (!com.veltaren.android.dao.model.DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
                    Map<String, List<String>> downloadPaths = getOfflinePaths(asset);
                    completeDownload(asset, downloadPaths);
                }
            } else if (!zombieDownloadModel.isAssetZombieDownloadExists(id)) {
                ZombieDownload zombie = new ZombieDownload();
                zombie.setAssetId(id);
                zombies.add(zombie);
            }
        }
        zombieDownloadModel.saveZombieDownloads(zombies);
    }

    /**
     * Rebuilds offlineDirs; the contains checks skip a root when two dir types resolve to the same
     * path, so ids are not listed twice.
     */
    public static String[] collectOfflineAssetIds() {
        offlineDirs = new HashSet<>();

        String[] assets = {};
        if (encryptedDir == null) {
            initDirectories(UdemyApplication.getInstance());
        }

        if (encryptedDir != null) {
            assets = listAssetIdDirs(encryptedDir);
            offlineDirs.add(encryptedDir);
        }

        if (externalEncryptedDir != null && !offlineDirs.contains(externalEncryptedDir)) {
            String[] assets_external = listAssetIdDirs(externalEncryptedDir);
            assets = ArrayUtils.addAll(assets, assets_external);
            offlineDirs.add(externalEncryptedDir);
        }

        if (filesEncryptedDir != null && !offlineDirs.contains(filesEncryptedDir)) {
            String[] assets_files = listAssetIdDirs(filesEncryptedDir);
            assets = ArrayUtils.addAll(assets, assets_files);
            offlineDirs.add(filesEncryptedDir);
        }

        return assets;
    }

    /**
     * Keeps only numeric, non-empty subfolders; File.list can return null when the parent is
     * missing.
     */
    private static String[] listAssetIdDirs(File parentDir) {
        return parentDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                try {
                    Long.parseLong(filename);
                    File subDirectory = new File(dir, filename);
                    if (subDirectory.isDirectory()) {
                        String[] contents = subDirectory.list();
                        if (contents.length > 0) {
                            return true;
                        }
                    }
                } catch (NumberFormatException e) {
                    // nothing to do here
                }

                return false;
            }
        });
    }

    /**
     * Falls back to the internal files dir on any error or when external storage is not writable.
     */
    private static File resolveDownloadDir(Context context, String directoryName, DownloadDirType dir) {
        try {
            if (DownloadDirType.externalFilesDirectory.equals(dir)) {
                return context.getExternalFilesDir(directoryName);
            } else if (DownloadDirType.filesDirectory.equals(dir)) {
                return new File(context.getFilesDir().getAbsolutePath() + "/" + directoryName);
            }
            else if (!isExternalStorageUnavailable()) {
                File downloadDir = context.getExternalFilesDir(directoryName);
                File sdCardPath = null;

                File externalSDCard = ExternalStorage.getAllStorageLocations().get("externalSdCard");
                if (externalSDCard != null) {
                    sdCardPath = externalSDCard;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (File file : context.getExternalCacheDirs()) {
                        if (file != null && Environment.isExternalStorageRemovable(file)) {
                            // The SD-card root is the part of the removable cache path before
                            // "/Android".
                            sdCardPath = new File(file.getPath().split("/Android")[0]);
                            break;
                        }
                    }
                }

                // if there's no external sd card path then move on with normal flow
                if (sdCardPath == null) {
                    return downloadDir;
                }
                // The SD-card path is only used when the default external dir resolved to a
                // non-empty path, because the relative part after "Android" is copied from it.
                if (downloadDir != null && StringUtils.isNotBlank(downloadDir.getAbsolutePath())) {
                    SharedPreferences settingPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                    if (settingPrefs.getBoolean("enable_download_sd_card", true) && downloadDir.getAbsolutePath().contains("Android")) {
                        // same relative path, placed on the sd card
                        int firstIndexOfAndroid = downloadDir.getAbsolutePath().indexOf("Android");
                        String splittedUrl = downloadDir.getAbsolutePath().substring(firstIndexOfAndroid, downloadDir.getAbsolutePath().length());
                        File sdCardDirectory = new File(sdCardPath, splittedUrl);
                        if (!sdCardDirectory.exists()) {
                            sdCardDirectory.mkdirs();
                        }
                        try {
                            // fails if the sd card directory is not accessible
                            new StatFs(sdCardDirectory.getAbsolutePath());
                            return sdCardDirectory;
                        } catch (Throwable t) {
                            return downloadDir;
                        }
                    } else {
                        return downloadDir;
                    }
                }
            }
        } catch (Exception e) {
            L.logException(e);
        }
        return new File(context.getFilesDir().getAbsolutePath() + "/" + directoryName);
    }

    /**
     * Whether saved lectures land in the app's own files dir, which other processes cannot open by
     * path.
     */
    public static boolean isUsingInternalStorage() {
        return encryptedDir != null && encryptedDir.equals(filesEncryptedDir);
    }

    public static boolean isExternalStorageUnavailable() {
        return !ExternalStorage.isAvailable() || !ExternalStorage.isWritable();
    }

    public boolean recoverZombieDownloadFor(Lecture lecture) {
        if (lecture == null || lecture.getAsset() == null) {
            return false;
        }
        Asset asset = lecture.getAsset();
        ZombieDownload zombieDownload = zombieDownloadModel.getZombieDownloadForLecture(lecture);
        if (zombieDownload != null) {
            Map<String, List<String>> downloadPaths = getOfflinePaths(asset);
            completeDownload(asset, downloadPaths);
            zombieDownloadModel.delete(zombieDownload);
            return true;
        }

        return false;
    }

    /**
     * Returns Long.MAX_VALUE when StatFs fails; callers treat that as "unknown", not as plenty of
     * space.
     */
    public long getAvailableSpaceMb() {
        long freeMb = Long.MAX_VALUE;
        try {
            StatFs stat = new StatFs(encryptedDir.getAbsolutePath());
            // Casting before multiplying avoids int overflow on large volumes.
            freeMb = (long) stat.getAvailableBlocks() * (long) stat.getBlockSize() / (1024 * 1024);
        } catch (Throwable error) {
            L.logException(error);
            initDirectories(application);
        }
        return freeMb;
    }

    /**
     * removeDownload is called for each queued asset while the lock is held; a null asset from a
     * missing row only clears the notification.
     */
    public void cancelAllDownloads()
    {
        queueLocked = true;
        wifiPaused = true;
        try {
            Iterator<DownloadQueue> queuesIterator = downloadQueueModel.loadAll().iterator();
            List<Asset> assetList = new ArrayList<>();
            if (queuesIterator != null) {
                while (queuesIterator.hasNext()) {
                    DownloadQueue downloadQueue = queuesIterator.next();
                    assetList.add(assetModel.load(downloadQueue.getAssetId()));
                }
                for (Asset asset : assetList) {
                    removeDownload(asset);
                }
                resetDownloadState(true);
            }
        } finally {
            queueLocked = false;
        }
    }

    /**
     * Creates the per-asset folder as a side effect, so callers get a path whose parent exists.
     */
    public File getCaptionFile(Asset asset, Caption caption) {
        String filename = caption.getLocaleStr() + ".srt";
        File assetSubDir = new File(subtitleDir, asset.getId().toString());
        if (!assetSubDir.exists()) {
            assetSubDir.mkdirs();
        }
        return new File(assetSubDir, filename);
    }

    /** The caption file of the asset of the given id (see {@link #getCaptionFile(Asset, Caption)}). */
    public File getCaptionFile(Long assetId, Caption caption) {
        return getCaptionFile(new Asset(assetId), caption);
    }

    /**
     * The caption file of the asset of the given id, downloaded first when it is not on the
     * device; null when it can't be downloaded.
     */
    public File prepareCaptionFile(Long assetId, Caption caption) {
        return getOrDownloadCaption(new Asset(assetId), caption);
    }

    /** The caption file of the asset of the given id (the player data layer's name). */
    public File captionFile(Long assetId, Caption caption) {
        return getCaptionFile(assetId, caption);
    }

    /** Downloads caption files on the calling thread. */
    public CaptionDownloader getCaptionDownloader() {
        return new CaptionDownloader();
    }

    public class CaptionDownloader {
        /** Downloads the caption of the asset in the locale from the url; null when it fails. */
        public File download(Long assetId, String url, String locale) {
            return downloadCaption(new Asset(assetId), url, locale);
        }
    }

    public File getOrDownloadCaption(Asset asset, Caption caption) {
        File captionFile = getCaptionFile(asset, caption);
        if (captionFile.exists()) {
            return captionFile;
        }
        captionFile = downloadCaption(asset, caption.getUrl(), caption.getLocaleStr());
        if (captionFile != null && captionFile.exists()) {
            return captionFile;
        }
        return null;
    }

    private File downloadCaption(Asset asset, String url, String localeStr) {
        if (StringUtils.isBlank(url)) {
            return null;
        }
        File subtitleAssetDir = new File(subtitleDir, asset.getId().toString());
        if (!subtitleAssetDir.exists()) {
            subtitleAssetDir.mkdirs();
        }
        File subtitleTmpDir = new File(subtitleDir, "tmp");
        if (!subtitleTmpDir.exists()) {
            subtitleTmpDir.mkdirs();
        }

        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            String filename = localeStr + ".srt";
            ResponseBody responseBody = requestDownloadBody(url, httpClient);
            File tmpFile = new File(subtitleTmpDir, filename);
            tmpFile.createNewFile();
            fileOutputStream = new FileOutputStream(tmpFile);
            long fileLength = responseBody.contentLength();
            inputStream = responseBody.byteStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            byte buf[] = new byte[1024];
            int bytesRead;
            long totalFileLength = 0;
            long pFileLength = 0;
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 1024);
            while (fileLength > totalFileLength && (bytesRead = bufferedInputStream.read(buf, 0, (int) Math.min(buf.length, fileLength - totalFileLength))) >= 0) {
                totalFileLength += bytesRead;
                pFileLength += bytesRead;
                bufferedOutputStream.write(buf, 0, bytesRead);
            }
            if (fileLength > pFileLength) {
                L.error("could not download whole file");
                throw new HttpResponseException(407, "could not download whole file");
            }
            File finalLocation = new File(subtitleAssetDir, filename);
            // An existing caption is replaced so re-downloads pick up updated subtitles.
            if (finalLocation.exists()) {
                finalLocation.delete();
            }
            FileUtils.moveFile(tmpFile, finalLocation);
            return finalLocation;
        } catch (Throwable t) {
            L.logException(t);
        } finally {
            IOUtils.closeQuietly(bufferedOutputStream);
            IOUtils.closeQuietly(inputStream);
            IOUtils.closeQuietly(bufferedInputStream);
            IOUtils.closeQuietly(fileOutputStream);
        }
        return null;
    }

    /**
     * A failing caption is logged and the loop stops, but the lecture download still counts as
     * complete.
     */
    private void downloadCaptions(Asset asset) {
        if (asset.getCaptions() != null && asset.getCaptionsList().size() > 0) {
            try {
                for (Caption caption : asset.getCaptionsList()) {
                    downloadCaption(asset, caption.getUrl(), caption.getLocaleStr());
                }
            } catch (Throwable t) {
                L.logException(t);
            }
        }
    }

    public synchronized void updateNotification(final Asset asset) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                showDownloadNotification(asset);
            }
        });
    }

    /**
     * reset notification state after cancellation or when downloadCount has fallen to 0
     *
     * @param force also clear the counters and the tracked assets
     */
    protected synchronized void resetDownloadState(boolean force) {
        try {
            NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            // The same id is used for every download progress notification, so each update
            // replaces the last.
            nm.cancel(7021984);
            if (force) {
                downloadedCount = 0;
                notificationBuilder = null;
                lastDownloadedAsset = null;
                currentDownloadingAsset = null;
            }
        } catch (Throwable t) {
            L.logException(t);
        }
    }

    private void showDownloadNotification(Asset asset) {
        try {
            if (queueLocked) {
                return;
            }

            int downloadingCount = (int) assetModel.downloadingAssetCount();
            // The builder exists only while downloads are in flight or a finished count is shown;
            // it is created lazily on the first active download.
            if (notificationBuilder == null) {
                if (downloadingCount == 0) {
                    return;
                }
                notificationBuilder = new NotificationCompat.Builder(application, "LECTURE_DOWNLOAD_CHANNEL");
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download);
                notificationBuilder.setProgress(100, 0, false);
                notificationBuilder.setAutoCancel(true);
                notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            } else if (downloadingCount == 0 && downloadedCount == 0) {
                resetDownloadState(true);
                return;
            }

            String contentText = downloadedCount == 0 ?
                    application.getString(R.string.number_of_downloaded_item_zero) :
                    application.getResources().getQuantityString(R.plurals.number_of_downloaded_item, downloadedCount, downloadedCount);
            contentText += application.getResources().getQuantityString(R.plurals.number_of_remaining_item, downloadingCount, downloadingCount);
            // With nothing left, only the finished count is shown.
            if (downloadingCount == 0) {
                contentText = application.getResources().getQuantityString(R.plurals.number_of_downloaded_item, downloadedCount, downloadedCount);
            }
            if (com.veltaren.android.dao.model.DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
                lastDownloadedAsset = asset;
            } else if (com.veltaren.android.dao.model.DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe())) {
                currentDownloadingAsset = asset;
            } else {
                currentDownloadingAsset = null;
            }
            notificationBuilder.setContentText(contentText);
            if (downloadingCount > 0) {
                // Also sets wifiPaused, which makes a running transfer stop at its next chunk.
                if (!isDownloadAllowed()) {
                    notificationBuilder.setContentTitle(application.getString(R.string.download_notification_title_paused));
                    wifiPaused = true;
                } else {
                    notificationBuilder.setContentTitle(application.getString(R.string.download_notification_title_in_progress));
                }
                notificationBuilder.setProgress(100, asset.getDownloadProgressRatio(), false);
                notificationBuilder.setOngoing(true);
            } else {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_download_done);
                notificationBuilder.setContentTitle(application.getString(R.string.download_notification_title_completed));
                notificationBuilder.setProgress(0, 0, false);
                currentDownloadingAsset = null;
                notificationBuilder.setOngoing(false);
            }

            String bigTextStr = "";
            if (currentDownloadingAsset != null) {
                bigTextStr += application.getString(R.string.download_notification_current,
                        currentDownloadingAsset.getLecture().getTitleSafe(),
                        currentDownloadingAsset.getLecture().getCourse().getTitleSafe() + "\n\n");
            }
            if (hasCourseAndLecture(lastDownloadedAsset)
                    && StringUtils.isNotBlank(lastDownloadedAsset.getLecture().getTitleSafe())
                    && StringUtils.isNotBlank(lastDownloadedAsset.getLecture().getCourse().getTitleSafe())) {
                bigTextStr += application.getString(R.string.download_notification_latest,
                        lastDownloadedAsset.getLecture().getTitleSafe(),
                        lastDownloadedAsset.getLecture().getCourse().getTitleSafe());
            }
            if (StringUtils.isNotBlank(bigTextStr)) {
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigTextStr).setSummaryText(contentText));
            }

            asset = currentDownloadingAsset == null ? lastDownloadedAsset : currentDownloadingAsset;
            if (!hasCourseAndLecture(asset)) {
                return;
            }

            Lecture l = asset.getLecture();

            Intent intent = CourseDashboardActivity.setArguments(new Intent(application, CourseDashboardActivity.class), l.getCourseId(), "downloadNotification", l.getId());
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(application);
            stackBuilder.addNextIntentWithParentStack(intent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(resultPendingIntent);

            Notification n = notificationBuilder.build();
            // Set after build so updates do not sound or vibrate again.
            n.flags = Notification.FLAG_ONLY_ALERT_ONCE;
            notificationManager.notify(7021984, n);

            // After the final "completed" notice the counters reset so the next batch starts from
            // zero.
            if (downloadingCount == 0) {
                // force reset
                downloadedCount = 0;
                notificationBuilder = null;
                lastDownloadedAsset = null;
                currentDownloadingAsset = null;
            }
        } catch (Throwable t) {
            L.logException(t);
            resetDownloadState(false);
            notificationBuilder = null;
        }
    }

    private boolean hasCourseAndLecture(Asset asset) {
        return asset != null
                && asset.getLecture() != null
                && asset.getLecture().getCourse() != null;
    }

    public synchronized void showNoSpaceNotification(boolean bypassSavedTimestamp) {
        if (!bypassSavedTimestamp) {
            long lastNoSpaceTimestamp = securePreferences.getLong("last_no_space_notification_time", 0L);
            // Without bypass, the no-space notice shows at most once per 24 hours.
            if (lastNoSpaceTimestamp != 0 && lastNoSpaceTimestamp > (System.currentTimeMillis() - (24 * 60 * 60 * 1000))) {
                return; // do not show notification more often than 1 time/day
            }
        }
        try {
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())
                    .setAction(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER);
            String message = application.getString(R.string.no_space_left_on_device);
            int icon = R.drawable.notification_icon;
            PendingIntent contentIntent = PendingIntent.getActivity(application.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(application, "LECTURE_DOWNLOAD_CHANNEL")
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(message)
                    .setContentText(application.getString(R.string.no_space_left_on_device_description))
                    .setContentIntent(contentIntent);

            NotificationManager nm = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

            nm.notify(0, builder.build());
        } catch (Throwable t) {
            L.logException(t);
        }
        // The timestamp is saved even if showing the notification failed.
        securePreferences.put("last_no_space_notification_time", System.currentTimeMillis());
    }

    public static boolean isPdfUrl(String url) {
        if (url == null) {
            return false;
        }
        try {
            URL u = new URL(url);
            if (isPdfFileName(u.getPath())) {
                return true;
            }
        } catch (MalformedURLException e) {
            L.logException(e);
        }
        return false;
    }

    public static boolean isPdfFileName(String filename) {
        String extension = FilenameUtils.getExtension(filename);
        if ("ufo".equalsIgnoreCase(extension)) {
            extension = FilenameUtils.getExtension(FilenameUtils.removeExtension(filename));
        }
        return "pdf".equalsIgnoreCase(extension);
    }

    @Override
    public OfflineStatus getOfflineStatus(Asset asset) {
        if (asset == null) {
            return OfflineStatus.NOT_OFFLINE_READY;
        }
        String category = getAssetCategory(asset);
        if (!com.veltaren.android.dao.model.DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
            return OfflineStatus.NOT_OFFLINE_READY;
        }
        if (asset.getOfflinePathMap() == null
                || asset.getOfflinePathMap().get(category) == null
                || asset.getOfflinePathMap().get(category).size() <= 0) {
            return OfflineStatus.NOT_OFFLINE_READY;
        }
        // Only the first path of the category is checked.
        String path = getOfflineFilePath(asset, category);
        File file = new File(path);
        if (!file.exists()) {
            // Delete asset state when no file is found
            asset.setOfflinePath(null);
            resetAssetState(asset);
            return OfflineStatus.OFFLINE_FILE_NOT_FOUND;
        }
        return OfflineStatus.OFFLINE_READY;
    }

    public String getOfflineFilePath(Asset asset, String category) {
        return findDownloadedMedia(asset.getOfflinePathMap().get(category).get(0));
    }

    /**
     * Returns the first file in the same folder whose path contains ".mp4" or ".mp3", else the
     * given path; this lets a video be found after a quality change.
     */
    private String findDownloadedMedia(String defaultPath) {
        File downloadedContent = new File(defaultPath);
        File parentDir = downloadedContent.getParentFile();
        File[] contentList = parentDir.listFiles((dir, filename) -> isMediaFile(dir, filename));
        if (contentList != null) {
            for (File file : contentList) {
                if (file.exists() && (file.getAbsolutePath().contains(".mp4") || file.getAbsolutePath().contains(".mp3"))) {
                    return file.getAbsolutePath();
                }
            }
        }
        return defaultPath;
    }

    private static boolean isMediaFile(File dir, String filename) {
        // accepts every non-empty file name
        return StringUtils.isNotBlank(filename) ? true : false;
    }

    private void emitState(DownloadState state) {
        stateProcessor.onNext(state);
    }
}
