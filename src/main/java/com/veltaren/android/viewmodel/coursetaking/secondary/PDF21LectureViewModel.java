package com.veltaren.android.viewmodel.coursetaking.secondary;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.crypto.EncryptionHelper;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.OfflineStatus;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

/**
 * PDF view model that saves the file to the device when it is not ready offline and may decrypt it
 * before showing.
 */
public class PDF21LectureViewModel extends PDFLectureViewModel implements Parcelable {

    public PDF21LectureViewModel(LectureCompositeId compositeId) {
        super(compositeId);
    }

    @Override
    public void onLectureLoaded(Lecture lecture) {
        // The parent sets offlineStatus and downloadUrl first, so the check below sees this
        // lecture's values.
        super.onLectureLoaded(lecture);

        // Starts a save only when the asset is not offline ready, has a download URL and no
        // download is already running.
        if (!OfflineStatus.OFFLINE_READY.equals(offlineStatus) && !isDownloading && downloadUrl != null) {
            // Not available offline and not already downloading.
            isDownloading = true;
            new SavePdfToDevice(this.getLifecycle(), this.downloadUrl, lecture.getAssetId()).execute();
        }

    }

    @Override
    protected void openFile(String filePath) {
        // Encrypted files are decrypted off the main thread; plain files are shown right away.
        if (EncryptionHelper.isEncrypted(filePath)) {
            view.showLoading();
            new SafeAsyncTask(getLifecycle()) {

                @Override
                public void onSafeResult(Object result) {
                    onPdfSaved((String)result);
                }

                @Override
                public Object onSafeRun() throws Throwable {
                    return downloadPdf();
                }

                // Errors are ignored here, so a failed decrypt leaves the loading indicator
                // showing.
                @Override
                public void onSafeThrowable(Throwable e) {
                }

                protected String downloadPdf() throws Throwable {
                    File file = new File(filePath);
                    // The extension is taken from the original path and passed on to the decrypt
                    // call.
                    String extension = FilenameUtils.getExtension(filePath);
                    return DownloadManager.decryptPdf(lecture.getId(), UdemyApplication.getInstance(), extension, file);
                }

                protected void onPdfSaved(String storagePath) {
                    view.hideLoading();
                    // A null path from decryption hides the loader and shows nothing.
                    if (storagePath == null) {
                        return;
                    }
                    File file = new File(storagePath);
                    view.showFile(file);
                }

            }.execute();
        } else {
            File file = new File(filePath);
            view.showFile(file);
        }
    }

    public void promptDownload() {
        view.showDownloadPrompt();
    }

    public void beginDownloadProgress() {
        view.showDownloadProgress();
    }

    /*
        PARCELABLE
     */
    protected PDF21LectureViewModel(Parcel in) {
        super((LectureCompositeId) in.readParcelable(LectureCompositeId.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the composite id is written; the lecture and view are not kept across parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.compositeId, flags);
    }

    public static final Creator<PDF21LectureViewModel> CREATOR
            = new Creator<PDF21LectureViewModel>() {
        @Override
        public PDF21LectureViewModel createFromParcel(Parcel source) {
            return new PDF21LectureViewModel(source);
        }

        @Override
        public PDF21LectureViewModel[] newArray(int size) {
            return new PDF21LectureViewModel[size];
        }
    };
}
