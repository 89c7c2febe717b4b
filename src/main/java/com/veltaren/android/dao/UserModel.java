package com.veltaren.android.dao;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.model.User;

import java.util.Collection;

import javax.inject.Inject;

public class UserModel extends BaseModel<User, Long> {

  @Inject
  UserPermissionModel userPermissionModel;

  @Inject
  protected UserModel(DBHelper dbHelper) {
    super(dbHelper.getDaoSession().getUserDao());

    // The permission model is injected from the application graph at construction, so saveUser can
    // use it.
    UdemyApplication.getInstance().getAppComponent().inject(this);
  }

  public void saveUser(User user) {
    // The user row is saved before its permissions. A user already stored is merged into the
    // stored instance, which alone can read its permissions; the given one stays detached.
    userPermissionModel.savePermissions(_save(user).getPermissions());
  }

  @Override
  protected Long resolveKey(User entity) {
    return entity.getId();
  }

  public void saveUsers(Collection<User> users) {
    _saveAll(users);
  }
}
