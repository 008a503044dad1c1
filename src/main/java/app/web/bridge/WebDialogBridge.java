/*
 * Builds the browser bridge for a chat dialog's web view, always a GameBrowserBridge named
 * dialog_browser on this provider's web view.
 */
package app.web.bridge;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.main.web.GameBrowserBridge;
import com.brivotec.chat.chatroom.web.ChatWvDialogController;
import com.brivotec.jsbridge.support.BrowserBridge;
import com.brivotec.jsbridge.webview.FixedWebView;

import app.ChatRoomManager;
import app.web.browser.BrowserBridgeProvider;

import java.util.Objects;

public class WebDialogBridge extends BrowserBridgeProvider {

    public WebDialogBridge(ChatWvDialogController.WebViewDialogFragment fragment) {
    }

    @NonNull
    @Override
    public BrowserBridge createBridge() {
        BridgeFactory bridgeFactory = ChatRoomManager.getInstance().messageFilter;
        FixedWebView webView = this.webView;
        // The cast throws ClassCastException unless the room manager's messageFilter is a
        // DefaultBridgeFactory, and requireNonNull throws if it is null.
        Objects.requireNonNull((BridgeFactory.DefaultBridgeFactory) bridgeFactory);
        return new GameBrowserBridge("dialog_browser", webView);
    }
}
