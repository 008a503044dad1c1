/*
 * When run, resets the stored like-notification unread count to zero. The fragment reference is
 * only null-checked, so a null fragment throws before anything is cleared.
 */
package app.message.chat;

import com.video.live.ui.message.MessageHomeFragment;

import java.util.Objects;

import app.notify2.NotificationConfig;

public final class ClearUnreadRunnable implements Runnable {
    public final MessageHomeFragment fragment;

    public ClearUnreadRunnable(MessageHomeFragment messageHomeFragment) {
        this.fragment = messageHomeFragment;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(this.fragment);
        NotificationConfig.getInstance().putInt("LIKE_NOTIFY_UNREAD", 0);
    }
}
