package d.a.o1.a.config;

import android.content.Context;

import d.a.n1.app.SharedPrefs;

/**
 * Preferences base whose apply helpers copy a remote key to a local key with the same name.
 */
public class RemoteConfigBase extends SharedPrefs {
    public RemoteConfigBase(Context context, String name) {
        super(context, name);
    }

    public RemoteConfigBase(String name) {
        super(name);
    }

    public void applyBoolean(String key, d.l.b.a0.g remoteConfig) {
        putBoolean2(key, remoteConfig.b(key));
    }

    public void applyString(String key, d.l.b.a0.g remoteConfig) {
        putString2(key, remoteConfig.e(key));
    }
}
