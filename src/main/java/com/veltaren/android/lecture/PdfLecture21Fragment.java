package com.veltaren.android.lecture;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.EncryptionHelper;
import com.veltaren.android.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PdfLecture21Fragment extends PDFLectureFragment implements View.OnTouchListener {
    static {
        // Registers the same asset type names as the parent; which class ends up used depends on
        // the order the factory loads them.
        LectureFragmentFactory.registerAssetView("EBook", PdfLecture21Fragment.class);
        LectureFragmentFactory.registerAssetView("E-Book", PdfLecture21Fragment.class);
        LectureFragmentFactory.registerAssetView("Presentation", PdfLecture21Fragment.class);
    }

    @Bind(R.id.image) ImageView imageView;
    @Bind(R.id.controlsView) View controlsView;
    @Bind(R.id.previous) Button previousButton;
    @Bind(R.id.next) Button nextButton;
    @Nullable @Bind(R.id.assetStatus) View assetStatusView;

    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    /**
     * Static, so once memory runs out and it drops to 1, every later instance renders at the lower
     * scale too.
     */
    private static int sampleScale = 2;

    @Override
    void initAssetView(View view, Bundle savedState) {
        initializeAsset();
        previousButton.setTypeface(Utils.getIconTypeFace(getActivity()));
        nextButton.setTypeface(Utils.getIconTypeFace(getActivity()));
        // Progress shows until showPage runs; showPage hides it even when no renderer exists yet.
        showProgress(true);

        imageView.setOnTouchListener(this);

        int pageIndex = 0;
        if (savedState != null) {
            // Restores the page saved in onSaveInstanceState; with no renderer yet, showPage
            // returns early and the index is lost.
            pageIndex = savedState.getInt("current_page_index", 0);
        }
        showPage(pageIndex);
    }


    /**
     * Sets the current page and renders it.
     *
     * @param index The page index.
     */
    private void showPage(int index) {
        showProgress(false);
        if (null == pdfRenderer) {
            return;
        }
        // Out-of-range indexes are ignored; negative ones are not checked here, so the previous
        // button's disabled state guards page 0.
        if (pdfRenderer.getPageCount() <= index) {
            return;
        }
        // Close the current page before opening another one.
        closeCurrentPage();

        // Use `openPage` to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(index);
        Bitmap bitmap;
        try {
            // Important: the destination bitmap must be ARGB (not RGB).
            bitmap = Bitmap.createBitmap(sampleScale*currentPage.getWidth(), sampleScale*currentPage.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            L.e(e);
            // Tries again once at scale 1 after running out of memory; a second failure is not
            // caught.
            sampleScale = 1;
            bitmap = Bitmap.createBitmap(sampleScale*currentPage.getWidth(), sampleScale*currentPage.getHeight(), Bitmap.Config.ARGB_8888);
        }

        // Here, we render the page onto a Bitmap.
        // To render a portion of the page, use the second and third parameter. Pass nulls to get the default result.
        // Pass either RENDER_MODE_FOR_DISPLAY or RENDER_MODE_FOR_PRINT for the last parameter.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

        // We are ready to show the Bitmap to user.
        imageView.setImageBitmap(bitmap);
        // Reaching the last page, including a one-page document, queues a completion job each time
        // that page is shown.
        boolean hasNextPage = index + 1 < pdfRenderer.getPageCount();
        if (!hasNextPage) {
            markLectureCompleted();
        }
        previousButton.setEnabled(0 != index);
        nextButton.setEnabled(hasNextPage);
        if (controlsView.getVisibility() == View.GONE) {
            controlsView.setVisibility(View.VISIBLE);
        }
    }

    private void closeCurrentPage() {
        if (currentPage != null) {
            try {
                currentPage.close();
            } catch (IllegalStateException ex) {
                // Page or renderer already closed; nothing to do
            }
        }
    }

    @Override
    protected void showProgress(boolean showProgress) {
        // The view is optional, so a layout without assetStatus skips this.
        if (assetStatusView != null) {
            assetStatusView.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @Nullable @OnClick({R.id.previous, R.id.next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.previous:
                // currentPage is null until a page is shown; the buttons are enabled only by
                // showPage, so no tap arrives before then.
                showPage(currentPage.getIndex() - 1);
                break;

            case R.id.next:
                showPage(currentPage.getIndex() + 1);
                break;
        }
    }

    @Override
    protected void prepareFileForOfflineView(final String offlinePdfPath) {
        // Unencrypted files open at once; encrypted ones are decrypted on a background task first.
        if (!EncryptionHelper.isEncrypted(offlinePdfPath)) {
            pdfFile = new File(offlinePdfPath);
            openPdfFromFile(pdfFile);
            return;
        }

        showProgress(true);

        new SafeAsyncTask<String>(this) {
            @Override
            protected void onSafeResult(String pdfPath) {
                onPdfDecrypted(pdfPath);
            }

            @Override
            protected String onSafeRun() throws Throwable {
                return decryptPdf();
            }

            protected String decryptPdf() throws Throwable {
                File encryptedPdfFile = new File(offlinePdfPath);
                String decryptedFileName = encryptedPdfFile.getName();

                return DownloadManager.decryptPdf(
                        lecture.getId(),
                        PdfLecture21Fragment.this.getActivity(),
                        decryptedFileName,
                        encryptedPdfFile);
            }

            protected void onPdfDecrypted(String decryptedPdfPath) {
                showProgress(false);
                // Clears the load flag so openPdfUrl may start again; a null path, meaning
                // decryption failed, leaves the view empty with no message.
                lectureLoadStarted = false;

                if (decryptedPdfPath != null) {
                    pdfFile = new File(decryptedPdfPath);
                    openPdfFromFile(pdfFile);

                }
            }

            @Override
            protected void onSafeThrowable(Throwable e) {
                L.e(e);
                onPdfDecrypted(null);
            }
        }.execute();
    }

    @Override
    protected void openPdfUrl() {
        // Loads as soon as the lecture is valid, unlike the parent; it skips when a file is ready,
        // a load is running, or the asset is still downloading.
        if (isLectureValidToLoad()) {
            if (pdfFile == null) {
                if (!lectureLoadStarted) {
                    showProgress(true);

                    if (!lecture.getAsset().isDownloading()) {
                        new SavePdfToDevice(this, url, lecture.getAsset().getId()).execute();
                        lectureLoadStarted = true;
                    }

                }
            }
        }
    }

    @Override
    protected void openPdfFromFile(@NonNull File file) {
        pdfFile = file;
        try {
            // Replaces an existing renderer without closing it; destroyAsset and onDetach handle
            // the close.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            application.sendToAnalytics("Lecture Pdf Render Open", Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
        } catch (FileNotFoundException e) {
            // File not found!
            L.e(e);
            return;
        } catch (IOException e) {
            L.e(e);
            return;
        }

        // Always starts on page 0, so a saved page index does not apply after a new file opens.
        showPage(0);
    }

    @Override
    public void destroyAsset() {
        closeRenderer();
        isAssetPrepared = false;
    }

    @Override
    public void onDetach() {
        // Closes before detaching so the page, renderer and file descriptor are freed while the
        // fragment is still alive.
        closeRenderer();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // With no page open, nothing is saved and a restore opens page 0.
        if (currentPage != null) {
            outState.putInt("current_page_index", currentPage.getIndex());
        }
    }

    private void closeRenderer() {
        if (null == pdfRenderer) {
            return;
        }

        closeCurrentPage();

        try {
            pdfRenderer.close();
            pdfRenderer = null;
            // If the renderer close fails, the descriptor stays open, because the exception is
            // swallowed before this line.
            fileDescriptor.close();
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            toggleLandscapeActionBar();
        }
        // Returns false so the touch still reaches other handlers after the action bar is toggled.
        return false;
    }
}
