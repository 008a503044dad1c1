/*
 * Builds a ScoreResult from a response's data.tags array. Each entry becomes a ScoreTag keyed by
 * its level in a SparseArray. A ScoreTag holds the entry's own tag texts plus a trailing other
 * choice taken from string resources. Every text starts unselected.
 */
package app.parser;

import android.util.SparseArray;

import app.family.StringResources;

import com.brivotec.network.domain.ScoreResult;
import com.brivotec.network.domain.TagText;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScoreResultParser implements ResponseParser {

    @Override
    public Object parse(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        ScoreResult scoreResult = new ScoreResult();

        // Null input or a missing data object leaves tags unset on the result. A missing tags
        // array gives an empty mapping.
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                JSONArray tags = data.optJSONArray("tags");
                SparseArray<ScoreResult.ScoreTag> scoreTagMapping = new SparseArray<>();
                if (tags != null) {
                    for (int i = 0; i < tags.length(); i++) {
                        JSONObject tag = tags.optJSONObject(i);
                        ScoreResult.ScoreTag scoreTag = new ScoreResult.ScoreTag();

                        // The level is also the key, so entries with the same level keep only the
                        // later one. For example, levels 5, 3, 5 give two keys, and key 5 holds
                        // the third entry.
                        int score = tag.optInt("level");
                        JSONArray tagTextArray = tag.optJSONArray("tags");
                        ArrayList<TagText> tagTexts = new ArrayList<>();
                        if (tagTextArray != null) {
                            for (int j = 0; j < tagTextArray.length(); j++) {
                                JSONObject jsonTagText = tagTextArray.optJSONObject(j);
                                // Items that are not objects are skipped.
                                if (jsonTagText == null) continue;

                                TagText tagText = new TagText();
                                tagText.kind = jsonTagText.optInt("id");
                                tagText.selected = false;
                                tagText.text = jsonTagText.optString("tag");
                                tagTexts.add(tagText);
                            }

                            // The other entry uses kind -1 and is added only when the entry has a
                            // tags array. An entry without one gets an empty list and no other
                            // choice.
                            TagText other = new TagText(true);
                            other.kind = -1;
                            other.text = AppUtils.getAppContext().getString(StringResources.score_other_tag);
                            other.selected = false;
                            tagTexts.add(other);
                        }

                        scoreTag.texts = tagTexts;
                        scoreTag.score = score;
                        scoreTagMapping.put(score, scoreTag);
                    }
                }

                scoreResult.tags = scoreTagMapping;
            }
        }

        return scoreResult;
    }
}
