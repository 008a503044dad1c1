/*
 * Holds the one push binding state: it posts a push token to the server's binding endpoint, or
 * deletes the "all" binding on unbind, retrying a failed request up to three times, five seconds
 * apart, via tasks posted to a main-thread Handler. Bind and unbind share one retryCount. The
 * binding flag lets GcmTokenHandler skip new tokens during a bind, and PushConfig records whether
 * the last unbind succeeded.
 */
package app.push2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.account.Account;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import d.a.callback.BooleanResultCallback;
import d.a.callback.Callback;
import d.a.error.RequestError;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.push.PushChannel;
import app.push.PushManager;
import app.push.binding.PushBindingApi;
import app.push.binding.PushBindingContract;
import app.user.UserSession;

import okhttp3.ResponseBody;
import retrofit2.Call;

import org.json.JSONObject;

/**
 * 推送 Token 管理器（单例枚举）
 * <p>
 * 负责推送 Token 的绑定到服务器和解绑操作，内置重试机制。
 * 通过 {@link #GCM_MANAGER} 全局访问。
 */
public enum PushTokenManager {
    /** 全局单例实例 */
    GCM_MANAGER;

    /** 当前重试次数，用于控制失败后的最大重试次数 */
    public int retryCount = 0;
    /** 推送绑定 API 接口，用于向服务器提交 Token 绑定/解绑请求 */
    public PushBindingContract bindingApi;
    /** 是否正在绑定，volatile 保证多线程可见性，防止重复绑定 */
    public volatile boolean binding;
    /** 延迟任务调度 Handler */
    public Handler handler;
    /** Token 有效性校验器 */
    public TokenValidator tokenValidator;

    /**
     * Runs once, when the enum constant is first used; the main-looper Handler makes every retry
     * run on the main thread whichever thread failed.
     */
    PushTokenManager() {
        binding = false;
        handler = new Handler(Looper.getMainLooper());
        bindingApi = new PushBindingApi();
    }

    /**
     * 将推送 Token 绑定至服务器，失败时最多重试 3 次
     *
     * @param pushInfo  推送渠道信息
     * @param tkContent 推送 Token 内容
     */
    public final void bindToken(final PushChannel pushInfo, final String tkContent) {
        // Set before the request; only the final success or the last failed retry clears it.
        this.binding = true;

        AppUtils.logPush("### 1. 绑定 push tk :: " + pushInfo.type);

        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError requestError, Object result) {
                Boolean boolResult = (Boolean) result;
                String logMsg;
                // A null or false result is a failure. retryCount goes 0 to 1, 2, 3 on three
                // retries, four attempts in all; the fourth failure resets the counter and clears
                // binding without logging.
                if (boolResult == null || !boolResult) {
                    if (retryCount < 3) {
                        PushTokenManager tokenManager = PushTokenManager.this;
                        tokenManager.retryCount++;
                        tokenManager.handler.postDelayed(
                                new RetryBindTask(PushTokenManager.this, pushInfo, tkContent),
                                5000L);
                        logMsg = "### 重试~绑定 push tk : " + pushInfo.type;
                    } else {
                        binding = false;
                        retryCount = 0;
                        return;
                    }
                } else {
                    pushInfo.saveToken(tkContent);
                    binding = false;
                    retryCount = 0;
                    logMsg = CommonUtils.newStringBuilderFrom("### 2. 绑定 push tk 成功 : ")
                            .append(pushInfo.type)
                            .append("==> tk : ")
                            .append(tkContent)
                            .toString();
                }
                AppUtils.logPush(logMsg);
            }
        };

        PushBindingContract bindingContract = this.bindingApi;
        String channel = pushInfo.type;
        // The cast relies on bindingApi being the PushBindingApi created in the constructor.
        PushBindingApi pushBindingApi = (PushBindingApi) bindingContract;
        // An empty type or token, no push provider account, or an invalid session sends nothing
        // and calls no callback.
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(tkContent)) {
            Account account = PushManager.getInstance().pushProvider;
            boolean sessionValid = account != null && UserSession.INSTANCE.isCurrentUserValid();

            if (sessionValid) {
                // The body holds push_token and is posted to the channel's type path; StatusParser
                // yields the Boolean that the callback reads.
                JSONObject tokenJson = CommonUtils.newJsonPair("push_token", tkContent);
                pushBindingApi.createService()
                        .createBinding(channel, ApiProvider.buildJsonBody(tokenJson))
                        .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            }
        }
    }

    /**
     * 解绑推送 Token，支持自动重试
     *
     * @param token    用于 Authorization 头的 token，为空时不带 Authorization 头
     * @param location 调用位置标识，用于日志定位
     * @param callback 解绑结果回调
     */
    public void unbindToken(final String token, final String location, final BooleanResultCallback callback) {
        // Reset to false at the start of every attempt, retries included; only a success sets it
        // true.
        PushConfig.INSTANCE.setTokenCleared(false);

        AppUtils.logPush("### 1. start 解绑 push tk...调用位置: " + location);

        final BooleanResultCallback unbindCallback = new BooleanResultCallback() {
            @Override
            public void onComplete(RequestError requestError, Object result) {
                Boolean boolResult = (Boolean) result;
                // Same rule as binding: up to three retries five seconds apart, each re-entering
                // unbindToken with the same token, location and callback, so the caller hears only
                // the final outcome.
                if (boolResult == null || !boolResult) {
                    if (retryCount < 3) {
                        retryCount++;
                        handler.postDelayed(new UnbindRetryTask(PushTokenManager.this, token, location, callback), 5000L);
                    } else {
                        retryCount = 0;
                        PushConfig.INSTANCE.setTokenCleared(false);
                        if (callback != null) {
                            callback.onComplete(requestError, false);
                        }
                        AppUtils.logPush("### 重试 解绑push tk 失败...");
                    }
                } else {
                    PushConfig.INSTANCE.setTokenCleared(true);
                    retryCount = 0;
                    AppUtils.logPush("### 2. 解绑 push tk 成功...");
                    if (callback != null) {
                        callback.onComplete(null, true);
                    }
                }
            }
        };

        PushBindingContract bindingContract = this.bindingApi;
        PushBindingApi pushBindingApi = (PushBindingApi) bindingContract;

        Call<ResponseBody> call;
        // Without a token no Authorization header is added here; with one it is sent as "HIN "
        // plus the token.
        if (TextUtils.isEmpty(token)) {
            call = pushBindingApi.createService().deleteBinding("all");
        } else {
            call = pushBindingApi.createService()
                    .deleteBindingWithAuth("HIN " + token, "all");
        }

        call.enqueue(new JsonObjectParser<>(unbindCallback, StatusParser.INSTANCE));
    }
}
