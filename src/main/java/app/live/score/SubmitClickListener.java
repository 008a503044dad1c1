/*
 * Sends the user's score when the submit button is tapped. It reads the rating, the chosen tags,
 * the room id and the pinned tag from the activity. From these it builds a JSON body with score,
 * other and tags, and enqueues a rate call for the room through the view model's ApiProvider. The
 * reply is parsed as a JSON object and passed to a ScoreJsonCallback built on the view model.
 */
package app.live.score;

import android.view.View;

import app.analytics.events.CallEvents;
import app.api.ImApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.util2.ToastUtils;
import app.score.data.ScoreJsonCallback;
import app.score.data.ScoreViewModel;
import com.brivotec.network.domain.TagText;
import com.video.live.ui.chat.ScoreActivity;
import com.video.mini.R;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitClickListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public SubmitClickListener(ScoreActivity scoreActivity) {
        this.activity = scoreActivity;
    }

    @Override
    public final void onClick(View view) {
        ScoreActivity scoreActivity = this.activity;
        // More than three tags blocks submission; TagClickListener already caps additions at
        // three, so this is a second guard.
        if (scoreActivity.tags.size() > 3) {
            ToastUtils.showLong(scoreActivity, R.string.score_submit_error_max_count);
        } else {
            ScoreViewModel scoreViewModel = scoreActivity.viewModel;
            int i = scoreActivity.selectedIndex;
            List<TagText> list = scoreActivity.tags;
            String roomId = scoreActivity.mRoomId;
            TagText tagText = scoreActivity.selectedTag;
            Objects.requireNonNull(scoreViewModel);
            JSONObject body = new JSONObject();
            // The score is the raw rating set by RatingChangeListener; the loop below reuses i as
            // its counter only after this value has been written.
            AppUtils.putJsonSafely(body, "score", i);
            JSONArray tagIds = new JSONArray();
            String otherText = "";
            if (AppUtils.isNotEmptyCollection(list)) {
                for (i = 0; i < list.size(); i++) {
                    TagText listTag = list.get(i);
                    // Only tags with a positive kind are sent, so null entries and kinds of 0 or
                    // below are skipped: kinds [2, 0, 5] give tags [2, 5].
                    if (listTag != null && listTag.kind > 0) {
                        tagIds.put(listTag.kind);
                    }
                }
            }
            // Only a selected "other" tag contributes its free text
            if (!(tagText == null || !tagText.selected || !tagText.pinned)) {
                otherText = tagText.label;
            }
            // The other field is always present, as an empty string unless the pinned tag is
            // selected.
            AppUtils.putJsonSafely(body, "other", otherText);
            AppUtils.putJsonSafely(body, "tags", tagIds);
            ApiProvider apiProvider = scoreViewModel.repository;
            ScoreJsonCallback scoreJsonCallback = new ScoreJsonCallback(scoreViewModel);
            Objects.requireNonNull(apiProvider);
            ((ImApi) apiProvider.createService()).rateCall(roomId, ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>(scoreJsonCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
            CallEvents.trackEvent("click_score_submit", null);
        }
    }
}
