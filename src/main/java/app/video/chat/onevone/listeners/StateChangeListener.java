/*
 * Player state listener that acts only on state 3: it dismisses loading, starts the chat time
 * stats on the activity's timer, and posts two handler tasks.
 */
package app.video.chat.onevone.listeners;

import d.a.player.callback.StateListener;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class StateChangeListener implements StateListener {
    public final DisplayOneVOneActivity activity;

    public StateChangeListener(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChange(int state) {
        if (state == 3) {
            activity.dimissLoading();
            activity.getChatTimeStats().schedule(activity.getMTimer());
            // The delay is in seconds, so a display duration of 5 posts StartVideoRunnable after
            // 5000 ms.
            activity.getMHandler().postDelayed(new StartVideoRunnable(activity), activity.mDisplayVideoDuration * 1000L);
            activity.getMHandler().postDelayed(new CallEndRunnable(activity), 120000L);
        }
    }
}
