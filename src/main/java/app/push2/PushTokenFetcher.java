/*
 * Requests the FCM instance token when the thread runs and passes each non-empty result to the
 * subclass's onTokenReceived; failures are only logged. Calling start() launches the lookup.
 */
package app.push2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

/**
 * FCM Token 获取器抽象基类
 * <p>
 * 在子线程中异步调用 FirebaseInstanceId 获取推送 Token，
 * 结果通过抽象方法 {@link #onTokenReceived(String)} 回调给子类处理。
 */
public abstract class PushTokenFetcher extends Thread {

    /** FCM Token 获取成功后的回调，由子类实现具体处理逻辑 */
    public abstract void onTokenReceived(String token);

    @Override
    public void run() {
        try {
            // getInstanceId returns a Task at once; a listener added without an executor runs on
            // the main thread, so onTokenReceived is not called on this worker thread.
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // A failed lookup is logged and dropped with no retry.
                            if (!task.isSuccessful()) {
                                Log.e("PUSH_SDK", "getInstanceId failed", task.getException());
                                return;
                            }
                            String token = task.getResult().getToken();
                            if (!TextUtils.isEmpty(token)) {
                                Log.e("PUSH_SDK", "### spring: " + token);
                                onTokenReceived(token);
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("PUSH_SDK", "get gcm tk error : " + e);
            e.printStackTrace();
        }
    }
}
