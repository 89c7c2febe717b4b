// Stand-in for Google Play services' instance ID listener (play-services-iid, not served by any
// registry): a service that is told nothing, so the push SDK's subclass compiles and can be
// declared; no token is ever refreshed.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
