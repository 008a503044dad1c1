// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point of the IM: init, login/logout of one user, and the message and offline-push managers.
 * Results are delivered on the main thread.
 */
public class V2TIMManager {

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    /** Starts the IM for app {@code sdkAppID}; false for an invalid id. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return context != null && sdkAppID > 0;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Logs {@code userID} in (no server checks the signature, so it succeeds); a login of another user
     * replaces the current one, whose listeners are told it was kicked offline.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        String previous = loginUser;
        loginUser = userID;
        if (previous != null && !previous.equals(userID)) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMSDKListener listener : sdkListeners) {
                        listener.onKickedOffline();
                    }
                }
            });
        }
        post(callback, 0, null);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(callback, 0, null);
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Answers {@code callback} on the main thread: success for code 0, else the error. */
    static void post(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }

    static <T> void postValue(final V2TIMValueCallback<T> callback, final T value, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
