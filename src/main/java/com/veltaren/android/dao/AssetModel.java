package com.veltaren.android.dao;

import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.AssetDao;

import java.util.List;

import javax.inject.Inject;

/**
 * No scope annotation, so each injection may get its own instance over the same DAO.
 */
public class AssetModel extends BaseModel<Asset, Long> {

    private final AssetDao assetDao;

    @Inject
    protected AssetModel(DBHelper dbHelper) {
        super(dbHelper.getDaoSession().getAssetDao());
        assetDao = dbHelper.getDaoSession().getAssetDao();
    }

    @Override
    protected Long resolveKey(Asset value) {
        return value.getId();
    }

    public void saveAsset(Asset asset) {
        // A null asset skips the timestamp and _save then returns null without writing.
        if (asset != null)
            asset.setUpdatedAt(System.currentTimeMillis());
        this._save(asset);
    }
    
    /**
     * Saves multiple assets to the database.  Sets the updatedAt timestamp before saving.
     */
    public void saveAssets(List<Asset> assets) {
        	// One timestamp for the whole batch, so every asset saved together shows the same
        	// updatedAt. A null list or null element throws here before any write.
        	long now = System.currentTimeMillis();
        	for (Asset asset : assets)
        	    asset.setUpdatedAt(now);
        	this._saveAll(assets);
    }

    public long downloadingAssetCount() {
        // Counts rows whose DownloadState equals 1.
        return assetDao.queryBuilder().where(AssetDao.Properties.DownloadState.eq(1)).count();
    }

    public long countDownloadingAssets() {
        return downloadingAssetCount();
    }
}
