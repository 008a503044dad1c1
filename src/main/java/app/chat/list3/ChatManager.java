/*
 * Process-wide holder for the IM client and its status. A lazily created singleton keeps the push
 * client, an online flag, a main-thread handler, a start time and a cached notification manager,
 * which ChatMessageHandler and UserStatusTask read. sendHeartBeat reports the background state,
 * the IM connection, the work state and, when match is enabled, the match state to the server, and
 * passes the reply to a HeartBeatCallback bound to this manager. getChatClient creates a
 * LiveChatTIM on first use and returns the same one on every later call.
 */
package app.chat.list3;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.video.live.ui.message.chat.LiveChatTIM;

import app.api.ImApi;
import app.beauty.FaceTrackingManager;
import app.call.signal.CallManager;
import app.lifecycle.BackgroundTracker;
import app.live.network.HeartbeatIntervalCallback;
import app.live.network.UserReportRepository;
import d.a.net.ApiProvider;
import d.a.net.parse.ResponseHandler;
import net.valnelor.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.videochat.signal.SignalCenter;

import im.push.PushService;

import java.util.Objects;
import java.util.Timer;

import org.json.JSONObject;

public class ChatManager {
    /**
     * volatile makes a thread that sees a non-null instance also see it fully built, which the
     * unlocked first check in getInstance relies on.
     */
    public static volatile ChatManager instance;
    public Timer timer = new Timer();
    public PushService chatClient;
    /**
     * sendHeartBeat reads this for im_status, and UserStatusTask reads it for is_online.
     */
    public boolean imOnline;

    public CallManager statusHelper = new CallManager();
    public UserReportRepository requestHelper = new UserReportRepository();

    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fixed when the manager is built; ChatMessageHandler posts no local notifications during the
     * first 10,000 ms after it.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Stays null until ChatMessageHandler posts its first notification, which fetches and caches
     * it.
     */
    public NotificationManager notificationManager;

    public final void sendHeartBeat() {
        Log.d("ChatApiManager", "HeartBeat Start");
        boolean currentOnlineStatus = false;
        try {
            currentOnlineStatus = this.imOnline;
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isBackground = false;
        try {
            // If the tracker throws, the error is printed and isBackground stays false, so the
            // heartbeat reports the foreground.
            isBackground = !BackgroundTracker.getInstance().isForeground;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        FaceTrackingManager faceTrackingManager = FaceTrackingManager.instance;
        // "Work" is the face-tracked online work (OnlineWorkManager.isActive).
        boolean inWork = FaceTrackingManager.faceTracking;

        ApiProvider apiProvider = this.requestHelper;
        // Example: imOnline true sends im_status "connected", and false sends "disconnected".
        String imStatus = currentOnlineStatus ? "connected" : "disconnected";

        boolean inMatch = SignalCenter.getInstance().isInForegroundScreenOn();
        HeartBeatCallback callback = new HeartBeatCallback(this);
        Objects.requireNonNull(apiProvider);

        // The body is sent through the ImApi service; enqueue queues the call instead of waiting,
        // and the parsed reply goes through a HeartbeatIntervalCallback to the HeartBeatCallback
        // made above.
        JSONObject info = new JSONObject();
        AppUtils.safePut(info, "is_background", isBackground);
        AppUtils.safePut(info, "im_status", imStatus);
        AppUtils.safePut(info, "in_work", inWork);
        // When match is disabled, in_match is left out of the body entirely rather than sent as
        // false.
        if (AppUtils.isMatchEnabled()) {
            AppUtils.safePut(info, "in_match", inMatch);
        }
        ((ImApi) apiProvider.createService()).sendHeartbeat(ApiProvider.toRequestBody(info))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(new HeartbeatIntervalCallback(callback), JsonObjectParser.INSTANCE));
    }

    public static ChatManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized, so concurrent first calls still create only one client.
     */
    public synchronized PushService getChatClient() {
        if (this.chatClient == null) {
            this.chatClient = new LiveChatTIM();
        }
        return this.chatClient;
    }
}
