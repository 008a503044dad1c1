/*
 * Posted by PushTokenManager five seconds after a failed bind; running it calls bindToken again
 * with the same channel and token.
 */
package app.push2;

import app.push.PushChannel;

/**
 * 绑定失败重试任务，重新尝试将推送 Token 绑定到服务器。
 */
public class RetryBindTask implements Runnable {
    public final PushTokenManager manager;
    public final PushChannel token;
    public final String pushToken;

    @Override
    public void run() {
        manager.bindToken(token, pushToken);
    }

    public RetryBindTask(PushTokenManager tokenManager, PushChannel pushChannel, String tokenValue) {
        this.manager = tokenManager;
        this.token = pushChannel;
        this.pushToken = tokenValue;
    }
}
