package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.ZombieDownload;
import com.veltaren.android.dao.model.ZombieDownloadDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Asset downloads found on disk whose asset row was missing when the download folder was scanned,
 * kept until their lecture is loaded again and the download can be completed.
 */
public class ZombieDownloadModel extends BaseModel<ZombieDownload, Long> {

    private final ZombieDownloadDao zombieDownloadDao;

    @Inject
    ZombieDownloadModel(DBHelper dbHelper) {
        super(dbHelper.getDaoSession().getZombieDownloadDao());
        // A separate reference kept for the asset-id queries below.
        zombieDownloadDao = dbHelper.getDaoSession().getZombieDownloadDao();
    }

    @Override
    protected Long resolveKey(ZombieDownload zombieDownload) {
        return zombieDownload.getId();
    }

    public void saveZombieDownloads(List<ZombieDownload> zombieDownloads) {
        _saveAll(zombieDownloads);
    }

    public boolean isAssetZombieDownloadExists(Long assetId) {
        // Any number of matching rows above zero counts as existing.
        return zombieDownloadDao.queryBuilder().where(ZombieDownloadDao.Properties.AssetId.eq(assetId)).count() > 0;
    }

    /** The zombie download of the lecture's asset, or null when there is none. */
    public ZombieDownload getZombieDownloadForLecture(Lecture lecture) {
        // A null lecture or asset id returns null without running a query.
        if (lecture == null || lecture.getAssetId() == null) {
            return null;
        }
        // No order is set, so when several rows share the asset id the one returned is whichever
        // the query yields first.
        List<ZombieDownload> zombies = zombieDownloadDao.queryBuilder()
                .where(ZombieDownloadDao.Properties.AssetId.eq(lecture.getAssetId())).limit(1).list();
        return zombies.isEmpty() ? null : zombies.get(0);
    }

    public long getTotalZombieCount() {
        return countAll();
    }
}
