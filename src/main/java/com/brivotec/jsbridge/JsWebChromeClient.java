/*
 * Uses JavaScript prompt() as the call channel into native code. Each prompt message is handed to
 * JsBridgeDispatcher with this client's bridge, and true is returned so the WebView shows no
 * dialog. Error-level console messages go to the onConsoleError hook, which is empty here.
 */
package com.brivotec.jsbridge;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

public class JsWebChromeClient extends SafeChromeClient {

    protected BaseJsBridge bridge = null;

    public JsWebChromeClient(BaseJsBridge bridge) {
        super();
        this.bridge = bridge;
    }

    public void detachBridge() {
        if (bridge != null) {
            bridge.detach();
        }
    }

    protected void onConsoleError(ConsoleMessage consoleMessage) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            ConsoleMessage.MessageLevel level = consoleMessage.messageLevel();
            if (level == ConsoleMessage.MessageLevel.ERROR) {
                onConsoleError(consoleMessage);
            }
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (bridge != null && !bridge.isDetached()) {
            // callJavaMethod returns null, so the prompt is confirmed with null; results reach the
            // page later through JsCallback.
            result.confirm(JsBridgeDispatcher.callJavaMethod(bridge, message));
        } else {
            if (result != null) {
                result.confirm("");
            }
        }
        return true;
    }
}
