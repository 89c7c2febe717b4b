package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadQueue;
import com.veltaren.android.dao.model.DownloadQueueDao;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.helper.L;

import javax.inject.Inject;

/**
 * Holds queued downloads and updates the matching Asset's state when one is queued.
 */
public class DownloadQueueModel extends BaseModel<DownloadQueue, Long> {
    private final DownloadQueueDao downloadQueueDao;
    private final AssetModel assetModel;

    @Inject
    DownloadQueueModel(DBHelper dbHelper, AssetModel assetModel) {
        super(dbHelper.getDaoSession().getDownloadQueueDao());
        this.assetModel = assetModel;
        this.downloadQueueDao = dbHelper.getDaoSession().getDownloadQueueDao();
    }

    public void insertDownload(final DownloadQueue model, final Asset asset) {
        // The queue entry and the asset's DOWNLOADING state with zero progress are written in one
        // transaction, so neither lands without the other.
        runInTx(new Runnable() {
            @Override
            public void run() {
                _save(model);
                asset.setDownloadState(DownloadState.DOWNLOADING);
                asset.setDownloadProgressRatio(0);
                assetModel.saveAsset(asset);
            }
        });

    }

    /**
     * The lowest id is the oldest entry, so the queue is served first in, first out; null means
     * empty or a failed query, which is logged.
     */
    public DownloadQueue getNextInQueue() {
        try {
            return downloadQueueDao.queryBuilder().
                        orderAsc(DownloadQueueDao.Properties.Id).limit(1).unique();
        } catch (Throwable t) {
            L.logException(t);
        }
        return null;
    }

    @Override
    protected Long resolveKey(DownloadQueue model) {
        return model.getId();
    }
}
