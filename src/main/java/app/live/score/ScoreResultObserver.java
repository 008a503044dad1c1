/*
 * Receives the loaded score data, closes the activity's loading dialog and stores the result,
 * which RatingChangeListener needs before it can show tags.
 */
package app.live.score;

import androidx.lifecycle.Observer;

import app.parser.AppUtils;
import com.brivotec.network.domain.ScoreResult;
import com.video.live.ui.chat.ScoreActivity;

public final class ScoreResultObserver implements Observer {
    public final ScoreActivity activity;

    public ScoreResultObserver(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ScoreActivity scoreActivity = this.activity;
        ScoreResult scoreResult = (ScoreResult) obj;
        AppUtils.dismissDialog(scoreActivity.loader);
        // A null value is stored as it is, which leaves later rating changes showing the wait
        // message.
        scoreActivity.scoreResult = scoreResult;
    }
}
