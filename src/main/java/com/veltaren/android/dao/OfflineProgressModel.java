package com.veltaren.android.dao;

import com.veltaren.android.dao.model.OfflineProgress;
import com.veltaren.android.dao.model.OfflineProgressDao;

import java.util.List;

import javax.inject.Inject;

public class OfflineProgressModel extends BaseModel<OfflineProgress, Long> {

  private final OfflineProgressDao offlineProgressDao;

  @Inject
  OfflineProgressModel(DBHelper dbHelper) {
    super(dbHelper.getDaoSession().getOfflineProgressDao());
    offlineProgressDao = dbHelper.getDaoSession().getOfflineProgressDao();
  }

  public void insertProgress(String progressData) {
    OfflineProgress offlineProgress = new OfflineProgress();
    offlineProgress.setProgressData(progressData);
    // New entries start with a try count of 0.
    offlineProgress.setTryCount(0);
    _save(offlineProgress);
  }

  public List<OfflineProgress> getOfflineProgressList() {
    // Ascending id keeps entries in insertion order.
    return offlineProgressDao.queryBuilder()
                             .orderAsc(OfflineProgressDao.Properties.Id)
                             .list();
  }

  @Override protected Long resolveKey(OfflineProgress entity) {
    return entity.getId();
  }

  public void deleteOfflineProgress(OfflineProgress offlineProgress) {
    offlineProgressDao.delete(offlineProgress);
  }
}
