/*
 * Handles the positive button of the rating prompt: it dismisses it, finishes the score activity,
 * opens the store through ForceUpdateDialog.openStore and logs the acceptance.
 */
package app.live.score;

import android.content.DialogInterface;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.common.ui.ForceUpdateDialog;
import com.video.live.ui.chat.ScoreActivity;

import java.util.Objects;

public final class RateYesClickListener implements DialogInterface.OnClickListener {
    public final ScoreActivity activity;

    public RateYesClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScoreActivity scoreActivity = this.activity;
        Objects.requireNonNull(scoreActivity);
        AppUtils.dismissDialog(dialogInterface);
        scoreActivity.finish();
        // The finishing activity still serves as the context here, because finish() only schedules
        // teardown and does not destroy the activity at once.
        ForceUpdateDialog.openStore(scoreActivity);
        CallEvents.trackEvent("click_gp_rate_yes", null);
    }
}
