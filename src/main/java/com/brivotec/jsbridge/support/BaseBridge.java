/*
 * Native side of a JavaScript bridge bound to a WebView: each public method that takes a
 * JSONObject request and a JsCallback handles one page call. Most calls are forwarded by name
 * through invokeJsMethod to every receiver registered on the JsMethodBus. Some first do local
 * work, such as downloading an image, resolving an APK or capturing a screenshot, and add a
 * filePath to the request. Calls that need a window check the weakly held activity set by attach.
 * A shared progress dialog is shown during slow work and dismissed when that work ends or on
 * detach. invokeCallback sends an empty reply, and many methods leave replying to the receivers.
 */
package com.brivotec.jsbridge.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.parser.AppUtils;
import app.update.FileCallback;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.module.webview.bus.JsMethodBus;
import app.module.webview.bus.ShareImageCallback;
import app.webview.jsbridge.JsBridge;
import app.webview.jsbridge.JsCallback;
import app.module.webview.media.download.ImageDownloader;
import app.module.webview.screenshot.ScreenShotCallback;
import app.module.webview.screenshot.ScreenShotThread;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseBridge extends JsBridge {
    /**
     * Held weakly so the bridge does not keep a finished activity alive. It is null until attach,
     * which isActivityGone treats as gone.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Passed unchanged to AppUtils.readApkChannel by shareApk. Changed only through setApkComment.
     */
    public String apkComment = "";
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by every call that shows progress. showProgressDialog replaces it only when none is
     * showing.
     */
    public ProgressDialog progressDialog;

    public BaseBridge(String name, WebView webView) {
        super(name, webView);
    }

    public void attach(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * A null request yields an empty string, as does a missing key through optString.
     */
    public String getStringParam(JSONObject jSONObject, String key) {
        if (jSONObject != null) {
            return jSONObject.optString(key);
        }
        return "";
    }

    // Calls the method registered under the given name on every receiver known to the bus
    public void invokeJsMethod(String methodName, JSONObject jSONObject, JsCallback jsCallback) {
        JsMethodBus instance = JsMethodBus.getInstance();
        // With no registered receivers the call only logs an error, and the callback is never
        // answered.
        if (instance.bridges.isEmpty()) {
            Log.e("JSAMethodBus", "没有提供可调用的参数");
        } else if (!TextUtils.isEmpty(methodName)) {
            for (Object next : instance.bridges.keySet()) {
                // Each receiver maps names to methods, and receivers without the name are skipped.
                // One call may therefore run zero, one or several methods, each with the same
                // request and callback.
                Method method = instance.bridges.get(next).get(methodName);
                if (method != null) {
                    // Lets the bus reach methods that are not public.
                    method.setAccessible(true);
                    try {
                        method.invoke(next, new Object[]{jSONObject, jsCallback});
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    } catch (InvocationTargetException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * For example, eventName "open" with eventParams {"n":3} logs "open" with a Bundle holding n
     * as the string "3". Missing or empty eventParams log Bundle.EMPTY, and an empty name logs
     * nothing. The reply is sent in every case.
     */
    public void sendEvent(JSONObject jSONObject, JsCallback jsCallback) {
        String stringParam = getStringParam(jSONObject, "eventName");
        JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("eventParams") : new JSONObject();
        if (!TextUtils.isEmpty(stringParam)) {
            if (optJSONObject == null || optJSONObject.length() <= 0) {
                Analytics.getInstance().logEvent(stringParam, Bundle.EMPTY);
            } else {
                Iterator<String> keys = optJSONObject.keys();
                Bundle bundle = new Bundle();
                while (keys.hasNext()) {
                    String next = keys.next();
                    bundle.putString(next, getStringParam(optJSONObject, next));
                }
                Analytics.getInstance().logEvent(stringParam, bundle);
            }
        }
        invokeCallback(jsCallback);
    }

    public void shareApk(JSONObject jSONObject, JsCallback jsCallback) {
        String appLabel;
        if (!isActivityGone()) {
            showProgressDialog();
            Context applicationContext = this.activityRef.get().getApplicationContext();
            String imgUrl = getStringParam(jSONObject, "imgUrl");
            String apkName = getStringParam(jSONObject, "apkName");
            // Without an apkName, the installed app's label names the file. "SharedApk" is used if
            // the package info cannot be read.
            if (TextUtils.isEmpty(apkName)) {
                PackageManager packageManager = applicationContext.getPackageManager();
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = packageManager.getApplicationInfo(applicationContext.getApplicationInfo().packageName, 0);
                } catch (Exception unused) {
                }
                if (applicationInfo != null) {
                    appLabel = (String) packageManager.getApplicationLabel(applicationInfo);
                } else {
                    appLabel = "SharedApk";
                }
                apkName = appLabel;
            }
            AppUtils.readApkChannel(applicationContext, apkName + ".apk", this.apkComment, new FileCallback() {
                @Override
                public void onFileReady(File file) {
                    BaseBridge baseBridge = BaseBridge.this;
                    // With an image URL, the image is downloaded first and ShareImageCallback
                    // receives the request, the APK file and the callback, so the dialog is not
                    // dismissed here.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        File imageFile = new File(AppUtils.getCacheDirectory(baseBridge.activityRef.get()), System.currentTimeMillis() + "_shared.jpg");
                        ImageDownloader.getInstance().download(imgUrl, imageFile, new ShareImageCallback(baseBridge, jSONObject, file, jsCallback));
                        return;
                    }
                    AppUtils.dismissDialog(baseBridge.progressDialog);
                    // A null or missing APK file ends the call after the dialog closes, with
                    // nothing forwarded and no reply.
                    if (file != null && file.exists()) {
                        AppUtils.putJsonSafely(jSONObject, "filePath", file.getAbsolutePath());
                        baseBridge.invokeJsMethod("shareApk", jSONObject, jsCallback);
                    }
                }
            });
        }
    }

    /**
     * Replies with an empty JSON object. A null callback is ignored.
     */
    public static void invokeCallback(JsCallback jsCallback) {
        JSONObject jSONObject = new JSONObject();
        if (jsCallback != null) {
            jsCallback.sendResult(jSONObject);
        }
    }

    public boolean isUrlEmpty(JSONObject jSONObject) {
        // True for a null request, a missing or empty url, or the literal text null in any case,
        // such as "NULL".
        return jSONObject == null || TextUtils.isEmpty(jSONObject.optString("url")) || "null".equalsIgnoreCase(jSONObject.optString("url"));
    }

    public void startIntent(JSONObject jSONObject, JsCallback jsCallback) {
        Context context;
        if (isDetached()) {
            context = null;
        } else {
            context = getWebView().getContext();
        }
        if (!isDetached() && context != null) {
            String optString = jSONObject.optString("uri", "");
            if (TextUtils.isEmpty(optString)) {
                Log.e("", "### startIntent -> wrong params !!!");
                invokeCallback(jsCallback);
                return;
            }
            try {
                Uri parse = Uri.parse(optString);
                String queryParameter = parse.getQueryParameter("method");
                if (!TextUtils.isEmpty(queryParameter)) {
                    Intent intent = new Intent(queryParameter, parse);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Starting an activity from a context that is not an activity requires a new
                    // task.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                } else {
                    Log.e("", "### wrong intent : " + parse.toString());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                // Replies after success, a missing action or any thrown exception. A detached
                // bridge gets no reply at all.
                invokeCallback(jsCallback);
            }
        }
    }

    public void stopLoading(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isDetached()) {
            AppUtils.dismissDialog(this.progressDialog);
            invokeCallback(jsCallback);
        }
    }

    public void takeScreenShot(final JSONObject jSONObject, final JsCallback jsCallback) {
        if (!isDetached()) {
            showProgressDialog();
            // The cache file is named by the current time in milliseconds.
            File file = new File(AppUtils.getCacheDirectory(this.webViewRef.get().getContext()), System.currentTimeMillis() + ".jpg");
            ScreenShotCallback screenShotCallback = new ScreenShotCallback() {
                @Override
                public void onSaved(String filePath) {
                    AppUtils.dismissDialog(BaseBridge.this.progressDialog);
                    AppUtils.putJsonSafely(jSONObject, "filePath", filePath);
                    // The request gains filePath and is forwarded. The reply is left to the
                    // receivers.
                    BaseBridge.this.invokeJsMethod("takeScreenShot", jSONObject, jsCallback);
                }

                @Override
                public void onFailed() {
                    AppUtils.dismissDialog(BaseBridge.this.progressDialog);
                }
            };
            WebView webView = this.webViewRef.get();
            if (webView != null) {
                JSONObject optJSONObject = jSONObject.optJSONObject("image_coordinate");
                // Without image_coordinate the failure path only closes the dialog, so the page
                // gets no reply.
                if (optJSONObject == null) {
                    screenShotCallback.onFailed();
                    return;
                }
                // Missing x, y, w, h or r values come through optDouble as NaN.
                ScreenShotThread screenShotThread = new ScreenShotThread(new WeakReference(webView), (float) optJSONObject.optDouble("x"), (float) optJSONObject.optDouble("y"), (float) optJSONObject.optDouble("w"), (float) optJSONObject.optDouble("h"), (float) optJSONObject.optDouble("r"), file, screenShotCallback);
                screenShotThread.setPriority(Thread.MAX_PRIORITY);
                // The capture runs on its own thread and reports through the callback above.
                screenShotThread.start();
            }
        }
    }

    public void toast(JSONObject jSONObject, JsCallback jsCallback) {
        if (!isDetached()) {
            // Passes 1 when long is true and 0 otherwise. No reply is sent.
            ToastUtils.showToast(getWebView().getContext(), jSONObject.optString("msg"), jSONObject.optBoolean("long", false) ? 1 : 0);
        }
    }

    public void backEnsure(JSONObject jSONObject, JsCallback jsCallback) {
        // Receivers such as JSBrowserActivity.backEnsure, which clears its pending back task, run
        // before the empty reply.
        invokeJsMethod("backEnsure", jSONObject, jsCallback);
        invokeCallback(jsCallback);
    }

    public void backPressed() {
        if (!isDetached()) {
            // Asks the page to handle back. The script's try block means a page without
            // NDB.onAndroidGoBack raises no error.
            getWebView().loadUrl("javascript:try{ NDB.onAndroidGoBack(); }catch(e){}");
        }
    }

    public boolean isActivityGone() {
        WeakReference<Activity> weakReference = this.activityRef;
        // True before attach and after the activity has been collected.
        return weakReference == null || weakReference.get() == null;
    }

    public void closeWebView(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("closeWebView", jSONObject, jsCallback);
        invokeCallback(jsCallback);
    }

    @Override
    public void detach() {
        super.detach();
        // Pending handler messages are dropped and the dialog is closed once the bridge is
        // detached.
        this.handler.removeCallbacksAndMessages(null);
        AppUtils.dismissDialog(this.progressDialog);
    }

    public void showProgressDialog() {
        if (!isDetached() && !isActivityGone()) {
            ProgressDialog dialog = this.progressDialog;
            // A dialog that is still showing is kept. Otherwise a new one is created on the
            // attached activity.
            if (dialog == null || !dialog.isShowing()) {
                this.progressDialog = new ProgressDialog(this.activityRef.get());
                this.progressDialog.show();
            }
        }
    }

    public void onReload() {
        if (!isDetached()) {
            getWebView().loadUrl("javascript:try{console.log('onAndroidResume');NDB.onAndroidReload();}catch(e){}");
        }
    }

    /**
     * Called from the fragment's onResume, as onStop is from its onStop, to notify the page. Each
     * script is wrapped in try, so a page without the handler raises no error.
     */
    public void onResume() {
        if (!isDetached()) {
            getWebView().loadUrl("javascript:try{console.log('onAndroidResume');NDB.onAndroidResume();}catch(e){}");
        }
    }

    public void onStop() {
        if (!isDetached()) {
            getWebView().loadUrl("javascript:try{console.log('onAndroidStop');NDB.onAndroidStop();}catch(e){}");
        }
    }

    public void openWebView(JSONObject jSONObject, JsCallback jsCallback) {
        invokeJsMethod("openWebView", jSONObject, jsCallback);
        invokeCallback(jsCallback);
    }

    public void setApkComment(String apkComment) {
        this.apkComment = apkComment;
    }

    public void shareFile(JSONObject jSONObject, JsCallback jsCallback) {
        String shareText = getStringParam(jSONObject, "shareText");
        String filePath = getStringParam(jSONObject, "filePath");
        // With neither shareText nor filePath the call ends silently. No path in this method sends
        // a reply itself.
        if (TextUtils.isEmpty(shareText) && TextUtils.isEmpty(filePath)) {
            return;
        }
        if (!isActivityGone()) {
            invokeJsMethod("shareFile", jSONObject, jsCallback);
        }
    }

    public void shareMediaText(final JSONObject jSONObject, final JsCallback jsCallback) {
        if (!isActivityGone()) {
            String shareText = getStringParam(jSONObject, "shareText");
            String imgUrl = getStringParam(jSONObject, "imgUrl");
            if ((!TextUtils.isEmpty(shareText) || !TextUtils.isEmpty(imgUrl)) && !isActivityGone()) {
                // Text alone is forwarded under the name shareText, not shareMediaText.
                if (TextUtils.isEmpty(imgUrl)) {
                    invokeJsMethod("shareText", jSONObject, jsCallback);
                    return;
                }
                showProgressDialog();
                File file = new File(AppUtils.getCacheDirectory(this.activityRef.get()), System.currentTimeMillis() + "_shared.jpg");
                ImageDownloader.ImageDownloadListener downloadListener = new ImageDownloader.ImageDownloadListener() {
                    @Override
                    public void onDownloaded(String filePath) {
                        AppUtils.dismissDialog(BaseBridge.this.progressDialog);
                        // An empty path from the downloader closes the dialog without forwarding
                        // or replying.
                        if (!TextUtils.isEmpty(filePath)) {
                            AppUtils.putJsonSafely(jSONObject, "filePath", filePath);
                            BaseBridge.this.invokeJsMethod("shareMediaText", jSONObject, jsCallback);
                        }
                    }
                };
                ImageDownloader.getInstance().download(imgUrl, file, downloadListener);
            }
        }
    }

    public void shareText(JSONObject jSONObject, JsCallback jsCallback) {
        // Needs non-empty shareText and a live activity. Otherwise nothing is forwarded or
        // replied.
        if (!TextUtils.isEmpty(getStringParam(jSONObject, "shareText")) && !isActivityGone()) {
            invokeJsMethod("shareText", jSONObject, jsCallback);
        }
    }

    public void startLoading(JSONObject jSONObject, JsCallback jsCallback) {
        // Pairs with stopLoading, which dismisses the same dialog.
        showProgressDialog();
        invokeCallback(jsCallback);
    }

    /**
     * Replies with {"result":{"filePath":path}}. A null path leaves result empty because
     * JSONObject.put removes the key for null.
     */
    public static void fireFileCallback(JsCallback jsCallback, String filePath) {
        JSONObject result = new JSONObject();
        String key = "filePath";
        if (!TextUtils.isEmpty(key)) {
            try {
                result.put(key, filePath);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        JSONObject response = new JSONObject();
        try {
            response.putOpt("result", result);
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        if (jsCallback != null) {
            jsCallback.sendResult(response);
        }
    }
}
