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

    public ConnectivityBroadcastReceiver() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override public void onReceive(Context context, Intent intent) {
        NetworkStatus.updateNetworkState();
        eventBus.post(new ConnectivityUpdatedEvent());
    }
}
