package com.veltaren.android.lecture;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.veltaren.android.LectureActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

/**
 * Toggles offline storage for a lecture: the background step decides an action and the result step
 * tells the user.
 */
public class SaveForOfflineTask extends SafeAsyncTask<Integer> {

    @Inject UdemyApplication application;
    @Inject DownloadManager downloadManager;
    @Inject SecurePreferences securePreferences;


    private LectureActivity activity;
    private boolean forceDownload;
    private Lecture lecture;
    private AlertDialog alertDialog;

    /**
     * Injection happens in the constructor, so the injected fields are set before execute() runs.
     */
    public SaveForOfflineTask(LectureActivity activity, Lecture lecture, boolean forceDownload) {
        super(activity);
        this.forceDownload = forceDownload;
        this.activity = activity;
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.lecture = lecture;
    }

    @Override
    protected Integer onSafeRun() throws Throwable {
        int action = 0;
        // A null lecture yields 0, so the result step does nothing.
        if (lecture != null) {
            switch (lecture.getAsset().getDownloadStateSafe()) {
                case NONE:
                    if (lecture.getCourse() != null)
                        application.sendToAnalytics("Lecture started to download",
                                Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                                new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
                                new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId())));
                    else
                        application.sendToAnalytics("Lecture started to download",
                                Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES);
                    downloadManager.downloadLecture(lecture);
                    action = 4;
                    break;
                // When forceDownload is set, DOWNLOADED falls through to the DOWNLOADING case and
                // on to removeAsset, which is how a forced run deletes or stops the download.
                case DOWNLOADED:
                    if (!forceDownload) {
                        action = 1;
                        break;
                    }
                case DOWNLOADING:
                    if (!forceDownload) {
                        action = 2;
                        break;
                    }
                    downloadManager.removeAsset(lecture.getAsset());
                    break;
                default:
                    break;
            }
        }
        return action;
    }

    @Override
    protected void onSafeResult(Integer downloadResult) {
        // Code 3 is handled below, but onSafeRun never returns it.
        if (downloadResult != 0) {
            if (downloadResult == 4) {//Will be downloaded
                // Only a cellular connection needs the Wi-Fi-only check; Wi-Fi shows nothing and
                // offline shows the offline message.
                if (application.haveNetworkConnection() && !application.isConnectedThroughWifi()) {
                    final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    // Wi-Fi-only defaults to true when the setting has never been stored.
                    final boolean downloadOverWifiOnly = defaultSharedPreferences.getBoolean("download_on_wifi_only", true);
                    boolean wwan_asked = securePreferences.getBoolean("WWAN_ASKED", false);
                    // The one-time prompt flag counts only while Wi-Fi-only is still on, so
                    // turning the setting off and back on does not prompt again.
                    wwan_asked = wwan_asked && downloadOverWifiOnly;

                    if (downloadOverWifiOnly) {
                        if (wwan_asked) {
                            Toast.makeText(activity, R.string.download_wwan_not_enabled, Toast.LENGTH_LONG).show();
                        } else {
                            //User is on a mobile network
                            securePreferences.putValue("WWAN_ASKED", Boolean.TRUE);

                            //Prompt user to change settings
                            //  Remove any previous dialog
                            dismissAlertDialog();

                            //  Show confirmation dialog on WiFi download disabled
                            //  Save the dialog instance
                            String fileSize = null;
                            // File size stays null when any link in the chain is missing; the
                            // dialog builder is passed null in that case.
                            if (lecture != null && lecture.getAsset() != null && lecture.getAsset().getData() != null && lecture.getAsset().getData().getFileSize() != null)
                                fileSize = lecture.getAsset().getData().getFileSize();
                            alertDialog = Utils.changeToCellularDownloadDialogBuilder(this.activity, this.downloadManager, fileSize);
                            Toast.makeText(activity, R.string.download_wwan_not_enabled, Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (!application.haveNetworkConnection()) {
                    Toast.makeText(activity, R.string.download_offline_message, Toast.LENGTH_LONG).show();
                }
            } else {
                // Any earlier dialog is dismissed so at most one dialog owned by this task is
                // showing.
                dismissAlertDialog();

                if (downloadResult == 2) {//Is downloading
                    //Let's prompt the user if he would like to stop the download
                    alertDialog = new AlertDialog.Builder(this.activity)
                        .setTitle(getString(R.string.stop_download_title))
                        .setMessage(getString(R.string.stop_download))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Let's cancel the download
                                new SaveForOfflineTask(SaveForOfflineTask.this.activity, SaveForOfflineTask.this.lecture, true).execute();
                            }
                        }).setNegativeButton(R.string.no, null).show();
                } else if (downloadResult == 3) {//No internet, can't download
                    AlertUtils.showNoInternetDialog(activity);
                } else {//Has been downloaded already
                    alertDialog = new AlertDialog.Builder(this.activity)
                        .setTitle(getString(R.string.delete_download_title))
                        .setMessage(getString(R.string.delete_download))
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Let's delete the lecture asset
                                new SaveForOfflineTask(SaveForOfflineTask.this.activity, SaveForOfflineTask.this.lecture, true).execute();
                                Long lectureId = SaveForOfflineTask.this.lecture.getId();

                                //TODO: Why are we setting this?
                                SaveForOfflineTask.this.activity.setLectureId(lectureId);
                                SaveForOfflineTask.this.activity.refresh();
                            }
                        }).setNegativeButton(R.string.no, null).show();
                }
            }
        }
    }

    private String getString(final int string) {
        return this.application.getString(string);
    }

    @Override
    protected void onSafeThrowable(Throwable throwable) {
        //Errors are ignored
    }

    /**
     * Dismisses the alert dialog
     */
    public void dismissAlertDialog() {
        // The reference is cleared only if the dialog was showing; a dialog that is already closed
        // stays referenced.
        if (this.alertDialog != null && this.alertDialog.isShowing()) {
            this.alertDialog.dismiss();
            this.alertDialog = null;
        }
    }
}
