/*
 * Carries calls from page JavaScript to Java through prompt(). onJsPrompt parses the prompt
 * message as a URI: the host selects a method map in JsMethodRegistry and the path selects a
 * method in it. That method is invoked reflectively on this client's bridge with the query parsed
 * as a JSONObject, plus a JsCallback keyed by the port. Returning true tells the WebView the
 * prompt was handled, so no dialog is shown. Console messages are passed on to the superclass
 * unchanged.
 */
package app.webview.jsbridge;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import app.common.log.DebugLog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * js与WebView的ChromeClient交互
 */

public class JsBridgeChromeClient extends BitmapPosterChromeClient {

    public final JsBridge bridge;

    public JsBridgeChromeClient(JsBridge jsBridge) {
        bridge = jsBridge;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            if (ConsoleMessage.MessageLevel.ERROR == level) {
                //发生错误
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, final String defaultValue, JsPromptResult result) {
        // Once the bridge is detached the prompt is answered with an empty string before any
        // parsing, so a page stays usable after its bridge is gone.
        if (this.bridge == null || bridge.isDetached()) {
            // 已经销毁的情况下，直接confirm掉。
            if (result != null) {
                result.confirm("");
            }
            return true;
        }

        JsBridge bridge = this.bridge;
        Map<String, HashMap<String, Method>> registry = JsMethodRegistry.registry;
        String bridgeName = null, methodName = "", callbackId = null, params = null;
        /* 解析 schema 为对应的数据 */
        if (!TextUtils.isEmpty(message)
                && (message.startsWith("NDB") || message.startsWith("ndb"))) {
            Uri uri = Uri.parse(message);
            bridgeName = uri.getHost();
            params = TextUtils.isEmpty(uri.getQuery()) ? "{}" : uri.getQuery();
            // When the URI has no port, getPort returns -1, so callbackId becomes "-1".
            callbackId = uri.getPort() + "";
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                methodName = path.replace("/", "");
            }
        } else {
            DebugLog.log("### wrong JSBridge protocol : " + message);
            params = "{}";
            methodName = "";
            bridgeName = "";
            callbackId = "";
        }

        DebugLog.log("### callJavaMethod uri : " + message);
        // The else branch sets bridgeName to "", and register never stores an empty or null name,
        // so a malformed message only reaches the not-found log.
        if (registry.containsKey(bridgeName)) {
            HashMap<String, Method> methods = registry.get(bridgeName);
            if (methods != null && methods.size() != 0 && methods.containsKey(methodName)) {
                Method method = methods.get(methodName);
                DebugLog.log("### callJavaMethod method : " + method);
                if (method != null && bridge != null) {
                    try {
                        DebugLog.log("### invoke java method : " + method.getName() + ", bridge : " + bridge);
                        // An id of "-1" from a missing port still passes this test, so a callback
                        // is created for it.
                        boolean hasCallback = !TextUtils.isEmpty(callbackId) && !"null".equalsIgnoreCase(callbackId);
                        JsCallback callback = hasCallback ? new JsCallback(bridge.getWebView(), callbackId) : null;

                        // bridgeName only picks which method map is searched; the target object is
                        // this client's bridge. params must be JSON object text, otherwise new
                        // JSONObject throws and the exception is printed and swallowed like any
                        // failure inside the invoked method.
                        method.invoke(bridge, new JSONObject(params), callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            DebugLog.log("### callJavaMethod not found bridge : " + bridgeName);
        }

        result.confirm(null);
        return true;
    }
}
