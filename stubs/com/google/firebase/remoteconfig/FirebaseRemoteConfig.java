// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not served by the registry.
// Written from the app's callers.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Remote Config client. There is no Remote Config backend here: every fetch fails, so nothing is
 * ever activated and each getter answers the Remote Config default for a missing key ("", false,
 * 0, 0.0).
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Fetches the values from the backend; fails, since there is none. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new FirebaseException("no Remote Config backend is available"));
    }

    /** Makes the last fetched values active; true when that changed anything (never here). */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** The active value of {@code key}: none is ever active here, so "". */
    public String getString(String key) {
        return "";
    }

    /** The active value of {@code key}: none is ever active here, so false. */
    public boolean getBoolean(String key) {
        return false;
    }

    /** The active value of {@code key}: none is ever active here, so 0. */
    public long getLong(String key) {
        return 0L;
    }
}
