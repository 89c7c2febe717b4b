package com.veltaren.android.view.coursetaking.lecture;

import android.view.MenuItem;

import com.veltaren.android.R;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.service.DownloadManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The items of a lecture page's options sheet (menu_lecture_options): save the lecture's asset for
 * offline use or delete its download, the lecture's description, the course's resources, sharing.
 */
public class LectureAssetMenuListener implements Function1<MenuItem, Unit> {
    private final BaseLectureFragment fragment;
    private final Asset asset;

    public LectureAssetMenuListener(BaseLectureFragment fragment, Asset asset) {
        this.fragment = fragment;
        this.asset = asset;
    }

    @Override
    public Unit invoke(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.lecture_option_download) {
            // The one download item doubles as delete: a finished download asks for confirmation
            // first, and any other state goes to the toggle.
            if (asset.getDownloadStateSafe() == DownloadState.DOWNLOADED) {
                fragment.showDeleteDownloadDialog();
            } else {
                DownloadManager.getInstance().toggleAssetDownload(asset);
            }
        } else if (id == R.id.lecture_option_about) {
            fragment.openLectureDescription();
        } else if (id == R.id.lecture_option_resources) {
            fragment.openCourseResources();
        } else if (id == R.id.lecture_option_share) {
            fragment.shareLecture();
        }
        // Kotlin's Function1 needs a value, so Unit is returned for every item; an id not listed
        // does nothing.
        return Unit.INSTANCE;
    }
}
