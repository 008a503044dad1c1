package com.brivotec.chat.task;

import android.view.View;

import d.b.a.a.d.a;

/**
 * dialog must be a ChatRecommendTaskDialog; index 0 dismisses it, and 1 navigates and then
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
                // Any other index throws a NullPointerException.
                throw null;
            }
            // Navigates with the dialog's context before dismissing, with launchFrom
            // "see_more_task".
            a.b().a("/chat/room/task_center").withString("launchFrom", "see_more_task")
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
