package com.brivotec.chat.task;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
/**
 * dialog must be ARouter ChatRecommendTaskDialog; index 0 dismisses it, and 1 navigates and then
 * dismisses.
 */
public final class ChatRecommendTaskDialog$TaskClickListener implements View.OnClickListener {
    public final int index;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // 0 closes the dialog, 1 opens the task center first
        if (i != 0) {
            if (i != 1) {
                // Any other index throws ARouter NullPointerException.
                throw null;
            }
            // Navigates with the dialog's context before dismissing, with launchFrom
            // "see_more_task".
            ARouter.getInstance().build("/chat/room/task_center").withString("launchFrom", "see_more_task")
                    .navigation(((ChatRecommendTaskDialog) dialog).getContext());
            ((ChatRecommendTaskDialog)dialog).dismiss();
            return;
        }
        ((ChatRecommendTaskDialog) this.dialog).dismiss();
    }

    public ChatRecommendTaskDialog$TaskClickListener(int index, Object dialog) {
        this.index = index;
        this.dialog = dialog;
    }
}
