/*
 * Toggles tags in the score screen's tag list. Tapping a pinned tag either deselects it directly
 * or opens a text-entry dialog to select it. Ordinary tags are added to or removed from the
 * activity's chosen tags, capped at three. In every case the tag adapter is refreshed so the list
 * shows the new selection.
 */
package app.live.score;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.callback.ClickListener;
import app.common.util.CommonUtils;
import app.live.score.input.ScoreInputDialog;
import com.brivotec.network.domain.TagText;
import com.video.live.ui.chat.ScoreActivity;
import com.video.mini.R;

import java.util.Objects;

public final class TagClickListener implements ClickListener {
    public final ScoreActivity activity;

    public TagClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onClick(Object obj, int i) {
        ScoreActivity scoreActivity = this.activity;
        TagText tagText = (TagText) obj;
        Objects.requireNonNull(scoreActivity);
        if (tagText.pinned) {
            // Deselecting keeps the entered label; only a rating change clears it, and submit
            // ignores the label while the tag is unselected.
            if (tagText.selected) {
                tagText.selected = false;
            } else {
                // Any earlier input dialog is dismissed before a new one replaces the activity's
                // reference, so at most one is left open.
                if (scoreActivity.dialog != null) {
                    AppUtils.dismissDialog(scoreActivity.dialog);
                }
                scoreActivity.dialog = new ScoreInputDialog(scoreActivity);
                // The tag is assigned here because the dialog's initViews reads tag.label to
                // prefill its input.
                scoreActivity.dialog.tag = tagText;
                scoreActivity.dialog.callback = new OtherTagCallback(scoreActivity, tagText);
                AppUtils.showDialog(scoreActivity.dialog);
            }
            CallEvents.trackEvent("click_score_other", null);
        } else {
            if (scoreActivity.tags.contains(tagText)) {
                tagText.selected = false;
                scoreActivity.tags.remove(tagText);
            } else if (scoreActivity.tags.size() < 3) {
                tagText.selected = true;
                scoreActivity.tags.add(tagText);
            } else {
                ToastUtils.showLong(scoreActivity, R.string.score_submit_error_max_count);
            }
            CommonUtils.sendBundleEventA("score_tag", tagText.text, "click_score_tag");
        }
        scoreActivity.tagAdapter.notifyDataSetChanged();
    }
}
