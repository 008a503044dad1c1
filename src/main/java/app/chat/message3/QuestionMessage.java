/*
 * Question message whose JSON content holds a question, an option array, an id and an
 * is_translated flag. The question text also serves as the display text.
 */
package app.chat.message3;

import app.parser.ContextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionMessage extends Message {
    public JSONObject payload;

    public QuestionMessage(String content) {
        super("question", content);
        try {
            // On a parse failure payload stays null, and every getter then returns an empty list,
            // "" or false.
            this.payload = ContextUtils.parseJsonObject(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getOptions() {
        JSONObject jSONObject = this.payload;
        if (jSONObject == null) {
            // EMPTY_LIST is immutable and shared, so callers must copy it before adding to it. The
            // list built below is a new, mutable one.
            return Collections.EMPTY_LIST;
        }
        JSONArray optJSONArray = jSONObject.optJSONArray("option");
        if (optJSONArray == null) {
            return Collections.EMPTY_LIST;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < optJSONArray.length(); i++) {
            // optString turns entries that are not strings into text. For example, ["Yes", 2]
            // yields "Yes" and "2".
            arrayList.add(optJSONArray.optString(i));
        }
        return arrayList;
    }

    public String getQuestion() {
        JSONObject jSONObject = this.payload;
        return jSONObject != null ? jSONObject.optString("question") : "";
    }

    public boolean isTranslated() {
        JSONObject jSONObject = this.payload;
        return jSONObject != null && jSONObject.optBoolean("is_translated");
    }

    public String getId() {
        JSONObject jSONObject = this.payload;
        return jSONObject != null ? jSONObject.optString("id") : "";
    }

    @Override
    public String getDisplayText() {
        // A question that failed to parse shows as "".
        return getQuestion();
    }
}
