/*
 * Reacts to the star rating changing on the score screen. It clears any pinned tag text chosen
 * earlier, stores the new rating and shows the matching level caption. Once the score data has
 * loaded, it swaps in the tags for that rating and slides the tag panel in when the panel is first
 * revealed. If the data has not arrived yet, it only shows a wait message.
 */
package app.live.score;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RatingBar;

import app.analytics.events.CallEvents;
import app.util2.ToastUtils;
import com.brivotec.network.domain.ScoreResult;
import com.video.live.ui.chat.ScoreActivity;
import com.video.mini.R;

import java.util.Objects;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ScoreActivity activity;

    public RatingChangeListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ScoreActivity scoreActivity = this.activity;
        Objects.requireNonNull(scoreActivity);
        CallEvents.trackEvent("click_score_rating", null);
        // Changing the rating discards the pinned tag's free text and selection, so text entered
        // under the old rating is not submitted with the new one.
        if (scoreActivity.selectedTag != null) {
            scoreActivity.selectedTag.selected = false;
            scoreActivity.selectedTag.label = "";
        }
        scoreActivity.selectedIndex = (int) rating;
        // Captions are indexed from one: a rating of 3 reads scoreLevelStrings[2], and a rating of
        // 0 gives -1, which Math.max clamps to index 0.
        int i = scoreActivity.selectedIndex - 1;
        if (i < scoreActivity.scoreLevelStrings.length) {
            scoreActivity.binding.levelText.setText(scoreActivity.scoreLevelStrings[Math.max(0, i)]);
        }
        if (scoreActivity.scoreResult != null) {
            // Tags are looked up by the whole rating value, not by the zero-based caption index
            // used above.
            ScoreResult.ScoreTag scoreTag = scoreActivity.scoreResult.tags.get(scoreActivity.selectedIndex);
            if (scoreTag != null) {
                // The tag panel slides in only the first time it becomes visible
                TranslateAnimation translateAnimation;
                // The panel slides up from one own height
                // below over 300 ms.
                if (scoreActivity.binding.tagsLayout.getVisibility() == 8) {
                    translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
                } else {
                    translateAnimation = null;
                }
                if (translateAnimation != null) {
                    translateAnimation.setDuration(300);
                }
                // Tags are reset before the panel is made visible, so it animates in with the new
                // rating's content already in place. An already visible panel only has its tags
                // replaced.
                scoreActivity.resetTags(scoreTag.texts);
                if (translateAnimation != null) {
                    scoreActivity.binding.tagsLayout.setVisibility(View.VISIBLE);
                    scoreActivity.binding.tagsLayout.startAnimation(translateAnimation);
                }
           } else {
                return;
            }
        } else {
            // Without loaded score data there are no tags to show, but the rating and caption
            // above have still been updated.
            ToastUtils.showLong(scoreActivity, R.string.score_wait_for_network_data);
        }
    }
}
