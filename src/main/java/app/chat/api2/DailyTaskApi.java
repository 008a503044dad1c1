/*
 * Requests the daily tasks for a category and parses the JSON reply into a ChatDailyTask, which is
 * delivered to the caller's callback.
 */
package app.chat.api2;

import d.a.net.parse.JsonObjectParser;
import d.a.net.parse.ResponseHandler;

import com.brivotec.domain.ChatDailyTask;

import app.api.ChatroomTaskApi;
import follow.FollowManager;
import app.parser.ChatDailyTaskParser;
import d.a.callback.Callback;
import d.a.net.ApiProvider;

import org.json.JSONObject;
import retrofit2.Call;
public class DailyTaskApi extends ApiProvider<ChatroomTaskApi> {

    public DailyTaskApi() {
        super(FollowManager.getInstance().getMineRole());
    }

    public void loadDailyTask(int category, Callback<ChatDailyTask> callback) {
        Call call = this.createService().getTasks(category);
        // Lazily creates the shared parser. The second null check inside the lock stops a thread
        // that waited there from replacing an instance that another thread just made.
        if (ChatDailyTaskParser.instance == null) {
            synchronized (ChatDailyTaskParser.class) {
                if (ChatDailyTaskParser.instance == null) {
                    ChatDailyTaskParser.instance = new ChatDailyTaskParser();
                }
            }
        }
        ChatDailyTaskParser taskParser = ChatDailyTaskParser.instance;
        ResponseHandler<JSONObject, ChatDailyTask> parser = new JsonObjectParser<>(callback, taskParser);
        // The request runs asynchronously, and the callback fires once the reply has been parsed.
        call.enqueue(parser);
    }
}
