package app.remoteconfig;

import android.content.Context;

import d.l.b.a0.f;
import d.l.b.h;

public class ConfigFetchTask implements Runnable {
    public final RemoteConfigManager config;
    public final Context context;

    public ConfigFetchTask(RemoteConfigManager config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public void run() {
        // When h.e(context) gives null the task ends here, so no fetch starts and no listener is
        // notified.
        if (h.e(context) == null) {
            return;
        }

        config.getRemoteConfig().g
                .a(config.fetchIntervalSeconds)
                .onSuccessTask(f.a)
                .addOnCompleteListener(config.onCompleteListener);
    }
}
