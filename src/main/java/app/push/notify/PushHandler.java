/*
 * Contract for handling push messages, checking whether a push type is enabled, and opening the
 * activity for a click.
 */
package app.push.notify;

import android.content.Intent;

import app.push.message.PushMessage;

/**
 * 推送消息 处理
 *
 */

public interface PushHandler {
    public void handle(final PushMessage message);
    // 判断推送是否开启
    public boolean isEnabled(final String type);
    public void launchActivity(final Intent intent);
}
