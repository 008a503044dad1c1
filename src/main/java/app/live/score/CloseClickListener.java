/*
 * Closes the score screen when its close control is tapped, then logs a close event; the activity
 * is finished before the event is tracked.
 */
package app.live.score;

import android.view.View;

import app.analytics.events.CallEvents;
import com.video.live.ui.chat.ScoreActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public CloseClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        CallEvents.trackEvent("click_close_score_page", null);
    }
}
