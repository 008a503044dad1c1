package app.videochat.signal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.PowerManager;
import android.text.TextUtils;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.message.PrivateChatMsgTransfer;
import app.chat.message.listener.ChatMessageListener;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.lifecycle.BackgroundTracker;
import app.parser.AppUtils;
import app.user.UserSession;
import app.videochat.gift.askmessage.AskGiftMessage;
import app.observer.EventHandler;
import chat.core.ChatManager;
import im.push.PushService;
import im.push.RtcProvider;

/**
 * Call signalling between two users over the IM channel. Signals are SignalMessages (an action
 * such as "dial", "answer", "hangup" plus a JSON data object) sent to the peer's IM account; the
 * received ones are handed to the registered EventHandlers (SignalControllers), the newest first,
 * until one reports it handled the signal.
 *
 * It also keeps the state of the call in progress: whether a call is active, its room and peer,
 * and whether the match screen is showing (appVisible), which decides if an incoming dial may
 * open a call screen at once (isInForegroundScreenOn).
 */
public class SignalCenter implements ChatMessageListener {

    private static SignalCenter instance;

    /** A call is going on (set by the call screens). */
    public boolean callActive;
    /** The match screen is showing and ready to take calls. */
    public boolean appVisible;
    /** Peer and room of the call in progress, "" when none. */
    public String peerId = "";
    public String roomId = "";

    private final List<EventHandler> listeners = new CopyOnWriteArrayList<>();
    private boolean receiving;

    public static synchronized SignalCenter getInstance() {
        if (instance == null) {
            instance = new SignalCenter();
        }
        return instance;
    }

    /**
     * A copy of gift that can be written to JSON: the same fields without the animation loader.
     */
    public static Gift copyGift(Gift gift) {
        Parcel parcel = Parcel.obtain();
        try {
            gift.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Gift copy = new Gift(parcel);
            copy.setAnimator(null);
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    public void setCallActive(boolean active) {
        this.callActive = active;
    }

    public boolean isCallActive() {
        return callActive;
    }

    /**
     * The match screen shows, the app is in the foreground and the screen is on: an incoming call
     * can be put on screen right away.
     */
    public boolean isInForegroundScreenOn() {
        if (!appVisible || BackgroundTracker.instance == null || !BackgroundTracker.instance.isForeground) {
            return false;
        }
        Context context = AppUtils.getAppContext();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isInteractive();
    }

    /** Receives the incoming signals from now on; the newest listener is asked first. */
    public void addListener(EventHandler listener) {
        ensureReceiving();
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(0, listener);
        }
    }

    public void removeListener(EventHandler listener) {
        listeners.remove(listener);
    }

    /** Forgets the call in progress. */
    public void reset() {
        callActive = false;
        peerId = "";
        roomId = "";
    }

    /** Records the call room just entered with peerId. */
    public void enterRoom(String roomId, String peerId) {
        this.roomId = roomId != null ? roomId : "";
        this.peerId = peerId != null ? peerId : "";
    }

    /**
     * Dials user: "dial" (or "dial_audio") with the room id, the scene and the fields of extra.
     */
    public void startCall(User user, String roomId, String scene, JSONObject extra, boolean audioCall) {
        JSONObject data = copyOf(extra);
        AppUtils.putJson(data, "room_id", roomId);
        AppUtils.putJson(data, "scene", scene);
        enterRoom(roomId, user.id);
        sendSignal(UserSession.INSTANCE.getCurrentUser(), user.id, audioCall ? "dial_audio" : "dial", data);
    }

    /** Invites userId into the call room roomId (a dial the invitee answers from that room). */
    public void invite(String userId, String roomId) {
        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        enterRoom(roomId, userId);
        sendSignal(UserSession.INSTANCE.getCurrentUser(), userId, "dial", data);
    }

    /** Confirms to the caller peerId that the answer for roomId arrived ("answer_reply"). */
    public void sendAnswerReply(String peerId, String roomId) {
        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "answer_reply", data);
    }

    /** Ends the call with peerId ("hangup" with the reason). */
    public void hangUp(String peerId, String reason) {
        JSONObject data = new JSONObject();
        AppUtils.putJson(data, "room_id", roomId);
        AppUtils.putJson(data, "reason", reason);
        sendSignal(UserSession.INSTANCE.getCurrentUser(), peerId, "hangup", data);
        reset();
    }

    /** Withdraws a call to peerId that was not answered yet, from scene. */
    public void cancelCall(String peerId, String scene) {
        hangUp(peerId, scene);
    }

    /** Asks peerId for gift: an ask-gift chat message from the signed-in user. */
    public void sendAskGift(String peerId, Gift gift) {
        send(AskGiftMessage.create(gift, new User(peerId, "")));
    }

    /** Sends the signal action with data from the user with id senderId to toId. */
    public void sendSignal(String senderId, String toId, String action, JSONObject data) {
        User current = UserSession.INSTANCE.getCurrentUser();
        User sender = current != null && TextUtils.equals(current.id, senderId) ? current : new User(senderId, "");
        sendSignal(sender, toId, action, data);
    }

    /** Sends the signal action with data from sender to toId. */
    public void sendSignal(User sender, String toId, String action, JSONObject data) {
        SignalMessage message = SignalMessage.create(sender, action, data);
        message.prepare(toId);
        message.selfId = sender.id;
        send(message);
    }

    /** Same as sendSignal(sender, toId, action, data). */
    public void sendMessage(User sender, String toId, String action, JSONObject data) {
        sendSignal(sender, toId, action, data);
    }

    private void send(Message message) {
        PushService service = ChatManager.getInstance().getRepository().pushService;
        if (service != null) {
            service.messageInstantSend(message);
        }
    }

    private synchronized void ensureReceiving() {
        if (!receiving) {
            receiving = true;
            PrivateChatMsgTransfer repository = ChatManager.getInstance().getRepository();
            repository.addListener(this);
        }
    }

    private static JSONObject copyOf(JSONObject json) {
        if (json == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json.toString());
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {
        if (!(message instanceof SignalMessage)) {
            return;
        }
        // A friend who came online says so with an "online" signal: the main screen's
        // MainEventReceiver keeps it as an online reminder.
        if ("online".equals(((SignalMessage) message).getAction())) {
            EventBus.getDefault().post(message);
        }
        for (EventHandler listener : listeners) {
            if (listener.handle(message)) {
                return;
            }
        }
    }

    @Override
    public void onMessageAck(RtcProvider rtcProvider, Message message) {
    }

    @Override
    public void onSendResult(RtcProvider rtcProvider, int code, Message message) {
    }
}
