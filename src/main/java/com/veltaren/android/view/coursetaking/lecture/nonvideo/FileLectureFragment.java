package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.veltaren.android.R;
import com.veltaren.android.data.extensions.DataExtensions;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.FileLectureViewModel;
import com.veltaren.android.worker.MarkLectureCompleteWorker;

public class FileLectureFragment extends NonVideoLectureFragment {
    public static final int defaultIndex = 0;
    public FileLectureViewModel fileViewModel;
    public JobExecuter jobExecuter;

    @Override
    public String getActionLabel() {
        return getString(R.string.open_file);
    }

    @Override
    public void initViewModels() {
        this.nonVideoViewModel = this.fileViewModel;
        bindViewModel(this.nonVideoViewModel);
    }

    @Override
    public void openLectureContainer(long lectureId) {
        final Lecture lecture = this.nonVideoViewModel.lecture;
        final FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.information);
        // The lecture must have an asset, or this throws. The message names the file and the
        // lecture context.
        builder.setMessage(getString(R.string.file_download_confirmation_text, DataExtensions.getAsset(lecture).getFileName(), lecture.getContextInfo()));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                MarkLectureCompleteWorker.Companion.markLectureComplete(lecture, true);
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // Both mobile data and Wi-Fi are allowed. Roaming is disallowed.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(DataExtensions.getAsset(lecture).getDownloadUrl().getFile().get(0))).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false);
                request.setTitle(DataExtensions.getAsset(lecture).getTitle());
                request.setDescription(DataExtensions.getAsset(lecture).getDescription());
                downloadManager.enqueue(request);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                        builder2.setTitle(R.string.information);
                        builder2.setMessage(R.string.file_added_to_download_queue);
                        builder2.setPositiveButton(R.string.ok, null).show();
                        // The button is disabled after queueing so repeated taps do not enqueue
                        // duplicate downloads.
                        FileLectureFragment.this.actionButton.setClickable(false);
                    }
                });
            }
        }).setNegativeButton(R.string.cancel, null).show();
    }
}
