/*
 * Parses a check-in task: its start, end and day-count fields plus a list of items built by the
 * shared ChatCheckInItemParser. The top-level "combo" is written into that parser before the items
 * are parsed, so each item carries it, and it is cleared afterwards.
 */
package app.parser;

import com.brivotec.domain.ChatCheckInTask;

import java.util.ArrayList;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatCheckInTaskParser implements ResponseParser {
    public static final ChatCheckInTaskParser instance = new ChatCheckInTaskParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        ChatCheckInTask chatCheckInTask = new ChatCheckInTask();
        if (json != null) {
            chatCheckInTask.name = json.optString("check_in_start_at");
            chatCheckInTask.description = json.optString("check_in_end_at");
            chatCheckInTask.progress = json.optInt("checked_in_days");
            ChatCheckInItemParser chatCheckInItemParser = ChatCheckInItemParser.INSTANCE;
            ArrayList arrayList = new ArrayList();
            JSONArray checkInArray = json.optJSONArray("checkins");
            // This must happen before the loop, because each item's bonusPoints is copied from
            // combo. Example: combo 3 with two checkins gives two items, each with bonusPoints 3.
            chatCheckInItemParser.combo = json.optInt("combo");
            if (checkInArray != null && checkInArray.length() > 0) {
                for (int i = 0; i < checkInArray.length(); i++) {
                    arrayList.add(chatCheckInItemParser.parse(checkInArray.optJSONObject(i)));
                }
                // The reset runs only when the array had elements. With an empty or missing array,
                // combo keeps the value just written and the next user of the shared parser sees
                // it.
                chatCheckInItemParser.combo = 0;
            }
            // The task's items are replaced only when something was parsed; otherwise they stay as
            // ChatCheckInTask creates them.
            if (AppUtils.isNotEmptyCollection(arrayList)) {
                chatCheckInTask.items.clear();
                chatCheckInTask.items.addAll(arrayList);
            }
        }
        return chatCheckInTask;
    }
}
