/*
 * Each tap on the task icon calls ChatTaskHelper.display with the source tag "task_icon".
 */
package app.chat.task.ui;

import android.view.View;

import com.brivotec.chat.task.ChatTaskHelper;

/**
 * 点击任务图标
 */
public final class TaskIconClickListener implements View.OnClickListener {
    public final ChatTaskHelper presenter;

    @Override
    public final void onClick(View view) {
        presenter.display("task_icon");
    }

    public TaskIconClickListener(ChatTaskHelper presenter) {
        this.presenter = presenter;
    }
}
