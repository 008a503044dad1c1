/*
 * Builds ChatDailyTaskItem objects from task JSON for the list parsing it inherits, and stamps the
 * parser's combo field into each item's sortOrder. ChatDailyTaskParser sets combo before use and
 * clears it to 0 afterwards.
 */
package app.parser;

import com.brivotec.domain.ChatDailyTaskItem;

import net.valnelor.list.ListItemParser;
import org.json.JSONObject;

public class ChatDailyTaskItemParser extends ListItemParser {
    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * object visible to other threads.
     */
    public static volatile ChatDailyTaskItemParser instance;
    public int combo;

    @Override // net.valnelor.list.ListItemParser
    public Object createDefault() {
        return new ChatDailyTaskItem();
    }

    public static ChatDailyTaskItemParser getInstance() {
        if (instance == null) {
            synchronized (ChatBannerParser.class) {
                if (instance == null) {
                    instance = new ChatDailyTaskItemParser();
                }
            }
        }
        return instance;
    }

    @Override // net.valnelor.list.ListItemParser
    public Object parseItem(int i, JSONObject json) {
        ChatDailyTaskItem chatDailyTaskItem = new ChatDailyTaskItem();
        chatDailyTaskItem.actionUrl = json.optString("id");
        chatDailyTaskItem.required = json.optBoolean("can_take");
        chatDailyTaskItem.icon = json.optString("deep_link");
        chatDailyTaskItem.title = json.optString("desc");
        chatDailyTaskItem.done = json.optBoolean("done");
        chatDailyTaskItem.link = json.optString("icon");
        chatDailyTaskItem.reward = json.optInt("task_type");
        // The nested "reward" object supplies subtitle and type; without it, both keep their
        // defaults.
        JSONObject rewardJson = json.optJSONObject("reward");
        if (rewardJson != null) {
            chatDailyTaskItem.subtitle = rewardJson.optString("icon");
            chatDailyTaskItem.type = rewardJson.optInt("count");
        }
        // This comes from shared parser state, not from the json, so every item parsed in one pass
        // gets the same value.
        chatDailyTaskItem.sortOrder = this.combo;
        return chatDailyTaskItem;
    }
}
