/*
 * Reads daily task data. parse builds a TaskState from the "today" and "yesterday" task objects
 * plus a permission message, using parseTaskInfo for each one. parseTaskInfo copies the task's
 * text and status fields, uses parseRewardsInfo for its nested rewards block and collects the
 * progress_rate integers. Both static helpers return null for null input, so a missing day yields
 * a null task.
 */
package app.parser;

import app.model2.ShareLink;
import app.model2.TaskState;
import com.brivotec.network.domain.TaskInfo;
import net.valnelor.parse.ResponseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskInfoParser implements ResponseParser {

    @Override
    public Object parse(Object value) {
        // The response must be non-null; a missing "today" or "yesterday" only makes the matching
        // task null.
        JSONObject obj = (JSONObject) value;

        TaskState taskState = new TaskState();
        taskState.currentTask = parseTaskInfo(obj.optJSONObject("today"));
        taskState.nextTask = parseTaskInfo(obj.optJSONObject("yesterday"));
        taskState.rewardText = obj.optString("activity_permission_msg");
        return taskState;
    }

    /**
     * The date goes into title, the description into url and the maximum phase into type;
     * RewardListParser also calls this method.
     */
    public static ShareLink parseRewardsInfo(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        ShareLink shareLink = new ShareLink();
        shareLink.title = obj.optString("date");
        shareLink.url = obj.optString("desc");
        shareLink.type = obj.optInt("max_phase");
        return shareLink;
    }

    public static TaskInfo parseTaskInfo(JSONObject obj) {
        TaskInfo taskInfo;
        if (obj != null) {
            taskInfo = new TaskInfo();
            taskInfo.goal = obj.optString("goal");
            taskInfo.progressAmount = obj.optString("progress_amount");
            taskInfo.taskRefreshTime = obj.optString("task_refresh_time");
            taskInfo.taskStatus = obj.optString("task_status");
            taskInfo.title = obj.optString("title");
            taskInfo.curTaskStatus = obj.optString("cur_task_status");
            taskInfo.curTaskText = obj.optString("cur_task_text");
            taskInfo.curPhase = obj.optInt("cur_phase");
            taskInfo.rewardsInfo = parseRewardsInfo(obj.optJSONObject("rewards_info"));
            obj.optString("to_lock_text");
            obj.optString("to_lock_phase");
            JSONArray progressRate = obj.optJSONArray("progress_rate");
            // progressRates is always a new list and is empty when the array is absent. For
            // example, [10, 50, 100] becomes three Integer entries in that order, and a
            // non-numeric element becomes 0.
            taskInfo.progressRates = new ArrayList<>();
            if (progressRate != null) {
                for (int i = 0; i < progressRate.length(); i++) {
                    taskInfo.progressRates.add(Integer.valueOf(progressRate.optInt(i)));
                }
                return taskInfo;
            }
            return taskInfo;
        } else {
            taskInfo = null;
        }
        return taskInfo;
    }
}
