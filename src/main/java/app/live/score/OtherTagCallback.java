/*
 * Pairs the score activity with the pinned tag being edited; ConfirmClickListener casts a dialog's
 * callback to this type to make that tag the activity's selected tag.
 */
package app.live.score;

import app.live.score.input.ScoreInputDialog;
import com.brivotec.network.domain.TagText;
import com.video.live.ui.chat.ScoreActivity;

public final class OtherTagCallback implements ScoreInputDialog.ScoreInputCallback {
    public final ScoreActivity activity;
    public final TagText tagText;

    public OtherTagCallback(ScoreActivity scoreActivity, TagText tagText) {
        this.activity = scoreActivity;
        this.tagText = tagText;
    }

}
