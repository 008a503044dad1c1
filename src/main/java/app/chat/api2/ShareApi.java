/*
 * Provides LiveRoomApi services and passes an empty string to the ApiProvider constructor.
 */
package app.chat.api2;

import java.util.Objects;

import app.api.LiveRoomApi;
import chat.core.ChatHelper;
import chat.core.ChatManager;
import d.a.net.ApiProvider;

public class ShareApi extends ApiProvider <LiveRoomApi> {
    private static String prepare() {
        int type = ChatHelper.DEFAULT_TYPE;
        // Throws NullPointerException before construction if ChatManager has no instance.
        Objects.requireNonNull(ChatManager.getInstance());
        return "";
    }

    public ShareApi() {
        super(prepare());
    }
}
