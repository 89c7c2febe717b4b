package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.ConnectivityUpdatedEvent;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.NetworkStatus;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {

    @Inject EventBus eventBus;
    @Inject DownloadManager downloadManager;

    /**
     * Injected on the first broadcast: the receiver may be created before the application has
     * built its component.
     */
    @Override public void onReceive(Context context, Intent intent) {
        // A null eventBus means injection has not run yet. The members injector always sets both
        // fields in one call.
        if (eventBus == null) {
            UdemyApplication.getInstance().getAppComponent().inject(this);
        }
        // State is refreshed before posting, so a subscriber that queries NetworkStatus sees the
        // new state.
        NetworkStatus.updateNetworkState();
        eventBus.post(new ConnectivityUpdatedEvent());
    }
}
