/*
 * Preference-backed store of MV template ids recorded after a share, kept as keys of one JSON
 * object string in the share_lock_mv preferences. A lazily created, double-checked singleton
 * serves callers, though the public constructor also allows separate instances on the same
 * preferences.
 */
package com.milavia.video.mvp.mvmaker;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.UiHelpers.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareLockStore extends PreferenceStore {
    private static final String KEY_SHARE_LOCK_MV = "share_lock_mv";
    private static final String KEY_JSON_CONTENT = "share_lock_json_content_key";

    public ShareLockStore() {
        super(AlaskaApp.getInstance(), KEY_SHARE_LOCK_MV);
    }

    private static volatile ShareLockStore instance;

    public static ShareLockStore getInstance() {
        if (instance == null) {
            synchronized (ShareLockStore.class) {
                if (instance == null) {
                    instance = new ShareLockStore();
                }
            }
        }
        return instance;
    }

    // MV ids unlocked by sharing are kept as keys of one JSON object
    public boolean isUnlocked(String mvId) {
        String content = getString(KEY_JSON_CONTENT, "{}");
        try {
            JSONObject object = new JSONObject(content);
            // Returns false once the id is stored. It returns true when the id is absent, when
            // nothing is stored yet, or when the stored JSON cannot be parsed.
            if (object.has(mvId)) {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    public void markUnlocked(String mvId) {
        String content = getString(KEY_JSON_CONTENT, "{}");
        try {
            JSONObject object = new JSONObject(content);
            // Reads the whole object, adds the id and writes it back, so ids stored one after
            // another all survive.
            object.put(mvId, true);
            putString(KEY_JSON_CONTENT, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // On unparseable content, the stored object is reset to empty and this id is not
            // recorded.
            putString(KEY_JSON_CONTENT, "{}");
        }
    }
}
