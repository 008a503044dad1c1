/*
 * Wraps the Tencent IM V2 SDK as a push and message service. initialize() registers two static SDK
 * listeners and starts the SDK. login() takes a user signature cached in preferences or fetched
 * from the server, then loginWithUserSig() logs in. The loginStatus field (0 none, 1 in progress,
 * 2 logged in) is shared by the login, logout, send and SDK callbacks, and messageInstantSend()
 * holds back sending until it reaches 2. Outgoing messages become Tencent messages through the
 * first matching handler in messageConverter; incoming ones pass back through the converter to
 * pushConfig. The nested listeners and the send callback hold this object weakly.
 */
package com.brivotec.imsdk.tencent;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import app.user.UserSession;
import app.user.repository.BooleanCallback;
import app.chat.stats.ChatMediaUtils;
import app.parser.AppUtils;
import im.push.ConfigEntry;
import im.push.PushService;
import im.push.PushServiceBase;
import im.push.RtcProvider;
import app.message.listener.CallbackMarker;
import app.message.listener.ErrorCallback;
import app.message.listener.LoginCallback;
import app.message.listener.MessageCallback;
import app.core.im.listener.impl.UserStatusHandler;
import app.chat.message3.Message;
import im.tencent.callback.ImPresenter;
import app.core.im.tencent.IntegerRes2;
import im.tencent.callback.MessageConverter;
import im.tencent.callback.TencentCallbackLogger;
import im.tencent.callback.UserSignCallback;
import im.tencent.callback.UserStatusCallback;
import d.a.g0.p.im.OnlineUsersParser;
import d.a.g0.p.im.SaveSignatureCallback;
import d.a.g0.p.im.SignatureApi;
import d.a.g0.p.im.SignatureParser;
import d.a.g0.p.im.SignatureStore;
import im.tencent.message.MessageHandler;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import d.a.n1.app.SharedPrefs;
import app.generated.support.outline.OutlineSupport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.RequestBody;
public class TencentIM extends PushServiceBase implements PushService, TencentStatusReceiver {
    public static final String TAG = "TencentIM";
    /**
     * Static, so one listener of each kind is shared by all instances and bound to whichever
     * instance first called the getter after the field was last cleared.
     */
    public static volatile V2TIMSDKListener sdkListener;
    public static volatile V2TIMAdvancedMsgListener msgListener;
    /**
     * Passed as the first argument of the offline push config in bindPushToken.
     */
    public final int businessId;
    /**
     * A value of 0 is replaced in initialize() by the im_tencent_app_id integer resource.
     */
    public int appId;
    public MessageConverter messageConverter;
    /**
     * Set to 1 when a login starts, 2 on login success, and back to 0 on login error, logout
     * success, being kicked offline or send error 6014.
     */
    public int loginStatus = 0;
    public ImPresenter userRepository = new ImPresenter();

    public TencentIM(int appId, int businessId) {
        this(appId, businessId, new MessageConverter());
    }

    public TencentIM(int appId, int businessId, MessageConverter converter) {
        this.appId = appId;
        this.businessId = businessId;
        messageConverter = converter;
    }

    public V2TIMAdvancedMsgListener getAdvancedMsgListener() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built listener.
        if (msgListener == null) {
            synchronized (TencentIM.class) {
                if (msgListener == null) {
                    msgListener = new AdvancedMsgListener(this);
                }
            }
        }
        return msgListener;
    }

    public V2TIMSDKListener getSdkListener() {
        if (sdkListener == null) {
            synchronized (TencentIM.class) {
                if (sdkListener == null) {
                    sdkListener = new SdkListener(this);
                }
            }
        }
        return sdkListener;
    }

    public void onMessageUnhandled() {
        // Called when a received message has no callback to go to.
    }

    @Override
    public void initialize(Context context, MessageCallback p) {
        this.pushConfig = p;
        userRepository.attach(context, this);
        // Resolved once; after this the field is non-zero for later calls.
        if (appId == 0) appId = context.getResources().getInteger(IntegerRes2.im_tencent_app_id);
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(4);
        // Both listeners are in place before initSDK starts the SDK.
        V2TIMManager.getInstance().addIMSDKListener(getSdkListener());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(getAdvancedMsgListener());
        V2TIMManager.getInstance().initSDK(context, appId, config);
    }

    @Override
    public void bindPushToken(String packageName, String token, final BooleanCallback callback) {

        // The token is bound under businessId. The result goes to callback as (RequestError,
        // false) or (null, true), and a null callback is allowed.
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("", "### tk -> tencent onError " + code + ", " + desc);
                if (null != callback) {
                    callback.onComplete(new RequestError(code, desc), false);
                }
            }

            @Override
            public void onSuccess() {
                Log.e("", "### tk -> tencent");
                if (null != callback) {
                    callback.onComplete(null, true);
                }
            }
        });
    }

    @Override
    public void login(String userId, LoginCallback callback) {
        // The parent login runs first, even for an empty id.
        super.login(userId, callback);
        // Without a user id neither path below can log in, so the status is left as it is.
        if (TextUtils.isEmpty(userId)) return;
        loginStatus = 1;
        // The cached signature is keyed by the session user's id, not by the userId argument,
        // which ChatroomIM passes with a suffix; with a cached value, the login uses this.userId.
        SharedPrefs prefs = userRepository.helper.preference;
        String usersig = prefs.getString(UserSession.INSTANCE.getCurrentUser().id, "");
        if (TextUtils.isEmpty(usersig)) {
            // Without a cached signature, one is requested from the server while loginStatus is
            // already 1.
            fetchUserSign(userId);
        } else {
            loginWithUserSig(this.userId, usersig);
        }
    }

    @Override
    public void logout(ErrorCallback callback) {
        this.logoutHandler = callback;
        // Both listeners are removed before the SDK logout starts.
        V2TIMManager.getInstance().removeIMSDKListener(getSdkListener());
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(getAdvancedMsgListener());
        V2TIMManager.getInstance().logout(new TencentCallbackLogger() {
            @Override
            public void onSuccess() {
                loginStatus = 0;
                ErrorCallback handler = logoutHandler;
                if (handler != null) {
                    // A finished logout is reported through the handler's onError with the channel
                    // name and code 2999.
                    handler.onError(getMessageChannel().name(), 2999);
                }
            }
        });
        // The static listeners are dropped right after logout is requested, without waiting for
        // its result, so the next getter builds new ones.
        sdkListener = null;
        msgListener = null;
    }

    public RtcProvider getMessageChannel() {
        return RtcProvider.Tencent;
    }

    @Override
    public void messageInstantSend(Message message) {
        Log.e("", OutlineSupport.newBuilder("### tim status : ").append(loginStatus).toString());
        if (message == null) {
            return;
        }
        // While not logged in, the send is retried every 500 ms on the main handler while a login
        // runs (status 1). From status 0 it also reports code 0 to pushConfig and starts a login.
        // Status 1 only waits. A login that ends without success (status back to 0) ends the
        // retries: the message is reported with code 0 and no further login is started for it.
        if ((2 == loginStatus) == false) {
            if (loginStatus == 0) {
                Log.e("", "### tim not login ");
                if (null != pushConfig) {
                    pushConfig.onMessageSent(getMessageChannel(), 0, message);
                }
                this.login(userId, loginHandler);
            }
            mainHandler.postDelayed(() -> {
                if (loginStatus != 0) {
                    messageInstantSend(message);
                } else if (null != pushConfig) {
                    pushConfig.onMessageSent(getMessageChannel(), 0, message);
                }
            }, 500L);
            return;
        }
        // The receiver id is the message's remoteId with the private-chat suffix.
        String userId = message.remoteId;

        String groupId = ChatMediaUtils.appendPrivateChatSuffix(userId);

        // First handler that accepts the message type builds the Tencent message
        Iterator<MessageHandler> iterator = messageConverter.handlers.iterator();
        MessageHandler h = null;
        while (iterator.hasNext()) {
            MessageHandler next = iterator.next();
            if (next.matchesName(message.type)) {
                h = next;
                break;
            }
        }

        V2TIMMessage tencentMsg = null;
        // With no matching handler, or a handler that returns null, nothing is sent and no
        // callback runs.
        if (h != null) tencentMsg = h.createMessage(message);

        if (tencentMsg != null && !TextUtils.isEmpty(groupId)) {
            sendMessage(groupId, message, tencentMsg, createSenderMsgCallback(message));
        }
    }

    public void sendMessage(String userId, Message message,
                             V2TIMMessage tencentMsg, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
        V2TIMOfflinePushInfo pushInfo = messageConverter.buildOfflinePushInfo(message);
        // Arguments are the receiver, no group id, priority 2, not online-only, and the
        // converter's offline push info.
        messageManager.sendMessage(tencentMsg, userId, null, 2,
                false, pushInfo, callback);
    }

    public V2TIMSendCallback<V2TIMMessage> createSenderMsgCallback(Message message) {
        return new MessageSendCallback(this, message);
    }

    public void loginWithUserSig(String userId, final String usersig) {
        // A session that is already logged in is not logged in again.
        if (loginStatus == 2) return;

        // An empty id falls back to this.userId; if that is empty too, nothing happens and
        // loginStatus is unchanged.
        if (TextUtils.isEmpty(userId)) {
            userId = this.userId;
        }
        if (TextUtils.isEmpty(userId)) return;

        loginStatus = 1;
        V2TIMManager.getInstance().login(userId, usersig, new TencentCallbackLogger() {
            @Override
            public void onError(int errCode, String errMsg) {
                // A failure resets the status to 0 and is reported with the SDK error code and
                // text.
                loginStatus = 0;
                LoginCallback handler = loginHandler;
                if (handler != null) {
                    handler.onLoginFailure(getMessageChannel().name(), errCode, errMsg);
                }
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "### tencent login onSuccess ");
                loginStatus = 2;
                LoginCallback handler = loginHandler;
                if (handler != null) {
                    // Success is reported with the channel name, not the user id.
                    handler.onLoginSuccess(getMessageChannel().name());
                }
            }
        });
    }

    public void fetchUserSign(String userId) {
        // An empty id sends no request.
        if (!TextUtils.isEmpty(userId)) {
            ImPresenter presenter = userRepository;
            SignatureStore repository = presenter.helper;
            UserSignCallback signCallback = new UserSignCallback(presenter);
            SaveSignatureCallback saveCallback = new SaveSignatureCallback(repository, signCallback);
            Log.d("TimUserRepository", "fetchUserSign: release <<<<");
            // The response is parsed by SignatureParser and passed to SaveSignatureCallback, which
            // wraps a UserSignCallback for the presenter.
            repository.getApi().fetchSignature("tencent", userId)
                    .enqueue(new JsonObjectParser<>(saveCallback, new SignatureParser()));
        }
    }

    @Override
    public void onUpdateUserSignSuccess(String usersig) {
        // Logs in with the newly obtained signature for this.userId.
        loginWithUserSig(this.userId, usersig);
    }

    @Override
    public void onQueryUserStatus(List<ConfigEntry> entries) {
        if (AppUtils.isNotEmptyCollection(entries)) {
            for (ConfigEntry entry : entries) {
                // Each entry goes to messageHandler as a UserStatusHandler; an exception on one
                // entry is printed and the loop moves to the next.
                try {
                    CallbackMarker handler = messageHandler;
                    String key = entry.key;
                    ((UserStatusHandler) handler).onUserStatus(key, entry.value);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    public void queryUserStatus(String userId, CallbackMarker handler) {
        // A null handler keeps the one set earlier.
        if (handler != null) messageHandler = handler;
        ImPresenter presenter = userRepository;
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        ApiProvider repository = presenter.helper;
        UserStatusCallback statusCallback = new UserStatusCallback(presenter, userId);
        // The request body holds sdk_name tencent and a user_ids array containing only this
        // userId.
        JSONObject body = OutlineSupport.newJson("sdk_name", "tencent");
        AppUtils.putJson(body, "user_ids", new JSONArray(userIds));
        RequestBody requestBody = ApiProvider.toRequestBody(body);
        ((SignatureApi) repository.getApi()).queryState(requestBody)
                .enqueue(new JsonObjectParser<>(statusCallback, new OnlineUsersParser()));
    }

    public void destroy() {
        // Detaches the repository, starts a logout and drops the message callback.
        userRepository.detach();
        logout(logoutHandler);
        pushConfig = null;
        V2TIMManager.getInstance().removeIMSDKListener(getSdkListener());
    }

    public int getStatus() {
        return loginStatus;
    }

    /**
     * Replaces the listener shared by all instances; it does not register it with the SDK.
     */
    public void setSdkListener(V2TIMSDKListener sdkListener) {
        TencentIM.sdkListener = sdkListener;
    }

    public void setMsgListener(V2TIMAdvancedMsgListener msgListener) {
        TencentIM.msgListener = msgListener;
    }

    public static class AdvancedMsgListener extends V2TIMAdvancedMsgListener {
        /**
         * Weak, so the SDK holding this listener does not keep the service alive; events that
         * arrive after it is collected are ignored.
         */
        public final WeakReference<TencentIM> imRef;

        public AdvancedMsgListener(TencentIM adapter) {
            imRef = new WeakReference<>(adapter);
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage mgs) {
            super.onRecvNewMessage(mgs);
            TencentIM controller = imRef.get();
            // Messages with no user id are dropped here.
            if (mgs != null && controller != null && !TextUtils.isEmpty(mgs.getUserID())) {
                controller.onNewMessage(mgs);
            }
        }
    }

    public void onNewMessage(V2TIMMessage message) {
        // A message the converter cannot map comes back null and is dropped.
        Message chatMessage = messageConverter.toChatMessage(message);
        if (chatMessage == null) return;

        if (pushConfig != null) {
            // Bundle.EMPTY is passed as the extras.
            pushConfig.onMessageReceived(getMessageChannel(), chatMessage, Bundle.EMPTY);
        } else {
            onMessageUnhandled();
        }
    }

    public static class SdkListener extends V2TIMSDKListener {
        public final WeakReference<TencentIM> imRef;

        public SdkListener(TencentIM adapter) {
            imRef = new WeakReference<>(adapter);
        }

        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            TencentIM controller = imRef.get();
            if (controller == null) return;
            Log.i(TAG, "onForceOffline");
            // Being kicked offline resets the status to 0 and reports code 2001 through the logout
            // handler, so the next send starts a new login.
            controller.loginStatus = 0;
            ErrorCallback handler = controller.logoutHandler;
            if (handler != null) handler.onError(controller.getMessageChannel().name(), 2001);
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            TencentIM controller = imRef.get();
            if (controller == null) return;
            // A new signature is fetched for the stored userId; loginStatus is not changed here.
            controller.fetchUserSign(controller.userId);
        }
    }

    /**
     * Implements the raw interface, so onSuccess receives an Object that is cast to V2TIMMessage.
     */
    public static class MessageSendCallback implements V2TIMSendCallback {
        public final WeakReference<TencentIM> imRef;
        public final Message chatMessage;

        public MessageSendCallback(TencentIM adapter, Message message) {
            imRef = new WeakReference<>(adapter);
            this.chatMessage = message;
        }

        @Override
        public void onError(int code, String desc) {
            TencentIM controller = imRef.get();
            if (controller != null) {
                final Message message = chatMessage;
                // Error 6014 sets the status to 0, so the next messageInstantSend starts a login
                // first.
                if (6014 == code) {
                    controller.loginStatus = 0;
                }
                Log.e(TAG, "### talla messageInstantSend onError " + code + ", s : " + desc);
                if (null != controller.pushConfig) {
                    // Every error, 6014 included, is reported with its SDK code.
                    controller.pushConfig.onMessageSent(controller.getMessageChannel(), code, message);
                }
            }
        }

        @Override
        public void onSuccess(Object result) {
            V2TIMMessage message = (V2TIMMessage) result;
            TencentIM controller = imRef.get();
            if (controller != null) {
                final Message outMessage = chatMessage;
                Log.e(TAG, "### Tencent Message send  : " + message);
                // The SDK message id is stored in description before the message is passed on.
                outMessage.description = String.valueOf(message.getMsgID());
                if (null != controller.pushConfig) {
                    // The successful send is passed to pushConfig.onMessageFailed.
                    controller.pushConfig.onMessageFailed(controller.getMessageChannel(), outMessage);
                }
            }
        }

        @Override
        public void onProgress(int progress) {
        }
    }
}
