package app.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
public class ConfigFetchTask implements Runnable {
    public final RemoteConfigManager config;
    public final Context context;

    public ConfigFetchTask(RemoteConfigManager config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        // When FirebaseApp.initializeApp(context) gives null the task ends here, so no fetch starts and no listener is
        // notified.
        if (FirebaseApp.initializeApp(context) == null) {
            return;
        }

        config.getRemoteConfig()
                .fetch(config.fetchIntervalSeconds)
                .addOnCompleteListener(config.onCompleteListener);
    }
}
