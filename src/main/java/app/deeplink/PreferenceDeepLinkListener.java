package app.deeplink;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import app.link.router.LinkRouter;

/**
 * Watches the deferred deep-link preferences written by Google Analytics ("deeplink" key) and hands
 * a newly stored link to {@link LinkRouter} as an ACTION_VIEW intent. After a link was handed over the
 * listener unregisters itself from the preferences kept in its {@link DeepLinkStore}.
 */
public class PreferenceDeepLinkListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_DEEPLINK = "deeplink";

    public final DeepLinkStore store;

    public PreferenceDeepLinkListener(DeepLinkStore store) {
        this.store = store;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!KEY_DEEPLINK.equals(key)) {
            return;
        }
        String link = sharedPreferences.getString(KEY_DEEPLINK, "");
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        LinkRouter.getInstance().handleIntent(intent);

        // One deferred link per install: stop listening once it was routed.
        if (store != null && store.listener == this) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            store.listener = null;
        }
    }
}
