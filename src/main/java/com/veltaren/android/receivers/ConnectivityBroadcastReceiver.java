package com.veltaren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.veltaren.android.di.Injector;
import com.veltaren.android.downloads.DownloadManager;
import com.veltaren.android.util.NetworkStatus;

import javax.inject.Inject;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {

    @Inject DownloadManager downloadManager;

    public ConnectivityBroadcastReceiver() {
        Injector.getAppInjector().inject(this);
    }

    @Override public void onReceive(Context context, Intent intent) {
        NetworkStatus.updateNetworkState();
    }
}
