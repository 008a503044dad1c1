package app.remoteconfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
public class RemoteConfigManager {
    public static volatile RemoteConfigManager instance;

    public FirebaseRemoteConfig remoteConfig;
    /**
     * Defaults to 3600 seconds. getRemoteConfig sets it to 0 on first creation when developer
     * mode is on.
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
                // Activates the fetched values; activate() does nothing when nothing newer than
                // the active values was fetched.
                getRemoteConfig().activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> activateTask) {
                        // Listeners run on every successful task, once activation has completed.
                        if (listeners.size() > 0) {
                            for (ConfigListener listener : listeners) {
                                listener.onUpdate(getRemoteConfig());
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Builds the instance once. The preferences below are written only on that first call, so
     * developerMode must be set before it to take effect.
     */
    public final synchronized FirebaseRemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            boolean developerModeEnabled = developerMode;
            remoteConfig = FirebaseRemoteConfig.getInstance();
            // All settings go in one call; the minimum fetch interval keeps the library default.
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setDeveloperModeEnabled(developerModeEnabled)
                    .setFetchTimeoutInSeconds(60L)
                    .build();
            remoteConfig.setConfigSettingsAsync(settings);

            if (developerModeEnabled) {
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
        public void onUpdate(FirebaseRemoteConfig config);
    }
}
