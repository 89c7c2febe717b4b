package com.veltaren.android.lecture;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veltaren.android.R;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.helper.ProgressResponse;
import com.veltaren.android.job.LectureMarkCompleteJob;
import com.veltaren.android.job.LectureViewedJob;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A lecture fragment for file assets. Queues the file for download
 * and opens it with an external app once it is downloaded.
 */
public class FileLectureFragment extends BaseLectureFragment {

    static {
        LectureFragmentFactory.registerAssetView("File", FileLectureFragment.class);
    }

    TextView fileTextView;
    Button fileButton;

    @Override
    int getAssetLayoutId() {
        return R.layout.asset_file_view;
    }

    @Override
    void initAssetView(View v, Bundle savedInstanceState) {
        initializeAsset();
    }

    @Override
    ProgressResponse getCurrentProgress() {
        // Progress is always reported as 1 of 1, so a file lecture counts as fully done.
        return new ProgressResponse(lecture, false, 1, 1);
    }

    @Override
    void setUpLectureViews() {
    }

    @Override
    void onOrientationChanged(int orientation) {
    }

    @Override
    public void startAsset() {
        if (lecture != null) {
            jobExecuter.addJob(new LectureViewedJob(lecture.getId()));
        }
    }

    @Override
    public void stopAsset() {
    }

    @Override
    public void releaseAsset() {
    }

    @Override
    public void destroyAsset() {
    }

    @Override
    public boolean isAssetPlaying() {
        return true;
    }

    @Override
    public boolean showSaveOfflineInSheet() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(AssetDownloadEvent event) {
        super.onEvent(event);
        // Only download events for this fragment's own lecture that end as downloaded or none
        // cause a redraw; the flag is reset so addAsset runs again.
        if (event.getAsset().getLecture() != null && lecture.getId().equals(event.getAsset().getLecture().getId()) &&
            (DownloadState.DOWNLOADED.equals(event.getAsset().getDownloadStateSafe()) ||
             DownloadState.NONE.equals(event.getAsset().getDownloadStateSafe()))) {
            isAssetPrepared = false;
            addAsset();
        }
    }

    @Override
    public void initializeAsset() {
        super.initializeAsset();
        fileTextView = (TextView) this.mAssetViewGroup.findViewById(R.id.assetFileText);
        fileButton = (Button) this.mAssetViewGroup.findViewById(R.id.assetFileButton);
    }

    @Override
    public void addAsset() {
        // Runs once per preparation: the isAssetPrepared guard stops repeat calls until a download
        // event resets it.
        if (lecture != null
            && fileTextView != null && !isAssetPrepared && lecture.getAsset() != null) {
            // The open path needs the asset to be downloaded and a "file" entry in its offline
            // path map.
            if (DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe()) && lecture.getAsset().getOfflinePathMap() != null
                && lecture.getAsset().getOfflinePathMap().containsKey("file")) {

                fileTextView.setText(getString(R.string.file_open_text, lecture.getAsset().getData().getName(),
                        lecture.getAsset().getContextInfo()));
                fileButton.setText(R.string.file_open_button_text);
                fileButton.setEnabled(true);
                fileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The first path in the "file" list is the one opened; an empty list
                            // is caught by the general catch below.
                            String offlinePath =
                                    (String) ((List) lecture.getAsset().getOfflinePathMap().get("file")).get(0);
                            Uri fileDestination = Uri.fromFile(new File(offlinePath));
                            Intent intent = new Intent(Intent.ACTION_VIEW, fileDestination);
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.warning)
                                    .setMessage(R.string.no_suitable_app_found)
                                    .setPositiveButton(R.string.ok, null).show();
                        } catch (Throwable t) {
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.warning)
                                    .setMessage(R.string.error_in_file_open)
                                    .setPositiveButton(R.string.ok, null).show();
                        }

                    }
                });
            } else { // can download
                // The name and context are used only when both are non-blank; otherwise both parts
                // read "unknown".
                if (lecture.getAsset().getData() != null && StringUtils.isNotBlank(lecture.getAsset().getData().getName())
                    && StringUtils.isNotBlank(lecture.getContextInfo())) {
                    fileTextView.setText(getString(R.string.file_download_text, lecture.getAsset().getData().getName(),
                            lecture.getContextInfo()));
                } else {
                    fileTextView.setText(getString(R.string.file_download_text, "unknown", "unknown"));
                }
                fileButton.setText(R.string.file_download_button);
                fileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DownloadManager downloadManager =
                                (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                        DownloadManager.Request request =
                                new DownloadManager.Request(Uri.parse(lecture.getAsset().getDownloadUrl().getFile().get(0)));
                        // Allowed on Wi-Fi or mobile data, but not while roaming.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                                                       DownloadManager.Request.NETWORK_MOBILE)
                                .setAllowedOverRoaming(false).setTitle(lecture.getAsset().getTitle())
                                .setDescription(lecture.getAsset().getDescription());
                        downloadManager.enqueue(request);


                        // The dialog and the disabled button stop the same file from being queued
                        // twice in a row.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                new AlertDialog.Builder(getActivity()).setTitle(R.string.information)
                                        .setMessage(R.string.file_added_to_download_queue)
                                        .setPositiveButton(R.string.ok, null).show();
                                if (fileButton != null) {
                                    fileButton.setEnabled(false);
                                }
                            }
                        });
                        // The lecture is marked complete as soon as the download is queued, not
                        // when it finishes.
                        jobExecuter.addJob(new LectureMarkCompleteJob(lecture, true));
                    }
                });
            }
            // Set after either branch, so the views are not rebuilt until a download event clears
            // the flag.
            isAssetPrepared = true;
        }
    }
}
