package app.module.webview.bus;

import android.text.TextUtils;

import com.brivotec.jsbridge.support.BaseBridge;

import app.module.webview.media.download.ImageDownloader;
import app.parser.AppUtils;
import app.webview.jsbridge.JsCallback;

import java.io.File;

import org.json.JSONObject;

/**
 * The shareApk action once its image is downloaded: hides the bridge's progress dialog and asks
 * the page to share the apk file (filePath) with the image (imgPath, when it was downloaded).
 */
public class ShareImageCallback implements ImageDownloader.ImageDownloadListener {
    public final BaseBridge bridge;
    public final JSONObject params;
    public final File apkFile;
    public final JsCallback callback;

    public ShareImageCallback(BaseBridge bridge, JSONObject params, File apkFile, JsCallback callback) {
        this.bridge = bridge;
        this.params = params;
        this.apkFile = apkFile;
        this.callback = callback;
    }

    @Override
    public void onDownloaded(String path) {
        AppUtils.dismissDialog(bridge.progressDialog);
        if (apkFile != null && apkFile.exists()) {
            AppUtils.putJsonSafely(params, "filePath", apkFile.getAbsolutePath());
            if (!TextUtils.isEmpty(path)) {
                AppUtils.putJsonSafely(params, "imgPath", path);
            }
            bridge.invokeJsMethod("shareApk", params, callback);
        }
    }
}
