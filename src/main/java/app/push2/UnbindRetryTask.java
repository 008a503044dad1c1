/*
 * Posted to PushTokenManager's main-thread Handler five seconds after a failed unbind; run()
 * re-enters unbindToken, whose callback counts the retry.
 */
package app.push2;

import d.a.callback.BooleanResultCallback;

/**
 * 解绑失败重试任务。
 * 以相同参数重新尝试解绑推送 Token。
 */
public class UnbindRetryTask implements Runnable {

    public final PushTokenManager manager;
    public final String token;
    public final String location;
    /** 解绑结果回调 */
    public final BooleanResultCallback callback;

    public UnbindRetryTask(PushTokenManager manager, String token, String location, BooleanResultCallback booleanResultCallback) {
        this.manager = manager;
        this.token = token;
        this.location = location;
        // Passing the original callback on means the caller is answered once, by the attempt that
        // succeeds or exhausts the retries.
        this.callback = booleanResultCallback;
    }

    @Override
    public void run() {
        manager.unbindToken(
                token,
                location,
                this.callback);
    }
}
