/*
 * Supplies local video source folders, each a name with paths, from a JSON config stored under
 * local_video_config, and falls back to a fixed built-in list. saveConfig stores the config and
 * then parses it once so that its enable flag is written; isEnabled reads that flag.
 */
package com.syvano.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.syvano.utils.CollectionUtils;
import com.brivotec.utils.UiHelpers.PreferenceStore;
import com.syvano.localvideo.LocalVideoFolder;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalVideoPref extends PreferenceStore {
    private static volatile LocalVideoPref instance;

    /**
     * Built-in fallback list; getLocalVideoApps returns this same shared list, not a copy, when
     * the config yields no folders.
     */
    private static final List<LocalVideoFolder> APPS = new LinkedList<LocalVideoFolder>();

    static {
        APPS.add(new LocalVideoFolder("WhatsApp", "WhatsApp/Media/WhatsApp Video/Sent"));
        APPS.add(new LocalVideoFolder("VMate", "VMate/download"));
        APPS.add(new LocalVideoFolder("4Fun", "4Fun/video"));
        APPS.add(new LocalVideoFolder("Clip", "Clip/ClipVideos"));
        APPS.add(new LocalVideoFolder("WeLike", "WeLike/Photo"));
        APPS.add(new LocalVideoFolder("Others", ""));
    }

    public LocalVideoPref(Context context) {
        super(context, "local_video_apps");
    }

    /**
     * Only the context from the first call is kept; contexts passed in later calls are ignored.
     */
    public static LocalVideoPref getInstance(Context context) {
        if(instance == null) {
            synchronized (LocalVideoPref.class) {
                if(instance == null) {
                    instance = new LocalVideoPref(context);
                }
            }
        }
        return instance;
    }

    /**
     * Expects {"enable":bool,"apps":[{"name":...,"paths":[...]}]}. When addedSupVideo is true,
     * apps named Sup Video are skipped; for example, apps Sup Video and X with paths b and c give
     * just X with b and c. Any error, such as a missing apps array, is caught, and the folders
     * read so far are kept.
     */
    public synchronized List<LocalVideoFolder> getLocalVideoApps(boolean addedSupVideo) {
        List<LocalVideoFolder> folderList = new LinkedList<LocalVideoFolder>();
        String jsonString = getString("local_video_config", "");
        if(!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject root = new JSONObject(jsonString);
                // Parsing also saves the enable flag, set to false when the config omits it;
                // isEnabled's default of true applies only if no config was ever parsed.
                putBoolean("enable", root.optBoolean("enable", false));
                JSONArray apps = root.optJSONArray("apps");
                for (int i = 0; i < apps.length(); i ++) {
                    JSONObject item = apps.optJSONObject(i);
                    if (item.optString("name").equals("Sup Video") && addedSupVideo) continue;
                    LocalVideoFolder folders = new LocalVideoFolder(item.optString("name"));
                    JSONArray paths = item.optJSONArray("paths");
                    if(paths != null) {
                        for(int j = 0; j < paths.length(); j++) {
                            folders.addPath(paths.optString(j));
                        }
                    }
                    folderList.add(folders);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if(!CollectionUtils.isNotEmpty(folderList))
            folderList = APPS;

        return folderList;
    }

    public void saveConfig(String config) {
        putString("local_video_config", config);
        getLocalVideoApps(false);
    }

    public boolean isEnabled() {
        return getBoolean("enable", true);
    }
}
