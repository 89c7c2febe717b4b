package com.veltaren.android.legacy;

import com.veltaren.android.dao.model.featured.SmartBar;
import com.veltaren.android.subview.OnSmartBarExpiredListener;

/**
 * Each setter returns the builder, and the expiry callback is set apart from the SmartBar data.
 */
public interface SmartBarBindingModelBuilder {
  SmartBarBindingModelBuilder text(CharSequence text);

  SmartBarBindingModelBuilder onExpiredListener(OnSmartBarExpiredListener onExpiredListener);

  SmartBarBindingModelBuilder smartBar(SmartBar smartBar);
}
