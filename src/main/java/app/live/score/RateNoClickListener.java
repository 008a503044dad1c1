/*
 * Handles the negative button of the rating prompt shown after a submit: it dismisses the prompt,
 * closes the score activity and logs the refusal.
 */
package app.live.score;

import android.content.DialogInterface;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import com.video.live.ui.chat.ScoreActivity;

import java.util.Objects;

public final class RateNoClickListener implements DialogInterface.OnClickListener {
    public final ScoreActivity activity;

    public RateNoClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScoreActivity scoreActivity = this.activity;
        // Fails fast with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(scoreActivity);
        AppUtils.dismissDialog(dialogInterface);
        scoreActivity.finish();
        CallEvents.trackEvent("click_gp_rate_no", null);
    }
}
