package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import d.l.b.a0.c;
import d.l.b.a0.g;
import d.l.b.a0.q_2;
import d.l.b.a0.s.f;
import d.l.b.a0.s.k_2;
import d.l.b.a0.s.m_2;
import d.l.b.a0.s.o_2;
import d.l.b.h;

import java.util.HashSet;
import java.util.Set;

public class RemoteConfigManager {
    public static RemoteConfigManager instance;

    public g remoteConfig;
    /**
     * Defaults to 3600 seconds. getRemoteConfig sets it to 0 on first creation when its check on
     * c() holds.
     */
    public long fetchIntervalSeconds = 3600L;
    public boolean developerMode = false;

    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public final Set<ConfigListener> listeners = new HashSet<>();

    // Activates freshly fetched values, then notifies every registered listener.
    public OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
        @Override
        public void onComplete(Task<Void> task) {
            if (task.isSuccessful()) {
                g remoteConfig = getRemoteConfig();
                f fetched = remoteConfig.d_5.d();
                // Activation starts only when a fetched value exists and g.f holds for it against
                // e.d().
                if (fetched != null && g.f(fetched, remoteConfig.e.d())) {
                    remoteConfig.e.g(fetched).addOnSuccessListener(remoteConfig.c, new c(remoteConfig));
                }

                // Listeners run on every successful task, whether or not activation started.
                // Activation completes through a success listener, so listeners can run before it.
                if (listeners.size() > 0) {
                    for (ConfigListener listener : listeners) {
                        listener.onUpdate(getRemoteConfig());
                    }
                }
            }
        }
    };

    /**
     * Builds the instance once. The preferences below are written only on that first call, so
     * developerMode must be set before it to take effect.
     */
    public final synchronized g getRemoteConfig() {
        if (remoteConfig == null) {
            long minimumFetchInterval = k_2.j;
            boolean developerModeEnabled = developerMode;
            h app = h.b();
            app.a();
            m_2 metadata = (remoteConfig = app.d_5.a(q_2.class).b("firebase")).i;
            // Holds metadata.b while editing, so all three settings are committed by one apply().
            synchronized (metadata.b) {
                metadata.a.edit().putBoolean("is_developer_mode_enabled", developerModeEnabled)
                        .putLong("fetch_timeout_in_seconds", 60L)
                        .putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval).apply();
            }

            if (((o_2) remoteConfig.c()).b.a) {
                fetchIntervalSeconds = 0L;
            }
        }

        return remoteConfig;
    }

    public static RemoteConfigManager getInstance() {
        // The second null check inside the lock stops two racing threads from both creating an
        // instance.
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }

        return instance;
    }

    public RemoteConfigManager addListener(ConfigListener listener) {
        // Null is ignored. Returns this so calls can be chained.
        if (listener != null) {
            listeners.add(listener);
        }

        return this;
    }

    public static interface ConfigListener {
        public void onUpdate(g config);
    }
}
