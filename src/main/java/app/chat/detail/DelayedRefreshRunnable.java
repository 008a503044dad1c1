/*
 * When run, this Runnable asks the chat screen to show its message dialog, passing true to
 * showMustMessageDialog.
 */
package app.chat.detail;

import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class DelayedRefreshRunnable implements Runnable {

    public final ChatDetailActivity activity;

    @Override
    public final void run() {
        this.activity.showMustMessageDialog(true);
    }

    public DelayedRefreshRunnable(ChatDetailActivity activity) {
        this.activity = activity;
    }
}
