package com.veltaren.android.legacy;

public interface SpaceForOfflineNotificationBarViewBindingModelBuilder {
  SpaceForOfflineNotificationBarViewBindingModelBuilder text(CharSequence text);
}
