/*
 * Process-wide owner of the chat socket connection. The first connect builds a request with auth
 * headers, wiring in ChatSocketHandler for events and ChatLogger for traffic logging. Each connect
 * then opens a fresh OkHttp socket only if the current one is not open, cancelling the old socket
 * first. Two main-thread handlers drive the timing. handler shows an offline dialog two seconds
 * after an attempt unless an open or message clears it first. mainHandler reruns connect through
 * ConnectRunnable ten seconds after each call, so once started, connect keeps rescheduling itself.
 */
package app.chatroom.socket;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ChatRoomManager;
import app.chat.room.push.LoadingDialog;
import app.parser.AppUtils;
import app.user.UserSession;
import app.web.bridge2.BridgeHolder;
import app.web.bridge2.MessageSink;
import app.web.bridge2.WebSocketListener;
import app.web.bridge2.WebSocketRequest;

import chat.log.LogViewerFragment;
import chat.log.MsgLogWriter;


import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ui.tabs.ActivityHolder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
public final class ChatSocketManager {
    public static volatile ChatSocketManager instance;
    /**
     * Null until the first connect; later calls reuse it, so the headers built on that first call
     * stay in force.
     */
    public BridgeHolder client;
    /**
     * ChatSocketHandler.onOpen reports the previous value to listeners and then sets it to true.
     */
    public boolean connected = false;
    /**
     * Carries the delayed offline-dialog task; ChatSocketHandler clears all its callbacks on an
     * open or a message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Its paths list is the method ignore list that ChatLogger checks, and its writer receives the
     * logged lines.
     */
    public final LogViewerFragment groupConfig;
    /**
     * While true, the heartbeat check does not reconnect; the next connect clears it together with
     * connected.
     */
    public boolean closed = false;
    /**
     * Epoch milliseconds, set on open and after a heartbeat timeout; the heartbeat compares
     * against it with a 10,000 ms limit.
     */
    public long lastMessageTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cleared when the dialog detaches from its window, or when an open or message dismisses it.
     */
    public LoadingDialog offlineDialog;
    public Runnable reconnectTask;
    public Runnable showDialogTask;
    /**
     * When non-empty, buildUrl uses it instead of ChatRoomManager's socketUrl.
     */
    public String url = "";

    /**
     * channelId is a channel id. Empty connects without channel query parameters and keeps the current
     * log writer.
     */
    public void connect(String channelId) {
        if (this.client == null) {
            WebSocketListener chatSocketHandler = new ChatSocketHandler(this);
            ChatLogger chatLogger = new ChatLogger(this);
            String buildUrl = buildUrl(channelId);
            HashMap hashMap = new HashMap();
            String token = ChatRoomManager.getInstance().getProvider().getToken();
            // Authorization is HIN followed by the provider token, or by the user id when the
            // token is empty.
            hashMap.put("Authorization", "HIN " + (TextUtils.isEmpty(token) ? UserSession.INSTANCE.getUserId() : token));
            hashMap.put("Upgrade", "websocket");
            hashMap.put("Connection", "Upgrade");
            // Provider params are added after the fixed headers, so a param with the same name
            // replaces that header.
            if (ChatRoomManager.getInstance().getProvider().getParams().size() > 0) {
                hashMap.putAll(ChatRoomManager.getInstance().getProvider().getParams());
            }
            WebSocketRequest newRequest = new WebSocketRequest(buildUrl);
            Map<String, String> newHeaders = newRequest.headers;
            // The built headers are copied in only when the request already has a header map.
            if (newHeaders != null) {
                newHeaders.clear();
                newRequest.headers.putAll(hashMap);
            }
            newRequest.config = chatSocketHandler;
            newRequest.listener = chatLogger;
            // ChatLogger is set as the handler's callback here, and again before each socket is
            // opened.
            chatSocketHandler.callback = chatLogger;
            this.client = new BridgeHolder(newRequest);
        }
        LogViewerFragment logViewerFragment = this.groupConfig;
        Objects.requireNonNull(logViewerFragment);
        // Only a non-empty channel id replaces the log writer, which starts a file for that
        // channel.
        if (!TextUtils.isEmpty(channelId)) {
            logViewerFragment.writer = new MsgLogWriter(LogViewerFragment.getLogDirectory(), channelId);
        }
        // Reconnecting after a close resets connected, so the next onOpen reports false to
        // listeners.
        if (this.closed) {
            this.connected = false;
            this.closed = false;
        }
        BridgeHolder bridgeHolder = this.client;
        if (bridgeHolder != null) {
            MessageSink messageSink = bridgeHolder.bridge;
            boolean open = false;
            if (messageSink != null) {
                WebSocketListener webSocketListener = ((WebSocketRequest) messageSink).config;
                if (webSocketListener != null && webSocketListener.open) {
                    open = true;
                }
            }
            // Uses the same open test as isConnected; an open socket skips the whole attempt,
            // including the dialog timer.
            if (!open) {
                BridgeHolder bridgeHolder2 = this.client;
                // The URL is rebuilt for each attempt, so every try carries a new ts value and the
                // current channel parameters.
                String newUrl = buildUrl(channelId);
                MessageSink messageSink2 = bridgeHolder2.bridge;
                if (messageSink2 != null) {
                    ((WebSocketRequest) messageSink2).url = newUrl;
                }
                MessageSink messageSink3 = this.client.bridge;
                if (messageSink3 != null) {
                    WebSocketRequest webSocketRequest = (WebSocketRequest) messageSink3;
                    webSocketRequest.log(" connect to " + webSocketRequest.url);
                    String requestUrl = webSocketRequest.url;
                    // An empty URL is logged and no socket is created, yet the dialog task and the
                    // reconnect are still scheduled.
                    if (requestUrl != null && !TextUtils.isEmpty(requestUrl)) {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(webSocketRequest.url);
                        Map<String, String> map = webSocketRequest.headers;
                        if (map != null && map.size() > 0) {
                            for (String key : webSocketRequest.headers.keySet()) {
                                String value = webSocketRequest.headers.get(key);
                                requestBuilder.addHeader(key, value);
                            }
                        }
                        Request request = requestBuilder.build();
                        // One OkHttpClient is created lazily and reused for every later socket.
                        if (webSocketRequest.client == null) {
                            webSocketRequest.client = new OkHttpClient.Builder().build();
                        }
                        WebSocketListener config = webSocketRequest.config;
                        if (config != null) {
                            config.callback = webSocketRequest.listener;
                        }
                        WebSocket webSocket = webSocketRequest.socket;
                        if (webSocket != null) {
                            // cancel the previous socket's call
                            webSocket.cancel();
                        }
                        OkHttpClient httpClient = webSocketRequest.client;
                        WebSocketRequest.WebSocketListenerProxy proxy = new WebSocketRequest.WebSocketListenerProxy(webSocketRequest.config);
                        Objects.requireNonNull(httpClient);
                        // The client builds the RFC 6455 upgrade request (HTTP/1.1 only, version 13, a
                        // fresh key) and connects; the new socket is kept so a later connect can
                        // cancel it.
                        webSocketRequest.socket = httpClient.newWebSocket(request, proxy);
                    } else {
                        webSocketRequest.log("connect -> mWsUrl is null!  return ");
                    }
                }
                // For example, an attempt at 0 ms with onOpen at 800 ms clears this task; with no
                // open or message by 2,000 ms, the offline dialog appears.
                this.handler.postDelayed(this.showDialogTask, 2000);
            }
        }
        // Every call replaces any pending reconnect with one posted 10 seconds out.
        this.mainHandler.removeCallbacks(this.reconnectTask);
        this.mainHandler.postDelayed(this.reconnectTask, 10000);
    }

    /**
     * True only when the client exists, its bridge is set, and that bridge's listener config
     * reports open.
     */
    public boolean isConnected() {
        boolean open = false;
        if (this.client == null) {
            return false;
        }
        MessageSink messageSink = this.client.bridge;
        if (messageSink != null) {
            WebSocketListener webSocketListener = ((WebSocketRequest) messageSink).config;
            if (webSocketListener != null && webSocketListener.open) {
                open = true;
            }
        }
        if (open) {
            return true;
        }
        return false;
    }

    public static ChatSocketManager getInstance() {
        if (instance == null) {
            synchronized (ChatSocketManager.class) {
                if (instance == null) {
                    instance = new ChatSocketManager();
                }
            }
        }
        return instance;
    }

    public ChatSocketManager() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Skips when a dialog is already showing, or when there is no live current
                // activity to host one.
                Dialog dialog = ChatSocketManager.this.offlineDialog;
                if (dialog == null || !dialog.isShowing()) {
                    Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
                    if (currentActivity != null && !currentActivity.isFinishing()) {
                        ChatSocketManager.this.offlineDialog = new LoadingDialog(currentActivity) {
                            @Override
                            public void onDetachedFromWindow() {
                                super.onDetachedFromWindow();
                                // Clearing the field lets a later timeout build a new dialog.
                                ChatSocketManager.this.offlineDialog = null;
                            }
                        };
                        AppUtils.showDialog(ChatSocketManager.this.offlineDialog);
                    }
                }
            }
        };
        this.reconnectTask = new ConnectRunnable(this);
        this.showDialogTask = runnable;
        this.groupConfig = new LogViewerFragment("group_msg", "group_msg_image", "group_msg_bubble", "group_msg_bullet_comments");
    }

    /**
     * For example, with channel 42 and provider headers {a=1}, this gives
     * base?ts=<nanoTime>&a=1&channel_type=chatroom&channel_id=42. With no channel, the last two
     * parameters are left off. Header pairs follow the map's iteration order.
     */
    public final String buildUrl(String channelId) {
        String baseUrl = ChatRoomManager.getInstance().socketUrl;
        if (!TextUtils.isEmpty(this.url)) {
            baseUrl = this.url;
        }
        StringBuilder sb = new StringBuilder(baseUrl);
        sb.append("?ts=");
        sb.append(System.nanoTime());
        Map<String, String> queryParams = ChatRoomManager.getInstance().getProvider().getHeaders();
        for (String next : queryParams.keySet()) {
            sb.append("&");
            sb.append(next);
            sb.append("=");
            sb.append(queryParams.get(next));
        }
        if (!TextUtils.isEmpty(channelId)) {
            sb.append("&");
            sb.append("channel_type");
            sb.append("=");
            sb.append("chatroom");
            sb.append("&");
            sb.append("channel_id");
            sb.append("=");
            sb.append(channelId);
        }
        return sb.toString();
    }
}
