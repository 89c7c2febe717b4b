package com.veltaren.android.lecture;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.event.LectureUpdatedEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.LectureViewedJob;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.service.OfflineStatus;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lecture fragment for pdf assets; opens the document in an external viewer.
 */
public class PDFLectureFragment extends BaseLectureFragment implements View.OnClickListener {
    static {
        // Three asset type names map to this fragment, so an asset of any of them opens the same
        // external-viewer flow.
        LectureFragmentFactory.registerAssetView("EBook", PDFLectureFragment.class);
        LectureFragmentFactory.registerAssetView("E-Book", PDFLectureFragment.class);
        LectureFragmentFactory.registerAssetView("Presentation", PDFLectureFragment.class);
    }

    /**
     * Bound as optional, so a layout without the button leaves this null and showProgress would
     * then throw.
     */
    @Nullable @Bind(R.id.openPdfLBtn) Button openPdfButton;
    @Nullable @Bind(R.id.openPdfLabelTxt) View openPdfLabel;

    protected File pdfFile;
    protected String url;
    /**
     * True while a download is in progress; isLectureValidToLoad refuses to resolve the url again
     * until showProgress(false) clears it.
     */
    protected boolean loadStarted;
    /**
     * Set only by the subclass when it starts a SavePdfToDevice; stops a second download from
     * starting while one is running.
     */
    protected boolean lectureLoadStarted;
    /**
     * Ensures LectureViewedJob is queued at most once for each initializeAsset, however often the
     * document is reopened.
     */
    private boolean lectureViewed;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_pdf_view;
    }

    @Override
    void initAssetView(View view, Bundle savedState) {
        initializeAsset();
    }

    @Override
    public boolean isAssetPlaying() {
        // Always reports playing, since the document is shown outside this fragment and there is
        // no playback state to track.
        return true;
    }

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        lectureViewed = false;
        ViewGroup container = (ViewGroup) mAssetViewGroup.findViewById(R.id.assetPDFContainer);
        // CHANGING animations let the container animate size changes, for example when the button
        // text switches between loading and open.
        container.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    }

    @Override
    public void addAsset() {
        render();
    }

    protected void showProgress(boolean showProgress) {
        loadStarted = showProgress;
        if (showProgress) {
            openPdfButton.setText(R.string.loading);
            openPdfButton.setEnabled(false);
        } else {
            openPdfButton.setText(R.string.open_document);
            openPdfButton.setEnabled(true);
        }
    }

    /**
     * Only the primary fragment with an unprepared asset takes the offline path; any other state
     * just tries to resolve the download url.
     */
    protected void render() {
        if (lecture != null
                && !isAssetPrepared
                && lecture.getAsset() != null
                && isPrimaryLectureFragment) {
            try {
                // The first entry under the "pdf" key of the offline path map is used; a missing
                // key or an empty list ends in the Throwable catch and is only logged.
                if (OfflineStatus.OFFLINE_READY.equals(offlineStatus)) {
                    String offlinePdfPath =
                            (String) ((List) lecture.getAsset().getOfflinePathMap().get("pdf")).get(0);
                    if (DownloadManager.isPdfFileName(offlinePdfPath)) {
                        prepareFileForOfflineView(offlinePdfPath);
                        isAssetPrepared = true;
                    } else {
                        // A downloaded file that is not a pdf is sent to the same catch as a bad
                        // url, so both show one dialog.
                        throw new IllegalArgumentException(getString(R.string.cannot_open_pdf_file));
                    }
                } else {
                    if (OfflineStatus.OFFLINE_FILE_NOT_FOUND.equals(offlineStatus)) {
                        // When the local file is missing, a warning is shown and the online url is
                        // used instead.
                        showOfflineFileNotFoundWaning(lecture);
                    }

                    openPdfUrl();
                }
            } catch (IllegalArgumentException iae) {
                L.e(iae);

                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.cannot_open_pdf_file)
                        .setTitle(R.string.warning)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // The fragment may be attached to another activity; only a
                                // LectureActivity can skip ahead.
                                FragmentActivity currentActivity = getActivity();
                                if (currentActivity instanceof LectureActivity) {
                                    ((LectureActivity) currentActivity).goNextLecture();
                                }
                            }
                        })
                        .show();

            } catch (Throwable t) {
                L.e(t);
            }
        } else {
            openPdfUrl();
        }
    }

    /**
     * Prepares a downloaded pdf for offline viewing.
     */
    protected void prepareFileForOfflineView(String offlinePdfPath) {
        // Here this only records the path; the file opens when the button is tapped.
        pdfFile = new File(offlinePdfPath);
    }

    @Override
    @Nullable @OnClick({R.id.assetPDFContainer, R.id.openPdfLBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            // The open button goes through updateLayoutForOrientation, which opens the cached file
            // or starts a download.
            case R.id.openPdfLBtn: {updateLayoutForOrientation(); break;}
            case R.id.assetPDFContainer: {toggleLandscapeActionBar(); break;}
        }
    }

    /**
     * Here this only checks the url; the download waits for the button. Subclasses override it to
     * load right away.
     */
    protected void openPdfUrl() {
        // Resolves the download url; throws if it does not point to a pdf
        isLectureValidToLoad();
    }

    /**
     * Returns false without side effects when not primary, data is missing or a load is under way;
     * otherwise sets url and may throw.
     */
    protected boolean isLectureValidToLoad() {
        boolean isLectureValidToLoad =
                isPrimaryLectureFragment
                        && lecture != null
                        && lecture.getAsset() != null
                        && lecture.getAsset().getDownloadUrl() != null
                        && !loadStarted;

        if (isLectureValidToLoad) {
            url = lecture.getAsset().getDownloadUrl().getDownload();
            // A download url that is not a pdf throws IllegalArgumentException after a breadcrumb,
            // so callers must be ready to catch it.
            if (     !DownloadManager.isPdfUrl(url) ) {
                L.leaveBreadcrumb("Pdf Lecture", "url = " + url + ", lecture title = " +
                        lecture.getTitle());

                throw new IllegalArgumentException(
                        getString(R.string.cannot_open_pdf_file));
            }
        }
        return isLectureValidToLoad;
    }

    protected void openPdfFromFile(File file) {
        pdfFile = file;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
        // NO_HISTORY keeps the external viewer off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        int size = activities.size();
        // Checking for a viewer first prevents the exception that startActivity throws when
        // nothing can handle the intent; with none, the store is opened.
        if ( size > 0 ) {
            startActivity(intent);
            // Marked viewed only when a viewer was really launched.
            markLectureAsViewed();
            application.sendToAnalytics("Lecture Pdf External Open", Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
        } else {
            Utils.openStoreFor(getActivity(), "PDF viewer");
        }
    }

    /**
     * Saves the pdf from a url on a background task, then opens it in the fragment.
     */
    public class SavePdfToDevice extends SafeAsyncTask<String> {
        private String downloadUrl;
        private long assetId;

        public SavePdfToDevice(LifecycleProvider activity, String downloadUrl, long assetId) {
            super(activity);
            this.downloadUrl = downloadUrl;
            this.assetId = assetId;
        }

        @Override
        protected String onSafeRun() throws Throwable {
            return DownloadManager.downloadPdf(downloadUrl, assetId, PDFLectureFragment.this.getActivity());
        }

        @Override
        protected void onSafeResult(String pdfPath) {
            showProgress(false);
            lectureLoadStarted = false;
            // A null path means the save failed; the user gets a retry toast and the progress
            // flags are already cleared.
            if (pdfPath == null) {
                AlertUtils.showToast(PDFLectureFragment.this.getActivity(), getString(R.string.cant_load_lecture_try_again));
            } else {
                File file = new File(pdfPath);
                openPdfFromFile(file);
            }
        }

        @Override
        protected void onSafeThrowable(Throwable t) {
            L.e(t);
            onSafeResult(null);
        }
    }

    private void updateLayoutForOrientation() {

        if (pdfFile != null) {
            openPdfFromFile(pdfFile);
        } else {
            showProgress(true);
            // Uses the url that isLectureValidToLoad stored; if it never ran, url is null.
            new SavePdfToDevice(this, url, lecture.getAsset().getId()).execute();
        }
    }

    protected void markLectureAsViewed() {
        // The flag stops duplicate viewed jobs; initializeAsset resets it.
        if (lecture != null && !lectureViewed) {
            jobExecuter.addJob(new LectureViewedJob(lecture.getId()));
            lectureViewed = true;
        }
    }

    @Override
    public void startAsset() {

    }

    @Override
    public void stopAsset() {
    }

    @Override
    public void releaseAsset() {
        destroyAsset();
    }

    @Override
    public void destroyAsset() {
        isAssetPrepared = false;
    }

    @Override
    void setUpLectureViews() {

    }

    @Override
    void onOrientationChanged(int orientation) {

    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Returns null in discover mode, or when there is no network and no offline copy, so no
        // progress is reported.
        if (!isDiscover && (application.haveNetworkConnection() || OfflineStatus.OFFLINE_READY.equals(offlineStatus))) {
            if (lecture.getAsset() != null
                    && lecture.getAsset().getData() != null
                    && lecture.getCourse().getIsMyCourse()
                    && lecture.getAsset().getData().getNumberOfSlides() > 0) {

                // Viewing counts as completion here: an owned slide-based asset is marked
                // completed unless its status already reads "completed".
                if (lecture.getProgressStatus() == null || !lecture.getProgressStatus().equalsIgnoreCase("completed")) {
                    markLectureCompleted();
                }
                int numOfPages = lecture.getAsset().getData().getNumberOfSlides();
                // Progress is reported as all pages done, for example 12 of 12 slides.
                return new ProgressResponse(lecture, false, numOfPages, numOfPages);
            } else {
                // Without slide data, or for a course that is not owned, a full 100 of 100 is
                // reported and no completion job is queued.
                return new ProgressResponse(lecture, false, 100, 100);
            }
        }

        return null;
    }

    protected void markLectureCompleted() {
        jobExecuter.addJob(new LectureMarkCompleteJob(lecture, true));
    }

    /**
     * pdf asset was updated -> start loading it
     * if its destroyed -> this should restore the asset
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LectureUpdatedEvent e) {
        if (lecture == null) {
            super.onEvent(e);
        } else if (lecture.getId().equals(e.getLectureId()) && isPrimaryLectureFragment) {
            render();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectivityUpdatedEvent e) {
        if (!application.isInForeground()) {
            return;
        }

        if (isPrimaryLectureFragment) {
            if (application.haveNetworkConnection()) {
                // Releasing first clears isAssetPrepared, so render runs the full prepare path
                // again when the connection returns.
                releaseAsset();
                addAsset();
            }
            setOfflineVisibilityAccordingToNetwork();
        }
    }

    @Override
    public void onEvent(AssetDownloadEvent event) {
        final Asset updatedAsset = event.getAsset();
        // Events without an asset are dropped before the base class sees them.
        if (updatedAsset == null) return;
        super.onEvent(event);
        if (lecture != null
                && lecture.getId().equals(updatedAsset.getLectureId())
                && isPrimaryLectureFragment
                && event.isComplete()) {
            // A finished download for this lecture means the offline copy can be used, so render
            // takes the offline branch.
            offlineStatus = OfflineStatus.OFFLINE_READY;
            render();
        }
    }
}
