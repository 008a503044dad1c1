/*
 * Forwards a row click to an OnTaskClickListener with the holder and its item and position read at
 * click time, so a rebound holder reports its current task.
 */
package app.chat.task.ui.item;

import android.view.View;

import com.brivotec.domain.ChatDailyTaskItem;

public final class TaskItemClickListener implements View.OnClickListener {
    public final DailyTaskViewHolder viewHolder;
    public final DailyTaskViewHolder.OnTaskClickListener listener;

    public TaskItemClickListener(
            DailyTaskViewHolder viewHolder,
            DailyTaskViewHolder.OnTaskClickListener listener
    ) {

        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        DailyTaskViewHolder viewHolder = this.viewHolder;
        ChatDailyTaskItem item = this.viewHolder.item;
        // A row never bound to a non-null item ignores clicks.
        if (item != null) {
            DailyTaskViewHolder.OnTaskClickListener listener = this.listener;
            listener.onClick(viewHolder, item, this.viewHolder.position);
        }
    }
}
