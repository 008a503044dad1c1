/*
 * Stores the video_tips_guides JSON array from remote config and turns it into NoticeInfo entries
 * keyed by their time value. Each entry keeps its key and download url. It also gets a local cache
 * path when the download library reports the file as completed and the file exists in the cache
 * directory; otherwise the path is null.
 */
package d.a.o1.a.config;

import android.util.Log;
import android.util.SparseArray;

import app.model2.NoticeInfo;
import app.parser.AppUtils;
import app.remoteconfig.RemoteConfigManager.ConfigListener;


import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
public class VideoTipsGuideConfig extends RemoteConfigBase implements ConfigListener {
    public static final VideoTipsGuideConfig INSTANCE = new VideoTipsGuideConfig();

    public VideoTipsGuideConfig() {
        super("VideoTipsGuide");
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        putString("video_tips_guides", remoteConfig.getString("video_tips_guides"));
    }

    public SparseArray<NoticeInfo> getVideoTipsGuides() {
        String guides = getString("video_tips_guides", "[]");
        SparseArray<NoticeInfo> guideArray = new SparseArray<>();
        try {
            JSONArray guideJson = new JSONArray(guides);
            for (int i = 0; i < guideJson.length(); i++) {
                // A non-object element makes item null. The exception this causes ends the loop,
                // and the entries parsed so far are still returned.
                JSONObject item = guideJson.optJSONObject(i);
                NoticeInfo noticeInfo = new NoticeInfo();
                // NoticeInfo fields are reused here: title holds key, content holds the url, url
                // holds the local path, and type holds time.
                noticeInfo.title = item.optString("key");
                noticeInfo.content = item.optString("url");
                noticeInfo.url = resolveLocalPath(noticeInfo);
                noticeInfo.type = item.optInt("time");
                // append falls back to put for a key not above the last one, so a repeated time
                // keeps the later entry.
                guideArray.append(noticeInfo.type, noticeInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return guideArray;
    }

    public final File getCacheDirectory() {
        return AppUtils.getAppContext().getCacheDir();
    }

    // Returns the cached file's path for the guide, or null when it is not available locally
    public final String resolveLocalPath(NoticeInfo noticeInfo) {
        String localPath = null;
        // The task is built only to query download status for this url and target file; nothing is
        // downloaded here.
        boolean available = StatusUtil.isCompleted(new DownloadTask.Builder(noticeInfo.content, getCacheDirectory().getAbsolutePath(), noticeInfo.title).build());
        File file = new File(getCacheDirectory(), noticeInfo.title);
        if (available && file.exists()) {
            localPath = file.getAbsolutePath();
        }
        Log.e("VideoTipsGuideConfig", "getLocalPathByKey: key:" + noticeInfo.title + "  path:" + localPath);
        return localPath;
    }
}
