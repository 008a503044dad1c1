/*
 * Keeps a chat room screen tied to the shared chat socket and reports how long the first room
 * message takes to arrive. onAttach registers roomListener and then takes one of two paths: with a
 * live socket it sends the join request at once, otherwise it starts a connection and
 * onConnectionChanged sends the request later. Incoming messages are filtered by room and routed
 * to a MessageHandler chosen by their method. reportResult, the 10-second reportTimeoutTask and
 * onDetach share enterTime and statsReported, so each presenter logs at most one analytics event.
 */
package app.chatroom.event;

import d.a.net.ApiProvider;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.chat.chatroom.main.ChatRoomInterfaceView;
import com.brivotec.domain.ChatRoom;
import com.simple.mvp.SafePresenter;

import app.chat.api2.RoomChatService;
import app.chat.stats.ChatRoomAnalytics;
import app.chatroom.event.message.ChatRoomEvents;
import app.chatroom.event.message.MessageHandler;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.socket.ChatListenerRegistry;
import app.chatroom.socket.ChatSocketListener;
import app.chatroom.socket.ChatSocketManager;
import app.message.json.JsonIncomeMessage;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;

import org.json.JSONObject;

public class ChatRoomInfoPresenter extends SafePresenter<ChatRoomInterfaceView> {

    /**
     * Main-thread handler that runs the timeout task; onDetach clears everything queued on it.
     */
    public final android.os.Handler mainHandler;

    public ChatRoomEvents messageDispatcher;

    /**
     * Set in onAttach; while it is still 0, reportResult logs a duration of -1.
     */
    public long enterTime;
    /**
     * Once true, later reportResult calls do nothing; it is never reset.
     */
    public boolean statsReported;

    /**
     * Cleared by the first sendExitRequest, so only later requests made while connected carry the
     * ctx block.
     */
    public boolean firstJoin = true;

    public ChatRoomInfoPresenter() {
        mainHandler = new android.os.Handler(Looper.getMainLooper());
        messageDispatcher = new ChatRoomEvents();
    }

    @Override
    public void onDetach() {
        // Removal holds the registry's monitor; CloseRoomCallback later checks this same list for
        // emptiness before closing the socket.
        ChatListenerRegistry registry = ChatListenerRegistry.instance;
        synchronized (registry) {
            registry.listeners.removeElement(roomListener);
        }
        if (isViewAttached()) {
            getView().dimissLoading();
        }

        super.onDetach();
        // If nothing was reported yet, the result is logged as "exit". Clearing the handler
        // afterwards also drops any pending timeout.
        reportResult("exit");
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAttach(Context context, ChatRoomInterfaceView roomInfoView) {
        super.onAttach(context, roomInfoView);
        //设置监听
        ChatListenerRegistry.instance.addListener(roomListener);
        // With a live socket the join is sent now with isConnected false, so no ctx is added;
        // otherwise connect and let onConnectionChanged send it.
        if (ChatSocketManager.getInstance().isConnected()) {
            sendExitRequest(false);
        } else {
            ChatSocketManager.getInstance().connect(roomInfoView.getRoomId());
        }

        enterTime = System.currentTimeMillis();
        // After 10 s (10 * 1000 ms) without a reported result, LeaveRoomTask reports "false".
        mainHandler.postDelayed(reportTimeoutTask, 10 * 1000);
    }

    public final Runnable reportTimeoutTask = new LeaveRoomTask(this);

    /**
     * Logs get_room_info once with the elapsed time and outcome, then cancels the timeout.
     * Example: a message arriving 2500 ms after onAttach logs time 2500 and result "true"; a later
     * "exit" is ignored.
     */
    public final void reportResult(String result) {
        if (statsReported) {
            return;
        }
        statsReported = true;
        long durationMs = enterTime > 0 ? (System.currentTimeMillis() - enterTime) : -1;

        Bundle bundle = new Bundle();
        bundle.putLong("time", durationMs);
        bundle.putString("result", result);
        ChatRoomAnalytics.logEvent("get_room_info", bundle);

        mainHandler.removeCallbacks(reportTimeoutTask);
    }

    public final ChatSocketListener roomListener = new ChatSocketListener() {

        @Override
        public void onMessage(String transportMsg, JsonIncomeMessage message) {
            ChatRoomInfoPresenter presenter = ChatRoomInfoPresenter.this;
            if (presenter.isViewAttached()) {
                ChatRoomInterfaceView view = presenter.getView();
                if (message != null) {
                    // optJSONObject returns null for a missing key, so a message without extra or
                    // channel counts as being for the current room.
                    JSONObject extra = message.json != null ? message.json.optJSONObject("extra") : null;
                    JSONObject channel;
                    if (extra != null) {
                        channel = extra.optJSONObject("channel");
                    } else {
                        channel = null;
                    }
                    // Messages for another chat room are ignored.
                    boolean forCurrentRoom = true;
                    if (channel != null) {
                        String type = channel.optString("type");
                        if (!TextUtils.isEmpty(type) && "chatroom".equals(type)) {
                            String channelId = channel.optString("id");
                            ChatRoom room = ChatRoomFloatManager.getInstance().getChatRoom();
                            // Only a chatroom-typed channel is checked: it is dropped when its id
                            // differs from the floating room's id, or when no room is floating.
                            if (room == null || !room.roomId.equals(channelId)) {
                                forCurrentRoom = false;
                            }
                        }
                    }
                    if (forCurrentRoom) {
                        // Handlers are looked up by method in the static ChatRoomEvents table; a
                        // text message with no entry falls back to the group message handler.
                        MessageHandler handler = ChatRoomEvents.handlers.get(message.method);
                        if (handler == null && "text".equals(message.msgType)) {
                            handler = ChatRoomEvents.groupMsgHandler;
                        }
                        if (handler != null && view != null) {
                            handler.handle(view, message);
                        }
                    }
                }
            }

            // Any delivered message, even one dropped above or arriving with no view, counts as a
            // successful room-info result.
            reportResult("true");
        }

        @Override
        public void onOffline() {
            if (isViewAttached()) {
                getView().onOffline();
            }
        }

        @Override
        public void onConnectionChanged(boolean isConnected) {
            // Every connection change, up or down, resends the join request; isConnected decides
            // whether the ctx block is added.
            sendExitRequest(isConnected);
        }

    };

    /**
     * Posts the joinChatroom request for the view's room, or exits the room at once when the room
     * id is empty. Example: a host in seat index 2 who reconnects sends ctx {abnormal_exit:true,
     * is_host:true, mic_position:3}; a negative seat index leaves mic_position out.
     */
    public void sendExitRequest(boolean isConnected) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(getView().getRoomId())) {
            getView().exitRoom();
            return;
        }

        JSONObject ctx = null;
        if (isConnected && !firstJoin) {
            ctx = new JSONObject();
            AppUtils.putJsonSafely(ctx, "abnormal_exit", true);
            AppUtils.putJsonSafely(ctx, "is_host", getView().isRoomHost());
            int seatPos = getView().getSeatPos();
            if (seatPos >= 0) {
                AppUtils.putJsonSafely(ctx, "mic_position", seatPos + 1);
            }
        }

        JSONObject param = new JSONObject();
        // The value sent as auth_token is the room object's theme field.
        AppUtils.putJsonSafely(param, "auth_token", getView().getChatRoomObj().theme);
        if (ctx != null) {
            AppUtils.putJsonSafely(param, "ctx", ctx);
        }
        AppUtils.putJsonSafely(param, "position", getView().getEnterPos());
        // Cleared before the request goes out, whatever its outcome.
        firstJoin = false;
        RoomApi roomApi = RoomApiProvider.instance.api;
        JoinRoomCallback callback = new JoinRoomCallback(this);
        RoomChatService service = (RoomChatService) roomApi;
        // The response body is parsed into a JSONObject and handed to JoinRoomCallback, which
        // shows a toast and exits on error or passes the join rewards to the view.
        service.createService().joinChatroom(getView().getRoomId(), ApiProvider.buildJsonBody(param))
                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
