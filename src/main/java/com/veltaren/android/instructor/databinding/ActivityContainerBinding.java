package com.veltaren.android.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.veltaren.android.subview.OfflineNotificationBarView;

public abstract class ActivityContainerBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final OfflineNotificationBarView offlineNotificationBar;

    /**
     * Views are handed in already resolved from the inflated layout; this class only holds them as
     * public final fields.
     */
    protected ActivityContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer, OfflineNotificationBarView offlineNotificationBar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.offlineNotificationBar = offlineNotificationBar;
    }
}
