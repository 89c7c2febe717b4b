package com.veltaren.android.viewmodel.coursetaking.secondary;

import java.io.File;

/**
 * Contract for screens that show a PDF lecture, its download state and errors.
 */
public interface PDFLectureContract {

    interface View {
        void showFile(File pdfFile);
        void showError();
        void showLoading();
        void hideLoading();
        void showDownloadProgress();
        void showDownloadPrompt();
    }

}
