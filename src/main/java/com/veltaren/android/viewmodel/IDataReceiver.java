package com.veltaren.android.viewmodel;

/**
 * Callback that is handed one value of type T.
 */
public interface IDataReceiver<T> {
  void receive(T data);
}
