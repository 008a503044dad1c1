/*
 * Handles a tap on a recommended task. It logs a do_task bundle event with the task's actionUrl
 * under task_id, posts an EventPayload carrying task.icon on the default EventBus, and dismisses
 * the recommend dialog.
 */
package app.chat.task.ui;

import app.util3.AppUtils;
import app.chatroom.model.EventPayload;
import app.callback.ClickListener;
import app.common.util.CommonUtils;
import com.brivotec.chat.task.ChatRecommendTaskDialog;
import com.brivotec.domain.ChatDailyTaskItem;

import org.greenrobot.eventbus.EventBus;
public final class RecommendTaskClickListener<T> implements ClickListener {

    public final ChatRecommendTaskDialog dialog;

    public RecommendTaskClickListener(ChatRecommendTaskDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(Object item, int position) {
        ChatDailyTaskItem task = (ChatDailyTaskItem) item;

        CommonUtils.sendBundleEvent("task_id", task.actionUrl, "do_task");

        // The payload type is 1 when AppUtils.startsWithIgnoreCaseDefault finds icon starting with
        // http, otherwise 2; the icon string is sent either way.
        if (AppUtils.startsWithIgnoreCaseDefault(task.icon, "http", false)) {
            EventBus.getDefault().post(new EventPayload(1, task.icon));
        } else {
            EventBus.getDefault().post(new EventPayload(2, task.icon));
        }

        this.dialog.dismiss();
    }
}
