package com.veltaren.android.dao;

import org.greenrobot.greendao.query.Query;

/**
 * Keeps one lazily built query behind a lock. release() replaces the stored query with whatever it
 * is given.
 */
public abstract class ThreadSafeQuery<T> {

  private Query<T> instance;

  public synchronized Query<T> acquire() {
    if (instance == null) {
      instance = construct();
    }
    Query<T> query = instance;
    instance = null;
    return query.forCurrentThread();
  }

  public synchronized void release(Query<T> releasedInstance) {
    instance = releasedInstance;
  }

  protected abstract Query<T> construct();
}
