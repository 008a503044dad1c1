/*
 * Takes an FCM token and, under the PushTokenManager lock, starts a bind only when the token is
 * non-empty, no bind is running, and TokenValidator finds it changed or at least 30 days old.
 */
package app.push2;

import android.text.TextUtils;

import app.parser.AppUtils;
import app.push.PushChannel;

/**
 * GCM/FCM Token 处理器
 * <p>
 * 继承自 {@link PushTokenFetcher}，负责接收 FCM Token 后委托给
 * {@link PushTokenManager#GCM_MANAGER} 进行校验和绑定上传。
 */
public class GcmTokenHandler extends PushTokenFetcher {

    public GcmTokenHandler(PushHost host) {
    }

    @Override
    public void onTokenReceived(String token) {
        PushTokenManager manager = PushTokenManager.GCM_MANAGER;

        // Locking the manager makes the binding check and bindToken's binding=true one step, so
        // two tokens arriving together start one upload.
        synchronized (manager) {
            if (TextUtils.isEmpty(token)) {
                return;
            }
            if (manager.binding) {
                // 防止重复绑定
                return;
            }
            if (manager.tokenValidator == null) {
                manager.tokenValidator = new TokenValidator();
            }
            PushChannel pushInfo = PushChannel.GCM;
            if (manager.tokenValidator.isTokenStale(pushInfo, token)) {
                manager.bindToken(pushInfo, token);
            } else {
                AppUtils.logPush("### token/时间 不符合上传条件 : gcm");
            }
        }
    }
}
