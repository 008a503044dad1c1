/*
 * Bridges calls from a game web page to the chat room: each request names a "func" and is turned
 * into either an event on the default EventBus or a room event report. Requests are dropped while
 * the hosting activity is gone.
 */
package com.brivotec.chat.chatroom.main.web;

import android.webkit.WebView;

import com.brivotec.jsbridge.support.BrowserBridge;

import app.chatroom.event.RoomApiProvider;
import app.chatroom.model.RoomSeatInfo;
import app.lib.chat.room.event.RoomIconChangeEvent;
import app.webview.jsbridge.JsCallback;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
public class GameBrowserBridge extends BrowserBridge {
    public static final String FUNC_SEND_EMOJI ="send_emoji";
    public static final String FUNC_SHOW_BOTTOM_EMOJI = "show_bottom_emoji";

    public GameBrowserBridge(String name, WebView browserWebView) {
        super(name, browserWebView);
    }

    public void gameRoom(JSONObject jsonObject, JsCallback transactor) {
        // Nothing is posted once the activity is gone, so no room screen reacts to a page that is
        // outliving it.
        if (isActivityGone()) {
            return;
        }
        // optString yields an empty string for a missing key, so absent fields arrive as "" rather
        // than null.
        String func = jsonObject.optString("func");
        String san = jsonObject.optString("game");
        String data = jsonObject.optString("type");
        String msg = jsonObject.optString("data");
        // An unrecognised or missing func matches no case and the request is ignored.
        switch (func) {
            case "change_room_icon":
                // The event is built from the "type" value first, then the "game" value.
                EventBus.getDefault().post(new RoomIconChangeEvent(data, san));
                break;
            case FUNC_SHOW_BOTTOM_EMOJI:
                // Action 13 of the room event handler opens the emoji panel.
                EventBus.getDefault().post(new RoomSeatInfo(13));
                break;
            case FUNC_SEND_EMOJI:
                // The room emoji event: value ("data") and emoji name ("type").
                RoomApiProvider.instance.api.reportRoomEvent(msg, data);
                break;
        }
    }

}
