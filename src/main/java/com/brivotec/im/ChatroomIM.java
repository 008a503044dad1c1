/*
 * Adapts the Tencent IM service for chat rooms. A static block registers five custom message types
 * with their content factories, and each instance adds the shared custom handler to its message
 * converter. The initialized and loggedIn flags stop setup from repeating: initialize() runs the
 * SDK setup once until onLogout() clears the flags, and login() answers at once when already
 * logged in. When not logged in, onLogout() starts a login whose callback is a ChatroomLogoutTask;
 * otherwise it logs out.
 */
package com.brivotec.im;

import android.content.Context;
import android.text.TextUtils;

import com.brivotec.imsdk.tencent.TencentIM;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessageListener;

import app.user.UserSession;
import app.chat.stats.ChatMediaUtils;
import chatroom.im.AudioMessageFactory;
import chatroom.im.ChatroomLogoutTask;
import chatroom.im.CustomElemHandler;
import chatroom.im.CustomMessageFactory;
import chatroom.im.DefaultHandlerRegistry;
import chatroom.im.ForwardingChatroomListener;
import chatroom.im.ImageMessageFactory;
import chatroom.im.TextMessageFactory;
import chatroom.im.VideoMessageFactory;
import app.parser.AppUtils;
import app.message.listener.LoginCallback;
import app.message.listener.MessageCallback;
import app.message.factory.ContentFactory;
import app.message.factory.ContentFactoryRegistry;

public class ChatroomIM extends TencentIM {
    /**
     * Static, so every instance and every registerCustomMsg call share one set of custom types.
     */
    public static final CustomElemHandler customMsgRegistry = new CustomElemHandler();
    public String loggedInUserId;
    //是否已经初始化了
    public boolean initialized = false;
    //是否已经登录了
    public boolean loggedIn = false;

    static {
        registerCustomMsg("share_room", AudioMessageFactory.instance);
        registerCustomMsg("gift", ImageMessageFactory.instance);
        registerCustomMsg("goods", TextMessageFactory.instance);
        registerCustomMsg("wish", VideoMessageFactory.instance);
        registerCustomMsg("family", CustomMessageFactory.instance);
    }

    public ChatroomIM() {
        // An app id of 0 makes initialize() read it from the im_tencent_app_id resource
        super(0, 6821, new DefaultHandlerRegistry());
        // Each new instance adds the same static handler to its own converter.
        messageConverter.addHandler(customMsgRegistry);
    }

    public static void registerCustomMsg(String type, ContentFactory factory) {
        if (!TextUtils.isEmpty(type)) {
            customMsgRegistry.customTypes.add(type);
        }
        // The factory is stored under the type even when the type is empty, while only non-empty
        // types join customTypes.
        ContentFactoryRegistry.INSTANCE.factories.put(type, factory);
    }

    @Override
    public void login(String userId, LoginCallback callback) {
        // The listener is added on every call, including the path that answers at once.
        TIMManager.getInstance().addMessageListener((TIMMessageListener) (Object) this);
        // When already logged in, the callback is answered at once with loggedInUserId and no new
        // SDK login starts.
        if (loggedIn) {
            loginHandler = callback;
            loginHandler.onLoginSuccess(loggedInUserId);
        } else super.login(userId, new ForwardingChatroomListener(this, callback));
    }

    public void onLogout() {
        if (!initialized) initialize(AppUtils.getAppContext(), null);

        // When not logged in, this starts a login under the current user's id with the
        // private-chat suffix, with a ChatroomLogoutTask as its callback.
        if (loggedIn) logout(logoutHandler);
        else {
            String userId = UserSession.INSTANCE.getCurrentUser().id;
            login(ChatMediaUtils.appendPrivateChatSuffix(userId), new ChatroomLogoutTask(this));
        }
        // These resets run right after the logout or login is started, not when it ends, so the
        // next initialize() runs the full SDK setup again.
        pushConfig = null;
        loggedIn = false;
        initialized = false;
    }

    @Override
    public void destroy() {
        // Intentionally empty.
    }

    @Deprecated
    public void registerCustomMsgType(String type) {
        if (!TextUtils.isEmpty(type)) {
            customMsgRegistry.customTypes.add(type);
        }
    }

    @Override
    public void initialize(Context context, MessageCallback p) {
        // A repeated call only swaps the message callback; the SDK is not set up again.
        if(initialized) {
            pushConfig = p;
            return;
        }
        initialized = true;
        super.initialize(context, p);
    }
}
