/*
 * Preference store with helpers that copy one remote config key into the local key of the same
 * name, overwriting it with the remote value, or with the remote default when the key is
 * undefined.
 */
package d.a.o1.a.config;

import android.content.Context;

import d.a.n1.app.SharedPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class RemoteConfigBase extends SharedPrefs {
    public RemoteConfigBase(Context context, String name) {
        super(context, name);
    }

    public RemoteConfigBase(String name) {
        super(name);
    }

    public void applyBoolean(String key, FirebaseRemoteConfig remoteConfig) {
        putBoolean(key, remoteConfig.getBoolean(key));
    }

    public void applyString(String key, FirebaseRemoteConfig remoteConfig) {
        putString(key, remoteConfig.getString(key));
    }
}
