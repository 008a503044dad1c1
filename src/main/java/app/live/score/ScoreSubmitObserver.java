/*
 * Handles the server reply to a score submission. A msg of "ok" in any case counts as success, and
 * data.invite_gp decides whether to offer the rating prompt. It always shows a success or failure
 * toast. It then either shows the yes/no prompt or, on plain success, closes the activity after a
 * short delay.
 */
package app.live.score;

import androidx.lifecycle.Observer;

import app.analytics.events.CallEvents;
import app.util2.ToastUtils;
import app.common.ui.AlertDialogProvider;
import com.video.live.ui.chat.ScoreActivity;
import com.video.mini.R;

import java.util.Objects;

import org.json.JSONObject;

public final class ScoreSubmitObserver implements Observer {
    public final ScoreActivity activity;

    public ScoreSubmitObserver(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onChanged(Object jsonObject) {
        ScoreActivity scoreActivity = this.activity;
        JSONObject response = (JSONObject) jsonObject;
        Objects.requireNonNull(scoreActivity.viewModel);
        boolean isOk;
        // A null response or any other msg counts as failure: {"msg":"OK"} succeeds, while
        // {"msg":"fail"} or a missing msg does not.
        isOk = response != null && "ok".equalsIgnoreCase(response.optString("msg"));
        Objects.requireNonNull(scoreActivity.viewModel);
        boolean isInviteGp = false;
        if (response != null) {
            JSONObject data = response.optJSONObject("data");
            if (data != null && data.optBoolean("invite_gp")) {
               isInviteGp = true;
            }
        }
        ToastUtils.showLong(scoreActivity, isOk ? R.string.complete_lang_submit_success : R.string.complete_lang_submit_failure);
        // The prompt takes precedence: when invite_gp is true the activity stays open even on
        // success, and the prompt's buttons finish it instead.
        if (isInviteGp) {
            new AlertDialogProvider(scoreActivity.getLayoutInflater()).showYesNo(scoreActivity, scoreActivity.getString(R.string.score_google_play_text), new RateNoClickListener(scoreActivity), new RateYesClickListener(scoreActivity));
            CallEvents.trackEvent("show_google_play_rate_dialog", null);
        } else if (isOk) {
            // The close is posted on the activity's handler, 800 ms after the toast is shown.
            scoreActivity.handler.postDelayed(() -> scoreActivity.finish(), 800);
        }
    }
}
