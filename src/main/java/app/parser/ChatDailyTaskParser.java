/*
 * Parses a daily-task response into a ChatDailyTask with top-level counters and one or three task
 * lists, each produced by the shared ChatDailyTaskItemParser. That parser stamps its combo into
 * every item, so combo is taken from the response before any list is parsed and cleared after all
 * of them.
 */
package app.parser;

import com.brivotec.domain.ChatDailyTask;

import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatDailyTaskParser implements ResponseParser {
    public static volatile ChatDailyTaskParser instance;

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        ChatDailyTask chatDailyTask = new ChatDailyTask();
        if (json != null) {
            chatDailyTask.maxProgress = json.optInt("combo");
            // This must come before the parse calls below so each parsed item gets this combo as
            // its sortOrder.
            ChatDailyTaskItemParser.getInstance().combo = chatDailyTask.maxProgress;
            chatDailyTask.resetTime = json.optLong("end_time");
            chatDailyTask.totalPoints = json.optInt("check_in_days");
            chatDailyTask.finished = json.optBoolean("can_check_in");
            chatDailyTask.progress = json.optInt("crystal");
            JSONObject tasksJson = json.optJSONObject("tasks");
            // Handles two shapes. If "tasks" is an object, its daily, game and novice arrays fill
            // three lists. If "tasks" is a plain array, it fills only tasks, and bonusTasks and
            // completedTasks keep their defaults.
            if (tasksJson != null) {
                JSONArray dailyArray = tasksJson.optJSONArray("daily");
                JSONArray gameArray = tasksJson.optJSONArray("game");
                JSONArray noviceArray = tasksJson.optJSONArray("novice");
                chatDailyTask.tasks = ChatDailyTaskItemParser.getInstance().parse(dailyArray);
                chatDailyTask.bonusTasks = ChatDailyTaskItemParser.getInstance().parse(gameArray);
                chatDailyTask.completedTasks = ChatDailyTaskItemParser.getInstance().parse(noviceArray);
            } else {
                JSONArray taskArray = json.optJSONArray("tasks");
                chatDailyTask.tasks = ChatDailyTaskItemParser.getInstance().parse(taskArray);
            }
            // Cleared so later users of the shared item parser do not inherit this response's
            // combo.
            ChatDailyTaskItemParser.getInstance().combo = 0;
        }
        return chatDailyTask;
    }
}
