/*
 * Forwards a clicked push intent to the handler's launchActivity, and does nothing when either
 * argument is null.
 */
package app.push.click;

import android.content.Intent;

import app.push.notify.PushHandler;

/**
 * 该类负责处理推送通知点击之后的逻辑
 */
public class ClickHandler {

    public void handleClick(PushHandler handler, Intent intent) {
        // 启动自定义activity
        if(handler != null && intent != null){
            handler.launchActivity(intent);
        }
    }
}
