/*
 * Bridge provider for the game mode. createBridge checks that the manager's messageFilter is the
 * default bridge factory; the cast or the null check throws otherwise. It then returns a
 * GameBrowserBridge named "game_browser" over this helper's web view.
 */
package app.chatroom.mode.impl;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.main.web.GameBrowserBridge;
import com.brivotec.jsbridge.support.BrowserBridge;
import com.brivotec.jsbridge.webview.FixedWebView;

import app.ChatRoomManager;
import app.web.bridge.BridgeFactory;
import app.web.browser.BrowserBridgeProvider;

import java.util.Objects;

public class GameWebHelper extends BrowserBridgeProvider {
    @Override
    @NonNull
    public BrowserBridge createBridge() {
        BridgeFactory factory = ChatRoomManager.getInstance().messageFilter;
        FixedWebView view = this.webView;
        Objects.requireNonNull((BridgeFactory.DefaultBridgeFactory) factory);
        return new GameBrowserBridge("game_browser", view);
    }

    public GameWebHelper(GameChatRoomMode owner) {
    }
}
