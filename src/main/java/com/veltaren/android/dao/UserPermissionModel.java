package com.veltaren.android.dao;

import com.veltaren.android.dao.model.UserPermission;

import java.util.List;

import javax.inject.Inject;

/**
 * User permissions stored in the database, keyed by their id.
 */
public class UserPermissionModel extends BaseModel<UserPermission, Long> {

  @Inject
  UserPermissionModel(DBHelper dbHelper) {
    super(dbHelper.getDaoSession().getUserPermissionDao());
  }

  @Override
  protected Long resolveKey(UserPermission permission) {
    return permission.getId();
  }

  public void savePermissions(List<UserPermission> permissions) {
    _saveAll(permissions);
  }
}
