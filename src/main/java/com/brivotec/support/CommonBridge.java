/*
 * Adds app-specific actions on top of NetWorkBridge and BaseBridge. It saves base64 data or remote
 * media into the picture directory, reports user info and language, and forwards navigation and
 * posting actions by name to ProviderRegistry. Saved-file replies use the same {filePath} result,
 * wrapped by wrapResult. Failures in the save and download paths are only logged, and the page
 * then gets no reply.
 */
package com.brivotec.support;

import android.text.TextUtils;
import android.webkit.WebView;

import com.brivotec.AnalyticsManager;
import com.brivotec.handler.ProviderRegistry;
import com.brivotec.jsbridge.JsCallback;
import com.brivotec.utils.Base64Saver;
import com.brivotec.utils.StorageHelpers.StorageUtils2;
import com.syvano.prefs.UserProfilePref;

import java.io.File;

import org.json.JSONObject;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
/**
 * 业务相关协议，具体NDBridge如
 * {@link BaseBridge#backEnsure(JSONObject, JsCallback)},
 * {@link BaseBridge#toast(JSONObject, JsCallback)}
 * ...
 */

public class CommonBridge extends NetWorkBridge {
    public CommonBridge(String name, WebView webView) {
        super(name, webView);
    }

    /**
     * Decodes base64Url into a timestamped .jpg on a new thread. An empty base64Url returns
     * without replying.
     */
    public void base64ToLocal(JSONObject params, final JsCallback callback) {
        final String base64Url = getStringParam(params, "base64Url");
        if (TextUtils.isEmpty(base64Url))
            return;
        final File target = new File(StorageUtils2.getPictureDir(AnalyticsManager.getContext()), System.currentTimeMillis() + "base64.jpg");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Priority 10 equals Thread.MAX_PRIORITY; it is set from inside the running
                // thread.
                setPriority(10);
                try {
                    // Only a true result from save produces a reply, which is posted to the
                    // main-thread handler.
                    if (Base64Saver.save(base64Url, target)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject result = new JSONObject();
                                putSafely(result, "filePath", target.getAbsolutePath());
                                respond(callback, wrapResult(result));
                            }
                        });
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Dispatched only while the Activity is alive; otherwise the call is dropped with no reply.
     */
    public void clickPostStatusMaker(JSONObject params, JsCallback callback) {
        if (isActivityGone())
            return;
        ProviderRegistry.getInstance().dispatch("clickPostStatusMaker", params, callback, activityRef);
    }

    public void clickPostVideo(JSONObject params, JsCallback callback) {
        if (isActivityGone())
            return;
        ProviderRegistry.getInstance().dispatch("clickPostVideo", params, callback, activityRef);
    }

    public void followUser(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("followUser", params, callback, activityRef);
    }

    /**
     * Resolves with getUserInfo's object as it is, without passing it through wrapResult.
     */
    public void getUserInfo(JSONObject params, JsCallback callback) {
        respond(callback, AnalyticsManager.getUserInfo());
    }

    /**
     * Replies with {lang} wrapped by wrapResult.
     */
    public void getUserLang(JSONObject params, JsCallback callback) {
        JSONObject result = new JSONObject();
        putSafely(result, "lang", UserProfilePref.getInstance().getLanguageSetting());
        respond(callback, wrapResult(result));
    }

    /**
     * Downloads one URL, preferring imgUrl. If imgUrl is set, imgUrl is saved as .jpg. If only
     * videoUrl is set, it is saved as .mp4. If both are empty, the method returns without
     * replying.
     */
    public void mediaToLocal(JSONObject params, final JsCallback callback) {
        String imgUrl = getStringParam(params, "imgUrl");
        String videoUrl = getStringParam(params, "videoUrl");
        String fileExt = "";
        if (!TextUtils.isEmpty(imgUrl)) {
            fileExt = ".jpg";
        } else {
            imgUrl = "";
        }
        // From here videoUrl holds the URL to download. The else branch replaces it with imgUrl,
        // which is "" when neither URL was given.
        if (TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(videoUrl)) {
            fileExt = ".mp4";
        } else {
            videoUrl = imgUrl;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Named from the current milliseconds plus "media" and the chosen extension.
        final File target = new File(StorageUtils2.getPictureDir(AnalyticsManager.getContext()), System.currentTimeMillis() + "media" + fileExt);
        // The finish listener runs for any end state, but only the completed status produces a
        // reply.
        FileDownloader.getImpl().create(videoUrl).setPath(target.getAbsolutePath()).addFinishListener(new BaseDownloadTask.FinishListener() {
            @Override
            public void over(BaseDownloadTask task) {
                // -3: download completed
                if (task.getStatus() == -3) {
                    JSONObject result = new JSONObject();
                    putSafely(result, "filePath", target.getAbsolutePath());
                    respond(callback, wrapResult(result));
                }
            }
        }).start();
    }

    public void openComment(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("openComment", params, callback, activityRef);
    }

    public void openFeed(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("openFeed", params, callback, activityRef);
    }

    public void openProfile(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("openProfile", params, callback, activityRef);
    }

    public void openTagDetail(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("openTagDetail", params, callback, activityRef);
    }

    public void openTopic(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("openTopic", params, callback, activityRef);
    }
}
