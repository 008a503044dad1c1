// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService, removed from the served
// firebase-iid versions. Written from its one caller (com/syvano/push/services/FCInstanceIDService).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service told when the Instance ID token changes. Token changes now reach
 * FirebaseMessagingService.onNewToken, so nothing starts this service with a refresh here; an
 * intent that starts it calls {@link #onTokenRefresh()}.
 */
public class FirebaseInstanceIdService extends Service {

    /** The token was created or changed. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
