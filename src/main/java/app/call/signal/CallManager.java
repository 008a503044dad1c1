/*
 * Records call outcomes as chat messages and contact entries. sendCallWithRetry looks for a call's
 * result text in VideoChatCache, otherwise fetches it over the network, retrying through
 * CallRetryCallback and CallRetryRunnable on the main looper with the delays in RETRY_DELAYS_MS,
 * and finally falls back to a timeout message. Each recorded message goes into the local message
 * database, is usually uploaded by uploadMessage, updates the peer's contact through saveContact,
 * and is announced on EventBus. The static stores and pendingContacts are shared with the callback
 * classes in this package.
 */
package app.call.signal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.brivotec.domain.ChatContact;
import com.brivotec.user.domain.User;

import app.chat2.StringIds;
import app.call.cache.VideoChatCache;
import d.a.o1.a.config.LiveChatConfig;
import video.room.model.ContactHolder;
import video.room.model.ContactSession;
import video.room.model.SeatInfo;
import app.chat.message3.AudioCallMessage;
import app.chat.message3.CallMessage;
import app.chat.message3.Message;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;
import app.live.network.UserReportRepository;
import app.live.network.UserService;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.chat.api2.ContactStore;
import app.chat.api2.MessageStore;
import app.user.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallManager {
    /**
     * Delay before each retry, indexed by retryIndex; its length also bounds the attempts.
     * Example: sendCallWithRetry(0) fetches, a failure waits 1000 ms and calls
     * sendCallWithRetry(1), which fetches again; a second failure waits 2000 ms and calls
     * sendCallWithRetry(2), and since 2 >= 2 that call sends the timeout message.
     */
    public static final long[] RETRY_DELAYS_MS = new long[]{1000, 2000};
    public static MessageStore chatStore = new MessageStore();
    public static ContactStore contactStore = new ContactStore();
    public static UserReportRepository messageStore = new UserReportRepository();
    public static UserService requestStore = new UserService();
    /**
     * Contacts waiting on a profile fetch, keyed by peer id; ContactQueryCallback adds entries and
     * bumps their counters, and UserFetchCallback removes them.
     */
    public static HashMap<String, ChatContact> pendingContacts = new HashMap<>();
    /**
     * Runs the delayed retries that CallRetryCallback schedules, on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both variants are always built. isDialIn true gives incoming messages and false gives
     * outgoing; isAudioCall true returns the audio variant, otherwise the video one. The duration
     * is always formatDuration(1000.0f).
     */
    public final Message buildMessage(String content, boolean isDialIn, User user, boolean isAudioCall) {
        String videoTips = AppUtils.getAppContext().getString(StringIds.video_call_complete_tips);
        String audioTips = AppUtils.getAppContext().getString(StringIds.audio_call_complete_tips);
        Message message;
        CallMessage videoMessage;
        AudioCallMessage audioMessage;
        if (isDialIn) {
            videoMessage = CallMessage.createIncoming(CallMessage.formatDuration(1000.0f), user.id);
            message = videoMessage;
            videoMessage.text = videoTips;
            message.timestamp = System.currentTimeMillis();
            audioMessage = AudioCallMessage.createIncoming(AudioCallMessage.formatDuration(1000.0f), user.id);
            audioMessage.text = audioTips;
            audioMessage.timestamp = System.currentTimeMillis();
            if (isAudioCall) {
                message = audioMessage;
            }
        } else {
            videoMessage = CallMessage.createOutgoing(CallMessage.formatDuration(1000.0f), user.id);
            message = videoMessage;
            videoMessage.text = videoTips;
            message.timestamp = System.currentTimeMillis();
            audioMessage = AudioCallMessage.createOutgoing(AudioCallMessage.formatDuration(1000.0f), user.id);
            audioMessage.text = audioTips;
            audioMessage.timestamp = System.currentTimeMillis();
            if (isAudioCall) {
                message = audioMessage;
            }
        }
        // Set after the variant is chosen, so only the returned message carries the caller's
        // content, replacing any content the factory call gave it.
        message.content = content;
        return message;
    }

    /**
     * A zero timestamp is filled with the current time. The lookup runs asynchronously, and
     * ContactQueryCallback decides whether to insert or update; countUnanswered increments the
     * counter.
     */
    public static void saveContact(ChatContact chatContact, boolean countUnanswered) {
        if (chatContact.timestamp == 0) {
            chatContact.timestamp = System.currentTimeMillis();
        }
        // peer and owner must both be set; a null either throws here before any lookup starts.
        String peerId = chatContact.peer.id;
        contactStore.loadContactsByFriend(peerId, chatContact.owner.id, new ContactQueryCallback(countUnanswered, chatContact, peerId));
    }

    /**
     * Checks the cache first, removing the entry so a stored result is used once. An empty or
     * missing entry leads to a network fetch while retryIndex is below RETRY_DELAYS_MS.length,
     * otherwise to notifyTimeout. CallStartRunnable calls this with 0 and CallRetryRunnable with
     * each next index.
     */
    public final void sendCallWithRetry(int retryIndex, User user, String callId, boolean isDialIn, boolean isAudioCall) {
        String remove = VideoChatCache.getInstance().contents.remove(callId);
        if (TextUtils.isEmpty(remove)) {
            if (retryIndex >= RETRY_DELAYS_MS.length) {
                notifyTimeout(user, callId, isDialIn, isAudioCall);
            } else {
                messageStore.fetchMessage(callId, new CallRetryCallback(this, user, isDialIn, isAudioCall, retryIndex, callId));
            }
        } else {
            sendMessage(user, buildMessage(remove, isDialIn, user, isAudioCall));
        }
    }

    /**
     * The message is built with content "Timeout", then that content is overwritten by a JSON
     * object holding only roomId, and its status is set to 259 before it is sent.
     */
    public final void notifyTimeout(User user, String callId, boolean isDialIn, boolean isAudioCall) {
        Message buildMessage = buildMessage("Timeout", isDialIn, user, isAudioCall);
        buildMessage.status = 259;
        JSONObject jSONObject = new JSONObject();
        AppUtils.putJsonSafely(jSONObject, "roomId", callId);
        buildMessage.content = jSONObject.toString();
        sendMessage(user, buildMessage);
    }

    /**
     * Does nothing when user is null or has no id. Otherwise stores and uploads the message,
     * builds a fresh contact row with the message's display text as remark, and posts SeatInfo
     * with 3 and a ContactSession.
     */
    public final void sendMessage(User user, Message message) {
        if (!(user == null || TextUtils.isEmpty(user.id))) {
            // Overwrites the timestamp buildMessage set, so the stored time is the send time.
            message.timestamp = System.currentTimeMillis();
            chatStore.messageDb.insert(message);
            uploadMessage(message, "send", null);
            ChatContact chatContact = new ChatContact();
            chatContact.timestamp = System.currentTimeMillis();
            chatContact.peer = user;
            chatContact.owner = UserSession.INSTANCE.getCurrentUser();
            chatContact.remark = message.getDisplayText();
            saveContact(chatContact, false);
            EventBus.getDefault().post(new SeatInfo(3, user));
            EventBus.getDefault().post(new ContactSession(chatContact, message));
        }
    }

    /**
     * Skipped unless both selfId and remoteId are set. An empty callId becomes on_call_id -2,
     * otherwise callId is parsed as an int. A non-numeric callId, selfId or remoteId throws
     * NumberFormatException, which the catch only logs, so no request is sent. The response goes
     * to NoopCallback.
     */
    public static void uploadMessage(Message message, String operator, String callId) {
        if (!TextUtils.isEmpty(message.selfId) && !TextUtils.isEmpty(message.remoteId)) {
            int i;
            try {
                if (TextUtils.isEmpty(callId)) {
                    i = -2;
                } else {
                    i = Integer.parseInt(callId);
                }
                JSONObject jSONObject = new JSONObject();
                AppUtils.putJsonSafely(jSONObject, "id", message.description);
                AppUtils.putJsonSafely(jSONObject, "me_id", Integer.valueOf(message.selfId));
                AppUtils.putJsonSafely(jSONObject, "friend_id", Integer.valueOf(message.remoteId));
                AppUtils.putJsonSafely(jSONObject, "content", message.content);
                AppUtils.putJsonSafely(jSONObject, "content_time", Long.valueOf(message.timestamp));
                AppUtils.putJsonSafely(jSONObject, "content_type", message.type);
                AppUtils.putJsonSafely(jSONObject, "msg_status", message.status);
                AppUtils.putJsonSafely(jSONObject, "platform", "tencent");
                if (operator != null && !TextUtils.isEmpty(operator)) {
                    AppUtils.putJsonSafely(jSONObject, "operator", operator);
                }
                AppUtils.putJsonSafely(jSONObject, "on_call_id", Integer.valueOf(i));
                messageStore.getApi().sendHiMsg(ApiProvider.toRequestBody(jSONObject))
                        .enqueue(new JsonObjectParser<>(NoopCallback.INSTANCE, net.valnelor.parse.JsonObjectParser.INSTANCE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a contact between the current user and user with a greeting remark, saves it only
     * when no stored contact exists (through ContactListCallback), and posts a ContactHolder at
     * once without waiting for that lookup.
     */
    public void notifyMatchSuccess(User user) {
        if (!(user == null || TextUtils.isEmpty(user.id))) {
            ChatContact between = ChatContact.between(UserSession.INSTANCE.getCurrentUser(), user);
            String currentLanguage = LanguageManager.getInstance().getCurrentLanguage();
            SharedPrefs sharedPrefs = LiveChatConfig.INSTANCE;
            String appString = app.parser.AppUtils.getAppString(StringIds.match_success_tips);
            // The remark defaults to the match_success_tips string; this config may map a language
            // code to an array of tips, and one of them is picked at random for the current
            // language.
            String tipsConfig = sharedPrefs.getString("video_match_success_tips", "{}");
            if (!TextUtils.isEmpty(tipsConfig) && !TextUtils.isEmpty(currentLanguage)) {
                JSONObject parseJsonObject = AppUtils.parseJsonObject(tipsConfig);
                JSONArray jSONArray = null;
                if (parseJsonObject != null) {
                    jSONArray = parseJsonObject.optJSONArray(currentLanguage);
                }
                if (!(jSONArray == null || jSONArray.length() <= 0)) {
                    // nextInt(n) already returns 0 to n-1, so the modulo and max leave the index
                    // unchanged; with n = 3 it is 0, 1 or 2.
                    appString = jSONArray.optString(Math.max(0, new Random().nextInt(jSONArray.length()) % jSONArray.length()));
                }
            }
            between.remark = appString;
            contactStore.loadContactsByFriend(between.peer.id, between.owner.id, new ContactListCallback(between));
            EventBus.getDefault().post(new ContactHolder(between));
        }
    }

    /**
     * isAudio true records the audio variant; false records the video one.
     */
    public void notifyCallCanceled(User user, boolean isAudio) {
        if (!(user == null || TextUtils.isEmpty(user.id))) {
            Message audioMessage = AudioCallMessage.createOutgoing(app.parser.AppUtils.getAppString(StringIds.voice_call_canceled), user.id);
            Message videoMessage = CallMessage.createOutgoing(app.parser.AppUtils.getAppString(StringIds.video_call_canceled), user.id);
            if (!isAudio) {
                audioMessage = videoMessage;
            }
            audioMessage.timestamp = System.currentTimeMillis();
            chatStore.messageDb.insert(audioMessage);
            uploadMessage(audioMessage, "send", null);
            ChatContact chatContact = new ChatContact();
            chatContact.peer = user;
            chatContact.owner = UserSession.INSTANCE.getCurrentUser();
            // Same store, upload, contact and event sequence as sendMessage, but the contact time
            // comes from the message and SeatInfo carries 2.
            chatContact.timestamp = audioMessage.timestamp;
            chatContact.remark = audioMessage.getDisplayText();
            saveContact(chatContact, false);
            EventBus.getDefault().post(new SeatInfo(2, user));
            EventBus.getDefault().post(new ContactSession(chatContact, audioMessage));
        }
    }

    /**
     * Records a missed incoming call, audio when isAudio is true, else video. Unlike the canceled
     * and refused paths, the message is stored locally but uploadMessage is not called.
     */
    public void notifyCallMissed(User user, boolean isAudio) {
        if (!(user == null || TextUtils.isEmpty(user.id))) {
            Message audioMessage = AudioCallMessage.createIncoming(app.parser.AppUtils.getAppString(StringIds.voice_call_be_missed), user.id);
            Message videoMessage = CallMessage.createIncoming(app.parser.AppUtils.getAppString(StringIds.video_call_be_missed), user.id);
            if (!isAudio) {
                audioMessage = videoMessage;
            }
            audioMessage.timestamp = System.currentTimeMillis();
            chatStore.messageDb.insert(audioMessage);
            ChatContact chatContact = new ChatContact();
            chatContact.peer = user;
            chatContact.owner = UserSession.INSTANCE.getCurrentUser();
            chatContact.timestamp = audioMessage.timestamp;
            chatContact.remark = audioMessage.getDisplayText();
            saveContact(chatContact, false);
            EventBus.getDefault().post(new SeatInfo(2, user));
            EventBus.getDefault().post(new ContactSession(chatContact, audioMessage));
        }
    }

    /**
     * Records a refused outgoing call in the same steps as notifyCallCanceled, differing only in
     * the tip strings.
     */
    public void notifyCallRefused(User user, boolean isAudio) {
        if (!(user == null || TextUtils.isEmpty(user.id))) {
            Message audioMessage = AudioCallMessage.createOutgoing(app.parser.AppUtils.getAppString(StringIds.voice_call_be_refused), user.id);
            Message videoMessage = CallMessage.createOutgoing(app.parser.AppUtils.getAppString(StringIds.video_call_be_refused), user.id);
            if (!isAudio) {
                audioMessage = videoMessage;
            }
            audioMessage.timestamp = System.currentTimeMillis();
            chatStore.messageDb.insert(audioMessage);
            uploadMessage(audioMessage, "send", null);
            ChatContact chatContact = new ChatContact();
            chatContact.peer = user;
            chatContact.owner = UserSession.INSTANCE.getCurrentUser();
            chatContact.timestamp = audioMessage.timestamp;
            chatContact.remark = audioMessage.getDisplayText();
            saveContact(chatContact, false);
            EventBus.getDefault().post(new SeatInfo(2, user));
            EventBus.getDefault().post(new ContactSession(chatContact, audioMessage));
        }
    }

    /**
     * Does nothing for an empty messageId. Otherwise spins view without end, one turn per 1500 ms,
     * and fetches the message content; MessageSendCallback stops the spin and updates message when
     * the fetch returns.
     */
    public void showLoadingAnimation(View view, Message message, String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            return;
        }
        // Type 1 is Animation.RELATIVE_TO_SELF, so 0.5f on both axes pivots at the view's centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1500);
        // Repeat mode 2 is Animation.REVERSE, so each turn runs the other way; count -1 is
        // Animation.INFINITE.
        rotateAnimation.setRepeatMode(2);
        rotateAnimation.setRepeatCount(-1);
        view.startAnimation(rotateAnimation);
        messageStore.fetchMessage(messageId, new MessageSendCallback(view, message));
    }
}
