/*
 * JavaScript bridge base that exposes native actions to a WebView page. Each public method that
 * takes a JSONObject of params and a JsCallback handles one call from the page. It keeps only a
 * weak reference to the hosting Activity, set by attach. Many methods first check isDetached or
 * isActivityGone and, if so, return without resolving the callback. Several actions are forwarded
 * by name to ProviderRegistry together with that reference. Lifecycle hooks push events into the
 * page by loading javascript: URLs. UI work is posted to a main-thread Handler, whose pending
 * messages are dropped on detach.
 */
package com.brivotec.support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.brivotec.AnalyticsManager;
import com.brivotec.bridge.R;
import com.brivotec.handler.Lifecycle;
import com.brivotec.handler.ProviderRegistry;
import com.brivotec.jsbridge.BaseJsBridge;
import com.brivotec.jsbridge.JsCallback;
import com.brivotec.screenshot.WebViewScreenshot;
import com.brivotec.utils.StorageHelpers.StorageUtils2;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础通用的jsbridge协议
 */

public class BaseBridge extends BaseJsBridge {
    /**
     * Null until attach is called. get() returns null once the Activity has been collected.
     */
    protected WeakReference<Activity> activityRef;
    /**
     * closeWebView calls start and backEnsure calls stop on this listener. When it is null, both
     * only reply.
     */
    protected Lifecycle closeListener;
    /**
     * Bound to the main looper so that posted replies run on the UI thread and can be cancelled
     * together in detach.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resolves with an empty object, so the page still gets a reply, just with no data.
     */
    protected static void respondEmpty(JsCallback callback) {
        respond(callback, new JSONObject());
    }

    /**
     * With a null callback nothing is sent.
     */
    protected static void respond(JsCallback callback, JSONObject data) {
        if (callback != null)
            callback.resolve(data);
    }

    /**
     * A null object or empty key is ignored. Exceptions from put, such as the JSONException thrown
     * for NaN or infinite doubles, are caught and logged.
     */
    protected static void putSafely(JSONObject args, String key, Object value) {
        if (args == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            args.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies with {filePath} wrapped by wrapResult, the same shape takeScreenShot and
     * CommonBridge's savers use.
     */
    public static void fireFileCallback(JsCallback callback, String filePath){
        JSONObject result = new JSONObject();
        putSafely(result, "filePath", filePath);
        respond(callback, wrapResult(result));
    }

    /**
     * Created by the first startLoading call and reused by later calls.
     */
    private ProgressDialog loadingDialog;

    /**
     * Missing params or a missing key give "", since optString defaults to an empty string.
     */
    protected String getStringParam(JSONObject params, String key) {
        return params != null ? params.optString(key) : "";
    }

    /**
     * True when attach was never called or the Activity has since been collected.
     */
    protected boolean isActivityGone() {
        return activityRef == null || activityRef.get() == null;
    }

    public BaseBridge(String name, WebView webView) {
        super(name, webView);
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Uses getWebView only when not detached; otherwise returns null.
     */
    protected Context getContext() {
        return isDetached() ? null : getWebView().getContext();
    }

    /**
     * When params are present, a missing key or a non-object value gives null, not an empty
     * object.
     */
    protected JSONObject getJsonParam(JSONObject params, String key) {
        return params != null ? params.optJSONObject(key) : new JSONObject();
    }

    /**
     * The literal string "null", in any letter case, also counts as an empty url.
     */
    protected boolean isUrlEmpty(JSONObject params) {
        return params == null
                || TextUtils.isEmpty(params.optString("url"))
                || "null".equalsIgnoreCase(params.optString("url"));
    }

    public void backEnsure(JSONObject params, JsCallback callback) {
        if (closeListener != null) {
            closeListener.stop();
        }
        respondEmpty(callback);
    }

    /**
     * Asks the page to handle back. The script's try/catch swallows errors when the page does not
     * define NDB.onAndroidGoBack.
     */
    public void backPressed() {
        if (isDetached())
            return;
        getWebView().loadUrl("javascript:try{ NDB.onAndroidGoBack(); }catch(e){}");
    }

    /**
     * Starts the close listener. What closing actually does is left to that Lifecycle.
     */
    public void closeWebView(JSONObject params, JsCallback callback) {
        if (closeListener != null) {
            closeListener.start();
        }
        respondEmpty(callback);
    }

    /**
     * Clears every pending post so queued replies are not delivered after detach, then dismisses
     * the loading dialog.
     */
    @Override
    public void detach() {
        super.detach();
        handler.removeCallbacksAndMessages(null);
        DialogUtils.dismiss((DialogInterface) loadingDialog);
    }

    public void isNotificationEnabled(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        // If the Activity has been collected, the page still gets a reply, but without the
        // notification_enabled key.
        Activity context = activityRef.get();
        JSONObject args = new JSONObject();
        if (context != null) {
            NotificationManagerCompat man = NotificationManagerCompat.from(context);
            boolean enabled = man.areNotificationsEnabled();
            putSafely(args, "notification_enabled", enabled);
        }
        respond(callback, args);
    }

    /**
     * Asks the page to reload through NDB.onAndroidReload; errors in the page's script are
     * swallowed.
     */
    public void onReload() {
        if (isDetached())
            return;
        getWebView().loadUrl("javascript:try{console.log('onAndroidResume');NDB.onAndroidReload();}catch(e){}");
    }

    public void onResume() {
        if (isDetached())
            return;
        getWebView().loadUrl("javascript:try{console.log('onAndroidResume');NDB.onAndroidResume();}catch(e){}");
    }

    public void onStop() {
        if (isDetached())
            return;
        getWebView().loadUrl("javascript:try{console.log('onAndroidStop');NDB.onAndroidStop();}catch(e){}");
    }

    public void openWebView(JSONObject params, JsCallback callback) {
        // Forwarded by action name; the registered provider decides whether and how to reply.
        ProviderRegistry.getInstance().dispatch("openWebView", params, callback, activityRef);
    }

    /**
     * Logs a named analytics event. Each eventParams value is turned into a string through
     * optString before it goes into the Bundle.
     */
    public void sendEvent(JSONObject params, JsCallback callback) {
        String eventName = getStringParam(params, "eventName");
        JSONObject eventParams = getJsonParam(params, "eventParams");
        // Without an eventName nothing is logged, but the callback is still resolved.
        if (!TextUtils.isEmpty(eventName)) {
            // A null or empty eventParams still logs the event, with an empty Bundle.
            if (eventParams != null && eventParams.length() > 0) {
                Iterator<String> it = null;
                it = eventParams.keys();
                Bundle bundle = new Bundle();
                while (it.hasNext()) {
                    String key = it.next();
                    bundle.putString(key, getStringParam(eventParams, key));
                }
                AnalyticsManager.logEvent(eventName, bundle);
            } else {
                AnalyticsManager.logEvent(eventName, new Bundle());
            }
        }
        respondEmpty(callback);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BaseBridge setCloseListener(Lifecycle closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public void shareApk(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("shareApk", params, callback, activityRef);
    }

    /**
     * Dispatches only when there is share text or a file path and the Activity is alive. Otherwise
     * the callback is never resolved.
     */
    public void shareFile(JSONObject params, JsCallback callback) {
        String shareText = getStringParam(params, "shareText");
        String filePath = getStringParam(params, "filePath");
        if ((!TextUtils.isEmpty(shareText) || !TextUtils.isEmpty(filePath)) && !isActivityGone()) {
            ProviderRegistry.getInstance().dispatch("shareFile", params, callback, activityRef);
        }
    }

    public void shareMediaText(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("shareMediaText", params, callback, activityRef);
    }

    public void shareText(JSONObject params, JsCallback callback) {
        ProviderRegistry.getInstance().dispatch("shareText", params, callback, activityRef);
    }

    public void startIntent(JSONObject params, JsCallback callback) {
        Context context = getContext();
        if (isDetached())
            return;
        if (context == null)
            return;
        // The uri's "action" query parameter becomes the Intent action. For example, a uri with
        // ?action=android.intent.action.VIEW starts a VIEW intent carrying that same uri as its
        // data.
        String intentUri = params.optString("uri", "");
        if (TextUtils.isEmpty(intentUri)) {
            Log.e("", "### startIntent -> wrong params !!!");
            respondEmpty(callback);
            return;
        }

        try {
            Uri uri = Uri.parse(intentUri);
            String action = uri.getQueryParameter("action");
            if (!TextUtils.isEmpty(action)) {
                Intent intent = new Intent(action, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Starting an Activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else
                Log.e("", "### wrong intent : " + uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The callback is resolved whether or not an activity was started, even after a parse
            // or launch exception.
            respondEmpty(callback);
        }
    }

    public void startLoading(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        if (isActivityGone())
            return;
        // The dialog is built once against the Activity current at that time; later calls only
        // show it again.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activityRef.get());
            loadingDialog.setMessage(getContext().getString(R.string.loading));
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
        respondEmpty(callback);
    }

    public void stopLoading(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        // Replies even if no dialog was ever created.
        DialogUtils.dismiss((DialogInterface) loadingDialog);
        respondEmpty(callback);
    }

    public void takeScreenShot(JSONObject params, final JsCallback callback) {
        if (isDetached())
            return;
        // The file is named by the current time in milliseconds, for example <millis>.jpg, inside
        // the picture directory.
        final File img = new File(StorageUtils2.getPictureDir(webViewRef.get().getContext()), System.currentTimeMillis() + ".jpg");
        WebViewScreenshot.captureAsync(webViewRef.get(), img, params, new WebViewScreenshot.SaveCallback() {
            @Override
            public void onSaved(final String filePath) {
                // The reply is posted to the main handler, so detach can cancel it if it has not
                // run yet.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("filePath", filePath);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        respond(callback, wrapResult(result));
                    }
                });
            }
        });
    }

    public void toast(JSONObject params, JsCallback callback) {
        if (isDetached())
            return;
        // "long" selects LENGTH_LONG. It defaults to false, which gives LENGTH_SHORT.
        boolean longSize = params.optBoolean("long", false);
        ToastUtils.show(getWebView().getContext(), params.optString("msg"), longSize ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        respondEmpty(callback);
    }
}
