package app.deeplink;

import android.content.SharedPreferences;

/**
 * Keeps the deferred deep-link preferences and the listener registered on them, so the screen that
 * registered the listener can unregister the same instance later (preferences hold listeners
 * weakly, so this also keeps the listener alive while it is registered).
 */
public class DeepLinkStore {
    public SharedPreferences preferences;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
}
