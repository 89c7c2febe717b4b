package com.veltaren.android.viewmodel.coursetaking.secondary;

import android.arch.lifecycle.Lifecycle;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.viewmodel.BaseLectureViewModel;
import com.veltaren.android.viewmodel.IDataFetch;
import com.veltaren.android.viewmodel.IDataReceiver;
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads a PDF lecture, works out its offline status and shows the local file or an error.
 */
public class PDFLectureViewModel extends BaseLectureViewModel implements IDataReceiver<Lecture> {

    Lecture lecture;
    PDFLectureContract.View view;
    /**
     * Set by the subclass when it starts a save, read by canDownload and the subclass;
     * SavePdfToDevice clears it when the save finishes or fails.
     */
    boolean isDownloading;
    String downloadUrl;
    @Inject DownloadManager downloadManager;
    @Inject UdemyApplication application;
    @Inject LectureModel lectureModel;

    LectureCompositeId compositeId;

    @Override
    public long getLectureId2() {
        return compositeId.getLectureId();
    }

    @Override
    public LectureCompositeId getCompositeId() {
        return compositeId;
    }

    @Override
    public long getCourseId() {
        return compositeId.getCourseId();
    }

    OfflineStatus offlineStatus;
    private IDataFetch<? super BaseLectureViewModel> dataFetcher;

    public PDFLectureViewModel(LectureCompositeId compositeId) {
        Injector.getAppInjector().inject(this);
        this.compositeId = compositeId;
        dataFetcher = new LectureDataFetcher(compositeId.getCourseId());
    }


    @Override
    public Lecture getLecture() {
        return lecture;
    }

    @Override
    public void onLectureLoaded(Lecture lecture) {
        this.lecture = lecture;
        offlineStatus = downloadManager.getOfflineStatus(this.lecture.getAsset());

        canDownload();

        try {
            if (OfflineStatus.OFFLINE_READY.equals(offlineStatus)) {
                // Takes the first path under the "pdf" key of the asset's offline path map.
                String pdfPath = this.lecture.getAsset().getOfflinePathMap().get("pdf").get(0);
                // An error is shown, but the file is still opened on the next line.
                if (!DownloadManager.isPdfFileName(pdfPath)) {
                    view.showError();
                }
                openFile(pdfPath);
            } else if (OfflineStatus.OFFLINE_FILE_NOT_FOUND.equals(offlineStatus)) {
                view.showError();
            }
        } catch (IllegalArgumentException iae) {
            L.logException(iae);
            view.showError();
        } catch (Throwable e) {
            L.logException(e);
            view.showError();
        }
    }

    protected void openFile(String filePath) {
        File file = new File(filePath);
        view.showFile(file);
    }

    /**
     * The view must be set before a cached lecture is replayed, since onLectureLoaded uses it
     * without a null check.
     */
    public void attachView(PDFLectureContract.View view) {
        this.view = view;

        if (lecture == null) {
            // initiate fetch
            dataFetcher.fetch(this, getLectureId());
        } else {
            onLectureLoaded(lecture);
        }
    }

    /**
     * True only when the asset has a download URL and no download is running; also sets
     * downloadUrl as a side effect.
     */
    protected boolean canDownload() {
        boolean canDownload = lecture != null &&
                lecture.getAsset() != null &&
                lecture.getAsset().getDownloadUrl() != null &&
                !isDownloading;

        if (canDownload) {
            downloadUrl = lecture.getAsset().getDownloadUrl().getDownload();
            // A URL that is not a PDF shows an error, but the method still returns true.
            if (!DownloadManager.isPdfUrl(downloadUrl)) {
                view.showError();
            }
        }

        return canDownload;
    }

    /**
     * Downloads the PDF on a background task tied to the given lifecycle and shows the saved file.
     */
    public class SavePdfToDevice extends SafeAsyncTask {

        private String downloadUrl;
        private long assetId;

        public SavePdfToDevice(Lifecycle lifecycle, String downloadUrl, long assetId) {
            super(lifecycle);
            this.downloadUrl = downloadUrl;
            this.assetId = assetId;
        }

        @Override
        public void onSafeResult(Object result) {
            onPdfSaved((String)result);
        }

        @Override
        public Object onSafeRun() throws Throwable {
            return downloadPdf();
        }

        @Override
        public void onSafeThrowable(Throwable e) {
            isDownloading = false;
            view.showError();
        }

        protected String downloadPdf() throws Throwable {
            return DownloadManager.downloadPdf(downloadUrl, assetId, UdemyApplication.getInstance());
        }

        /**
         * Clears the downloading flag on success and on a null path, so a later load can try
         * again.
         */
        protected void onPdfSaved(String storagePath) {
            view.hideLoading();
            isDownloading = false;
            if (storagePath == null) {
                view.showError();
                return;
            }
            File file = new File(storagePath);
            view.showFile(file);

            application.sendToAnalytics("Lecture Pdf External Open", Constants.LECTURE_CATEGORY);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent event) {

        if (getLectureId() != event.getLectureId()) {
            return;
        }

        // Reads the lecture again from the local model, not the cache, so the update is picked up;
        // null is ignored.
        Lecture lecture = lectureModel.getLecture(compositeId);
        if (lecture != null) {
            onLectureLoaded(lecture);
        }
    }
}
